/*
 * Keeps the preview size and one Random; randomColors draws a fresh array on each call.
 */
package textutils;

import android.graphics.Point;

import java.util.Random;

/** Random colours for the text gradients, sized to the preview (size). */
public class GradientGenerator {
    public Point size;
    public Random random = new Random();

    public GradientGenerator(Point size) {
        this.size = size;
    }

    /** Two to four random opaque colours. */
    public int[] randomColors() {
        // nextInt(3) gives 0 to 2, so the length is 2, 3 or 4.
        int[] colors = new int[2 + random.nextInt(3)];
        for (int i = 0; i < colors.length; i++) {
            // nextInt(0x1000000) gives any 24-bit RGB value, and the OR sets the alpha byte to
            // full.
            colors[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        return colors;
    }
}
