package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour-picker library's OK listener: the dialog, the picked colour and the picker's colour list. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
