/*
 * Shows product entries as clickable rows with a title, SKU, current price, an optional instalment
 * line and a first image loaded through Glide. The constructor reads guest status and the
 * budget-pay preference once, and the inner holder reads those flags and the adapter's context
 * while binding. A row click looks up the entry at the bound position in the held list and passes
 * it to the listener given at construction.
 */
package com.quavavel.onair;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.ViewIds;

import util.NetworkUtils;
import util.PreferenceManager;
import app.catalog.model.Product;
import app.catalog.model.ProductEntry;

import java.util.ArrayList;

/**
 * Binds ProductEntry entries to itemOnAir rows. setItems changes the list passed to the constructor,
 * so the caller's list changes too.
 */
public class OnAirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ProductEntry> items;
    private Context context;

    private OnItemClickListener listener;

    /**
     * True for a guest user. It is read once in the constructor, so a later login does not change
     * how rows bind until a new adapter is made.
     */
    private boolean hidePrice;
    /**
     * Read once from the isOfferBudgetPay preference. Together with hidePrice it decides whether a
     * guest sees the instalment line.
     */
    private boolean offerBudgetPay;

    public interface OnItemClickListener {
        void onItemClick(ProductEntry item);
    }

    public OnAirAdapter(ArrayList<ProductEntry> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        hidePrice = NetworkUtils.isGuestUser(context);
        offerBudgetPay = PreferenceManager.getInstance(this.context).getBoolean("isOfferBudgetPay");
    }

    private void onItemClicked(int position, View view){
        listener.onItemClick(items.get(position));
    }

    /**
     * newItems must be a different list from the held one, because clearing first would otherwise
     * leave both empty. notifyDataSetChanged then rebinds every row.
     */
    public void setItems(ArrayList<ProductEntry> newItems){
        if(!items.isEmpty()){
            items.clear();
        }

        items.addAll(newItems);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.bind(items.get(position));
        // The click uses the position captured at bind time, and onItemClicked reads the entry
        // from items only when the click happens.
        itemHolder.container.setOnClickListener(v -> {
            onItemClicked(position, v);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemOnAir, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Non-static, so bind can read the adapter's context and both visibility flags.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout container;
        TextView titleText;
        TextView subtitleText;
        TextView priceText;
        TextView quantityText;
        ShapeableImageView imageView;

        ImageView quantityIcon;

        public ItemViewHolder(View itemView) {

            super(itemView);

            container = itemView.findViewById(ViewIds.itemContainer);

            titleText = itemView.findViewById(ViewIds.itemTitle);
            subtitleText = itemView.findViewById(ViewIds.itemSubtitle);
            priceText = itemView.findViewById(ViewIds.itemPrice);
            quantityText = itemView.findViewById(ViewIds.itemQuantity);

            imageView =  itemView.findViewById(ViewIds.itemImage);
            quantityIcon = itemView.findViewById(ViewIds.quantityIcon);


            // getDimension returns pixels for the current density. The rounding is applied once
            // per holder, not on each bind.
            float radius = container.getContext().getResources().getDimension(DimenIds.itemImageCornerRadius);

            imageView.setShapeAppearanceModel(
                    imageView.getShapeAppearanceModel()
                            .toBuilder()
                            .setAllCorners(
                                    0, radius
                            )
                            .build()
            );
        }

        public void bind(ProductEntry item){

            Product detail = item.getProductInfo();

            // When the entry has no product nothing is bound, so the views keep the values from
            // the holder's previous use.
            if(detail != null){

                titleText.setText(detail.getName() != null ? detail.getName().trim() : "");
                subtitleText.setText(detail.getSku() != null ? detail.getSku().trim() : "");
                priceText.setText(detail.getPrice().getCurrent() != null ? detail.getPrice().getCurrent().trim() : "");

                // The status can be null, and null counts as not visible in the checks below.
                final Boolean isVisible = detail.getBudgetPay().getStatus();


                // A guest with budget pay offered sees the line only when its status is true. A
                // guest without the offer never sees it. A non-guest sees it only when its status
                // is true. INVISIBLE, rather than GONE, keeps the row's layout space.
                if (hidePrice && offerBudgetPay) {
                    if (isVisible !=null &&isVisible) {
                        quantityText.setVisibility(View.VISIBLE);
                        quantityIcon.setVisibility(View.VISIBLE);

                        // "100 x 10"
                        String quantity = detail.getBudgetPay().getCount() + " x " + detail.getBudgetPay().getPrice();
                        quantityText.setText(quantity);
                    } else {
                        // Each branch sets both visibilities, because a reused holder may still
                        // show the line from an earlier row.
                        quantityText.setVisibility(View.INVISIBLE);
                        quantityIcon.setVisibility(View.INVISIBLE);
                    }
                } else if (hidePrice) {
                    quantityText.setVisibility(View.INVISIBLE);
                    quantityIcon.setVisibility(View.INVISIBLE);
                } else {
                    if (isVisible !=null &&isVisible) {
                        quantityText.setVisibility(View.VISIBLE);
                        quantityIcon.setVisibility(View.VISIBLE);

                        // "100 x 10"
                        String quantity = detail.getBudgetPay().getCount() + " x " + detail.getBudgetPay().getPrice();
                        quantityText.setText(quantity);
                    } else {
                        quantityText.setVisibility(View.INVISIBLE);
                        quantityIcon.setVisibility(View.INVISIBLE);
                    }
                }


                // With no images, the placeholder replaces what a previous row showed.
                if(detail.getImages().isEmpty() && detail.getImages().size() <= 0) {
                    // Returning here skips the get(0) below, which would throw on an empty list.
                    Glide.with(context).load(DrawableIds.imagePlaceholder).into(imageView);
                    return;
                }

                // Only the first image is used. The placeholder shows while it loads and again if
                // loading fails.
                Glide.with(context)
                        .load(detail.getImages().get(0))
                        .placeholder(DrawableIds.imagePlaceholder)
                        .error(DrawableIds.imagePlaceholder)
                        .into(imageView);
            }
        }
    }
}
