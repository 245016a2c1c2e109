/*
 * Adapts a list of FeatureItem objects to rows of a single view type. Each row is a data-binding
 * layout whose featureItem variable is set on bind. A null or empty list shows no rows.
 */
package app.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.StringIds;
import com.quavavel.itemDetail.model.FeatureItem;

import java.util.ArrayList;

import app.binding.FeatureItemBinding;

public class FeatureItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keeps the generated binding, so a bind only has to swap the bound item.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder
    {
        FeatureItemBinding binding;

        public ItemViewHolder(FeatureItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
    private ArrayList<FeatureItem> items;

    public FeatureItemAdapter(ArrayList<FeatureItem> data) {
        this.items = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder)holder;
        // Setting the binding variable lets the layout's expressions fill the row's views.
        viewHolder.binding.setFeatureItem(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        FeatureItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                StringIds.featureItemLayout,
                parent,
                false);

        // Return a new holder instance
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Treating null as empty lets the adapter be built from a feature with no item list.
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }
}
