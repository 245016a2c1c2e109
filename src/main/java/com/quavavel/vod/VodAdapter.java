/*
 * Binds a list of VodItem objects to poster cards in a RecyclerView and reports taps to an
 * OnItemClickListener. Each card shows a title, description, duration and poster. Whether a paid
 * item's count and price appear depends on the guest flag and the isOfferBudgetPay preference,
 * both read once when the adapter is built. Holders are made in onCreateViewHolder and filled
 * through bind on each onBindViewHolder call.
 */
package com.quavavel.vod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.StringIds;

import util.Logger;
import util.NetworkUtils;

import util.PreferenceManager;

import java.util.ArrayList;

import app.model.VodItem;

public class VodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<VodItem> items;
    private Context context;
    /**
     * The holder bound most recently, replaced on every onBindViewHolder call.
     */
    ViewHolder currentHolder;
    private OnItemClickListener listener;
    private boolean isGuestUser;
    private boolean isOfferBudgetPay;


    public interface OnItemClickListener {
        void onItemClick(VodItem item, int position);
    }

    public VodAdapter(ArrayList<VodItem> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Both flags are snapshots, so a later login or preference change shows only in a newly
        // created adapter.
        isGuestUser = NetworkUtils.isGuestUser(context);
        isOfferBudgetPay = PreferenceManager.getInstance(this.context).getBoolean("isOfferBudgetPay");

    }

    private void onItemClicked(int adapterPosition, View view) {
        // The position is the one captured at bind time, and the item is looked up again from the
        // list at tap time.
        listener.onItemClick(items.get(adapterPosition), adapterPosition);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, descriptionText, durationText, quantityText;
        ConstraintLayout itemContainer;
        ShapeableImageView posterImage, badgeImage;
        ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(LayoutIds.itemContainer);
            titleText = itemView.findViewById(LayoutIds.titleText);
            descriptionText = itemView.findViewById(LayoutIds.descriptionText);
            durationText = itemView.findViewById(LayoutIds.durationText);
            quantityText = itemView.findViewById(LayoutIds.quantityText);
            posterImage = itemView.findViewById(LayoutIds.posterImage);
            badgeImage = itemView.findViewById(LayoutIds.badgeImage);
            checkIcon = itemView.findViewById(LayoutIds.checkIcon);
            // The badge is made visible once here, and no bind path hides it.
            badgeImage.setVisibility(View.VISIBLE);
            // The radius comes from a dimension resource in pixels and rounds all four poster
            // corners.
            final float radius = itemContainer.getContext().getResources().getDimension(DimenIds.posterCornerRadius);
            posterImage.setShapeAppearanceModel(posterImage.getShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build());
        }


        public void bind(VodItem data) {
            // A null item leaves the recycled views showing whatever they last held.
            if (data != null) {
                titleText.setText(data.getDetails().getTitle().trim());
                Logger.log("VOD","VOD Title** "+data.getDetails().getTitle());
                descriptionText.setText(data.getDescription() != null ? data.getDescription().trim() : "");
                durationText.setText(data.getDuration() != null && data.getDuration().getText() != null ? data.getDuration().getText().trim() : "");

                // Hidden info hides the description, duration, check icon and price; other items
                // show the description and duration again in a recycled view.
                if (data.getDetails().getHideInfo().equalsIgnoreCase("true")) {
                    descriptionText.setVisibility(View.GONE);
                    durationText.setVisibility(View.GONE);
                    checkIcon.setVisibility(View.GONE);
                    quantityText.setVisibility(View.GONE);
                } else {
                    descriptionText.setVisibility(View.VISIBLE);
                    durationText.setVisibility(View.VISIBLE);
                    Boolean isPaid = data.getPricing().getIsPaid();
                    // Guests see price info only when the budget-pay offer is on, and then only
                    // for paid items. Other users see it for paid items. A null isPaid counts as
                    // unpaid. For example, a paid item with count 2 and amount 9.99 shows "2 x
                    // 9.99".
                    if (isGuestUser && isOfferBudgetPay) {
                        if (isPaid != null && isPaid) {
                            quantityText.setVisibility(View.VISIBLE);
                            checkIcon.setVisibility(View.VISIBLE);
                            quantityText.setText((data.getPricing().getCount() + " x " + data.getPricing().getAmount()));
                        } else {
                            // INVISIBLE keeps the space these views take in the layout, unlike the
                            // GONE used for hidden-info items.
                            quantityText.setVisibility(View.INVISIBLE);
                            checkIcon.setVisibility(View.INVISIBLE);
                        }
                    } else if (isGuestUser) {
                        quantityText.setVisibility(View.INVISIBLE);
                        checkIcon.setVisibility(View.INVISIBLE);
                    } else if (isPaid != null && isPaid) {
                        quantityText.setVisibility(View.VISIBLE);
                        checkIcon.setVisibility(View.VISIBLE);
                        quantityText.setText((data.getPricing().getCount() + " x " + data.getPricing().getAmount()));
                    } else {
                        quantityText.setVisibility(View.INVISIBLE);
                        checkIcon.setVisibility(View.INVISIBLE);
                    }
                }

                // The placeholder shows while the image loads and again if the load fails.
                Glide.with(context).load(data.getDetails().getImageUrl())
                        .placeholder(DrawableIds.placeholderImage)
                        .error(DrawableIds.placeholderImage)
                        .into(posterImage);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items.isEmpty()) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        currentHolder = (ViewHolder) holder;
        currentHolder.bind(items.get(position));
        // The lambda captures this bind's position, and a new listener replaces the old one each
        // time the holder is rebound.
        currentHolder.itemContainer.setOnClickListener(v -> onItemClicked(position, v));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(StringIds.vodListItem, parent, false);
        return new ViewHolder(rootView);
    }
}
