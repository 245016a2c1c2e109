/*
 * Fills an outer RecyclerView with one row per Feature: a category title plus a nested vertical
 * list of that feature's items. Each bind gives the nested list a fresh layout manager and a fresh
 * FeatureItemAdapter. The nested list's scrolling is disabled, so the outer list alone scrolls.
 */
package app.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.StringIds;
import com.quavavel.itemDetail.model.Feature;

import java.util.ArrayList;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder> {

    /**
     * Held by reference. getItemCount reads its size each time it is called.
     */
    private ArrayList<Feature> features;
    private Context context;

    public FeatureAdapter(Context context, ArrayList<Feature> features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated against the parent without attaching it, because RecyclerView
        // attaches rows itself.
        View view = inflater.inflate(StringIds.featureCategoryLayout, parent, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        Feature feature = features.get(position);

        // Set the category title
        holder.titleView.setText(feature.getCategory());

        holder.nestedList.setHasFixedSize(true);
        // With nested scrolling off, scroll gestures inside a category reach the outer list.
        holder.nestedList.setNestedScrollingEnabled(false);

        // A new layout manager is created on every bind and replaces any manager left by an
        // earlier bind of a recycled row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.nestedList.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(holder.nestedList.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(context.getDrawable(DrawableIds.drawableSlot09));
        // A recycled row keeps the divider of its first bind, so it is added only once.
        if (holder.nestedList.getItemDecorationCount() == 0) {
            holder.nestedList.addItemDecoration(dividerItemDecoration);
        }

        // The child adapter is rebuilt per bind from this feature's items. A null item list yields
        // zero rows.
        FeatureItemAdapter childItemAdapter = new FeatureItemAdapter(feature.getFeatureItems());
        holder.nestedList.setAdapter(childItemAdapter);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    /**
     * Caches the title and nested list views so binds skip findViewById.
     */
    class FeatureViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView nestedList;
        private TextView titleView;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(LayoutIds.categoryTitle);
            nestedList = itemView.findViewById(LayoutIds.featureItemList);
        }
    }
}
