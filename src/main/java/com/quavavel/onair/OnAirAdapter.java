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

import utils.NetworkUtils;
import prefs.PreferenceManager;
import models.ItemDetail;
import models.ListItem;

import java.util.ArrayList;

/**
 * Binds ListItem entries to itemOnAir rows. setItems changes the list passed to the constructor,
 * so the caller's list changes too.
 */
public class OnAirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ListItem> items;
    private Context context;

    private OnItemClickListener listener;

    private boolean hidePrice;
    private boolean offerBudgetPay;

    public interface OnItemClickListener {
        void onItemClick(ListItem item);
    }

    public OnAirAdapter(ArrayList<ListItem> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Both flags are read once here; a change to either setting only takes effect when a new
        // adapter is built.
        hidePrice = NetworkUtils.isPriceHidden(context);
        offerBudgetPay = PreferenceManager.getInstance(this.context).getBoolean("isOfferBudgetPay");
    }

    private void onItemClicked(int position, View view){
        listener.onItemClick(items.get(position));
    }

    /**
     * Clears, then appends, so newItems replaces the content. If newItems is the same object as
     * items, the clear empties it first and the adapter ends up empty.
     */
    public void setItems(ArrayList<ListItem> newItems){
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
        // The listener captures the position at bind time. This is consistent because the list is
        // only replaced through notifyDataSetChanged, which rebinds every row.
        itemHolder.container.setOnClickListener(v -> {
            onItemClicked(position, v);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemOnAir, parent, false);
        return new ItemViewHolder(v);
    }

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


            // Image corners are rounded using the itemImageCornerRadius dimension.
            float radius = container.getContext().getResources().getDimension(DimenIds.itemImageCornerRadius);

            imageView.setShapeAppearanceModel(
                    imageView.getShapeAppearanceModel()
                            .toBuilder()
                            .q(
                                    0, radius
                            )
                            .build()
            );
        }

        public void bind(ListItem item){

            ItemDetail detail = item.getDetail();

            // A row whose detail is null keeps whatever its recycled view showed last.
            if(detail != null){

                titleText.setText(detail.getTitle() != null ? detail.getTitle().trim() : "");
                subtitleText.setText(detail.getSubtitle() != null ? detail.getSubtitle().trim() : "");
                priceText.setText(detail.getPriceInfo().getAmount() != null ? detail.getPriceInfo().getAmount().trim() : "");

                // A null value here counts as not visible.
                final Boolean isVisible = detail.getQuantityInfo().isVisible();


                // Quantity rules. When the price is hidden and budget pay is on, or when the price
                // is shown, "quantity x multiplier" appears only if the quantity info marks it
                // visible. When the price is hidden without budget pay, it is always hidden.
                // INVISIBLE is used so the row keeps its layout.
                if (hidePrice && offerBudgetPay) {
                    if (isVisible !=null &&isVisible) {
                        quantityText.setVisibility(View.VISIBLE);
                        quantityIcon.setVisibility(View.VISIBLE);

                        // "100 x 10"
                        String quantity = detail.getQuantityInfo().getQuantity() + " x " + detail.getQuantityInfo().getMultiplier();
                        quantityText.setText(quantity);
                    } else {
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
                        String quantity = detail.getQuantityInfo().getQuantity() + " x " + detail.getQuantityInfo().getMultiplier();
                        quantityText.setText(quantity);
                    } else {
                        quantityText.setVisibility(View.INVISIBLE);
                        quantityIcon.setVisibility(View.INVISIBLE);
                    }
                }


                // With no images, the image view is left as it was, which may be a picture from a
                // previous row.
                if(detail.getImages().isEmpty() && detail.getImages().size() <= 0)
                    return;

                // Only the first image is shown; the placeholder fills in while loading and on
                // error.
                Glide.with(context)
                        .load(detail.getImages().get(0))
                        .l(DrawableIds.imagePlaceholder)
                        .b0(DrawableIds.imagePlaceholder)
                        .into(imageView);
            }
        }
    }
}
