/*
 * Feeds ProductItem rows to a spinner-style AdapterView, using one layout for the closed view and
 * another for the dropdown. Each row shows the item's size and an out-of-stock badge. Inflated
 * rows keep their found child views in a tag holder, so recycled rows skip the lookups. A null
 * item list shows as empty.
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
import com.quavavel.data.model.response.ProductItem;

import java.util.List;

public class OptionAdapter extends BaseAdapter {

    private final List<ProductItem> items;
    private LayoutInflater inflater;

    public OptionAdapter(Context context, List<ProductItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ProductItem getItem(int i) {
        // Needs a non-null list; getCount reports 0 for null, so the framework will not ask for
        // positions then.
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change whenever the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item at the position; getSize supplies the row's text below.
        ProductItem item = getItem(position);
        ItemViewHolder holder;
        // A recycled convertView is expected to carry the ItemViewHolder set when it was inflated
        // here.
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = inflater.inflate(Layouts.option_item, parent, false);
            holder.titleView = convertView.findViewById(Ids.option_title);
            holder.badgeView = convertView.findViewById(Ids.out_of_stock);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        holder.titleView.setText(item.getSize());
        // The badge shows when stockRemaining is 0 or less; for example, 3 hides it and 0 shows
        // it.
        holder.badgeView.setVisibility(item.getStockRemaining() > 0 ? View.GONE : View.VISIBLE);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ProductItem item = getItem(position);
        ItemViewHolder holder;
        if (convertView == null) {
            holder = new ItemViewHolder();
            // The dropdown layout must also contain option_title and out_of_stock, since the same
            // holder fields are filled from it.
            convertView = inflater.inflate(Layouts.option_dropdown_item, parent, false);
            holder.titleView = convertView.findViewById(Ids.option_title);
            holder.badgeView = convertView.findViewById(Ids.out_of_stock);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.titleView.setText(item.getSize());
        // The badge hides only at one or more items in stock; for example, 1 hides it and 0 shows
        // it.
        holder.badgeView.setVisibility(item.getStockRemaining() >= 1 ? View.GONE : View.VISIBLE);
        return convertView;

    }

    /**
     * Caches the two child views of a row so recycled rows skip findViewById.
     */
    private class ItemViewHolder {
        TextView titleView, badgeView;
    }
}
