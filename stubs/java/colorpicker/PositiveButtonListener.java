package colorpicker;

import android.content.DialogInterface;

/** Stand-in for the colour-picker library's OK button: hands the picker's colour to the listener. */
public class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder builder;
    public final ColorPickListener listener;

    public PositiveButtonListener(ColorDialogBuilder builder, ColorPickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.pickerView.selectedColor;
        listener.onColorPicked(color, new Integer[]{color});
    }
}
