/*
 * Feeds a list of strings, such as those from ProductListUtils.buildQuantityOptions, to a
 * spinner-style AdapterView. The closed view and the dropdown use separate layouts. Each inflated
 * row keeps its TextView in a tag holder so that recycled rows skip the lookup. A null list shows
 * as empty.
 */
package app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.core.Ids;
import com.app.core.Layouts;

import java.util.List;

public class QuantityAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;
    private LayoutInflater inflater;

    public QuantityAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public String getItem(int i) {
        // Needs a non-null list; getCount reports 0 for null, so no position is requested then.
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, not stable per value.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);
        StringViewHolder holder;
        if (convertView == null) {
            // New rows come from the spinner_item layout, whose label is spinner_text.
            convertView = inflater.inflate(Layouts.spinner_item, parent, false);
            holder = new StringViewHolder();
            holder.label = convertView.findViewById(Ids.spinner_text);

            convertView.setTag(holder);
        } else {
            // A recycled row must come from this method, since its tag is cast to
            // StringViewHolder.
            holder = (StringViewHolder) convertView.getTag();
        }

        holder.label.setText(item);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);
        StringViewHolder holder;
        if (convertView == null) {
            // The dropdown layout uses a different text id, dropdown_text, so the holder is filled
            // from that view instead.
            convertView = inflater.inflate(Layouts.spinner_dropdown_item, parent, false);
            holder = new StringViewHolder();
            holder.label = convertView.findViewById(Ids.dropdown_text);
            convertView.setTag(holder);
        } else {
            // Dropdown rows are recycled through their own convertView, so the holder found here
            // came from the dropdown layout.
            holder = (StringViewHolder) convertView.getTag();
        }
        holder.label.setText(item);
        return convertView;

    }

    /**
     * Holds the one label per row so recycled rows skip findViewById.
     */
    private class StringViewHolder {
        TextView label;
    }
}
