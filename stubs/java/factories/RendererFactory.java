package factories;

import renderers.WheelRenderer;

/** Stand-in for the colour-picker library's renderer factory: 0 is the flower wheel, others the circle wheel. */
public class RendererFactory {
    public static WheelRenderer createRenderer(int type) {
        return new WheelRenderer(type == 0);
    }
}
