/*
 * Adapter over a typeface list for a grid or list view: the count and items come from the list,
 * and the id is the position. getView builds a fixed-height, centred sample cell only when no view
 * is recycled. It then sets the row's typeface on every call.
 */
package textutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Ralleno.Script.GardenPhotoFrame.R;

import java.util.ArrayList;

/** The font grid: one cell per typeface, showing a sample text in it. */
public class FontAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Typeface> fonts;

    public FontAdapter(Context context, ArrayList<Typeface> fonts) {
        this.context = context;
        this.fonts = fonts;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views come from this adapter and are already set up below, so only their
        // typeface changes.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            // 56 dp becomes pixels by density, e.g. 112 px at density 2.0.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * context.getResources().getDisplayMetrics().density)));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(20);
            cell.setTextColor(Color.BLACK);
            cell.setText(R.string.td_sample);
        }
        cell.setTypeface(fonts.get(position));
        return cell;
    }
}
