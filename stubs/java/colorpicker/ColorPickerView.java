package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import pickercallbacks.ColorCallback;
import renderers.WheelRenderer;

/**
 * Stand-in for the colour-picker library's wheel view: a square wheel; touching it selects the
 * colour under the finger and tells the listeners. The hex text, if set, shows the selection.
 */
public class ColorPickerView extends View {
    public WheelRenderer renderer;
    public int density = 10;
    public ArrayList<ColorCallback> listeners = new ArrayList<>();
    public int selectedColor = 0xFFFFFFFF;
    public int colorEditTextColor = 0xFF000000;
    public TextView colorEditText;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        if (colorEditText != null) {
            colorEditText.setText(String.format("#%08X", color));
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
        setSelectedColor(WheelRenderer.colorAt(event.getX() - half, event.getY() - half, half * 0.9f));
        for (ColorCallback listener : listeners) {
            listener.onColorCallback();
        }
        return true;
    }
}
