package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the colour-picker library's ColorPickerDialogBuilder: an alert dialog around a
 * colour wheel that starts at initialColor[0], with the hex of the selection under it when
 * isColorEditEnabled.
 */
public class ColorPickerDialogBuilder {
    public Integer[] initialColor = {null};
    public final ColorPickerView colorPickerView;
    public final androidx.appcompat.app.AlertDialog.Builder builder;
    public boolean isColorEditEnabled;

    public ColorPickerDialogBuilder(Context context, int theme) {
        Context themed = new ContextThemeWrapper(context, theme);
        builder = new androidx.appcompat.app.AlertDialog.Builder(themed);
        colorPickerView = new ColorPickerView(themed);
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(colorPickerView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(colorPickerView);
        if (isColorEditEnabled) {
            // The hex shows in a read-only TextView here, whereas in the library it is an EditText
            // where a colour can be typed.
            colorPickerView.colorEdit = new TextView(colorPickerView.getContext());
            colorPickerView.colorEdit.setTextColor(colorPickerView.pickerTextColor);
            layout.addView(colorPickerView.colorEdit);
        }
        if (initialColor[0] != null) {
            colorPickerView.setColor(initialColor[0]);
        }
        builder.P.mView = layout;
        return builder.create();
    }
}
