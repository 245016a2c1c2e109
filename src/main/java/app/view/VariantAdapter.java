/*
 * Shows VariantItem names, such as the groups from ProductListUtils.buildChoices, in a
 * spinner-style AdapterView. The closed view uses the spinner_item layout and the dropdown uses
 * spinner_dropdown_item. Each row's TextView is kept in a tag holder for reuse. Unlike the other
 * adapters here, the item list must not be null.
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

public class VariantAdapter extends BaseAdapter {
    private final Context context;
    private final List<VariantItem> items;
    private LayoutInflater inflater;

    public VariantAdapter(Context context, List<VariantItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, so changes to it show after notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public VariantItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        // Calls size directly, so a null list throws here.
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, not stable per variant.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VariantItem item = getItem(position);
        ChoiceViewHolder holder;
        if (convertView == null) {
            holder = new ChoiceViewHolder();
            // The closed view reads its label from spinner_text.
            convertView = inflater.inflate(Layouts.spinner_item, parent, false);
            holder.label = convertView.findViewById(Ids.spinner_text);

            convertView.setTag(holder);
        } else {
            holder = (ChoiceViewHolder) convertView.getTag();
        }
        // Only the group name is shown; the options inside the VariantItem are not displayed here.
        holder.label.setText(item.getName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        VariantItem item = getItem(position);
        ChoiceViewHolder holder;
        if (convertView == null) {
            holder = new ChoiceViewHolder();
            // The dropdown layout's label has a different id, dropdown_text.
            convertView = inflater.inflate(Layouts.spinner_dropdown_item, parent, false);
            holder.label = convertView.findViewById(Ids.dropdown_text);

            convertView.setTag(holder);
        } else {
            // A recycled dropdown row carries the holder set when it was inflated above.
            holder = (ChoiceViewHolder) convertView.getTag();
        }

        holder.label.setText(item.getName());

        return convertView;

    }

    /**
     * Caches the row's label so recycled rows skip findViewById.
     */
    private class ChoiceViewHolder {
        TextView label;
    }
}
