package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.renderer.ColorWheelRenderer;

/** Stand-in for the colour-picker library's ColorWheelRendererBuilder: FLOWER is the flower wheel, CIRCLE the circle wheel. */
public class ColorWheelRendererBuilder {
    public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        // The library returns a FlowerColorWheelRenderer or a SimpleColorWheelRenderer.
        return new ColorWheelRenderer(wheelType == ColorPickerView.WHEEL_TYPE.FLOWER);
    }
}
