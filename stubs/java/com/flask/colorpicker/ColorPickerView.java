package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.flask.colorpicker.renderer.ColorWheelRenderer;

import java.util.ArrayList;

/**
 * Stand-in for the colour-picker library's ColorPickerView: a square wheel; touching it selects
 * the colour under the finger and tells the listeners. The hex text (colorEdit), if set, shows the
 * selection.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    public ColorWheelRenderer renderer;
    public int density = 10;
    public ArrayList<OnColorSelectedListener> listeners = new ArrayList<>();
    public int selectedColor = 0xFFFFFFFF;
    public int pickerTextColor = 0xFF000000;
    public TextView colorEdit;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setColorEditTextColor(int argb) {
        pickerTextColor = argb;
    }

    public void setColor(int color) {
        selectedColor = color;
        if (colorEdit != null) {
            colorEdit.setText(String.format("#%08X", color));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (size == 0) {
            size = (int) (240 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f;
        renderer.draw(canvas, half, half, half * 0.9f, density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float half = getWidth() / 2f;
        // Every touch event, moves included, picks and notifies here, whereas the library tells
        // selection listeners only when the finger lifts.
        setColor(ColorWheelRenderer.colorAt(event.getX() - half, event.getY() - half, half * 0.9f));
        for (OnColorSelectedListener listener : listeners) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
