package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog.Builder;

/**
 * Stand-in for the colour-picker library's dialog builder: an alert dialog around a colour wheel
 * that starts at initialColors[0], with the hex of the selection under it when enabled.
 */
public class ColorDialogBuilder {
    public Integer[] initialColors = {null};
    public final ColorPickerView pickerView;
    public final Builder dialogBuilder;
    public boolean colorEditTextEnabled;

    public ColorDialogBuilder(Context context, int themeResId) {
        Context themed = new ContextThemeWrapper(context, themeResId);
        dialogBuilder = new Builder(themed);
        pickerView = new ColorPickerView(themed);
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(pickerView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickerView);
        if (colorEditTextEnabled) {
            pickerView.colorEditText = new TextView(pickerView.getContext());
            pickerView.colorEditText.setTextColor(pickerView.colorEditTextColor);
            layout.addView(pickerView.colorEditText);
        }
        if (initialColors[0] != null) {
            pickerView.setSelectedColor(initialColors[0]);
        }
        dialogBuilder.P.mView = layout;
        return dialogBuilder.create();
    }
}
