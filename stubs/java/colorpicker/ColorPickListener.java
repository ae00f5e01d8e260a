package colorpicker;

/** Stand-in for the colour-picker library's OK listener: the picked colour and the picker's colour list. */
public interface ColorPickListener {
    void onColorPicked(int color, Integer[] colors);
}
