package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour-picker library's OK button: hands the picker's colour to the listener. */
public class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialogBuilder builder;
    public final ColorPickerClickListener listener;

    public PositiveButtonListener(ColorPickerDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.colorPickerView.selectedColor;
        // allColors holds only the selected colour here, whereas the library passes the picker's
        // whole colour list.
        listener.onClick(dialog, color, new Integer[]{color});
    }
}
