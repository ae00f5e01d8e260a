package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for the colour-picker library's ColorWheelRenderer (its flower and simple renderers in
 * one): draws the wheel as rings of dots, hue by angle and saturation by distance from the centre.
 * The flower type grows the dots outwards.
 */
public class ColorWheelRenderer {
    public final boolean flower;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelRenderer(boolean flower) {
        this.flower = flower;
    }

    public void draw(Canvas canvas, float cx, float cy, float radius, int density) {
        float step = radius / density;
        for (int ring = 0; ring <= density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, (int) (2 * Math.PI * ring));
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                paint.setColor(colorAt(x - cx, y - cy, radius));
                canvas.drawCircle(x, y, flower ? step * (0.2f + 0.3f * ring / density) : step * 0.4f, paint);
            }
        }
    }

    /** The colour at offset (dx, dy) from the centre of a wheel of the given radius. */
    public static int colorAt(float dx, float dy, float radius) {
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }
}
