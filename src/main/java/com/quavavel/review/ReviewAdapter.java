/*
 * Appends review pages to one growing list and renders each review as a focusable card with title,
 * body, date, author, rating and up to four thumbnails plus a "+N" overlay. The activity supplies
 * pages through addReviews and the expected total through setTotalCount. Binding the last row
 * calls back through LoadMoreListener for the next page, and requestedSize makes each list size
 * trigger only one request. Card clicks are forwarded with the bound review and position to
 * OnReviewClickListener, and focus changes swap the card's background, elevation and text colours.
 */
package com.quavavel.review;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.ViewIds;
import com.quavavel.ratingbar.AndRatingBar;
import com.quavavel.review.model.Reviews;

import app.review.dialog.LoadMoreListener;

import util.StringUtils;

import java.util.ArrayList;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the clicked review and the adapter position it was bound at.
     */
    public interface OnReviewClickListener {
        void onReviewClicked(Reviews review, int position);
    }

    private OnReviewClickListener clickListener;
    /**
     * Held by reference: the list passed to the constructor is the one addReviews grows.
     */
    private ArrayList<Reviews> reviews;
    private LoadMoreListener loadMoreListener;
    /** List size at the last load-more request, so each page is asked for once. */
    private int requestedSize = -1;
    private Context context;
    /**
     * Expected number of reviews across all pages; while it is 0, load-more is never requested.
     */
    private int totalCount = 0;


    public ReviewAdapter(ArrayList<Reviews> reviews, Context context, OnReviewClickListener clickListener) {
        this.reviews = reviews;
        this.context = context;
        // The context must also implement LoadMoreListener, or this cast throws
        // ClassCastException.
        this.loadMoreListener = (LoadMoreListener) context;
        this.clickListener = clickListener;
    }

    private void onItemClick(int position, View v) {
        clickListener.onReviewClicked(reviews.get(position), position);
    }

    public void addReviews(ArrayList<Reviews> reviews) {
        this.reviews.addAll(reviews);
        // The start index is the old size: with 10 held and 10 added, rows 10 to 19 are notified
        // as inserted.
        notifyItemRangeInserted(this.reviews.size() - reviews.size(), reviews.size());
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        if (reviews != null && !reviews.isEmpty())
            return reviews.size();
        return 0;
    }

    /**
     * Binding the last row triggers load-more while fewer than totalCount reviews are held, once
     * for each list size, so rebinding that row before the page arrives asks for nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReviewAdapter.ReviewViewHolder) holder).bindReview(reviews.get(position), position);
        ((ReviewAdapter.ReviewViewHolder) holder).container.setOnClickListener(v -> {
            // The position captured at bind time is the one forwarded, and it indexes the review
            // that was bound.
            onItemClick(position, v);
        });

        if (position + 1 == reviews.size()) {
            if (reviews.size() < totalCount && requestedSize != reviews.size()) {
                // With totalCount 25, binding row 9 of 10 sets this to 10 and requests a page, and
                // rebinding row 9 is then ignored. Row 19 of 20 requests again, and at 25 reviews
                // the size check stops further requests.
                requestedSize = reviews.size();
                loadMoreListener.onLoadMore();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemReview, parent, false);
        return new ReviewViewHolder(view);
    }

    /**
     * Inner, not static, so it reads the adapter's reviews list and context directly.
     */
    private class ReviewViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        TextView titleView, bodyView, subtitleView, dateView, detailView, ratingCountView, infoView, authorView, moreCountView;
        AndRatingBar ratingBar;
        LinearLayout imagesLayout;
        RelativeLayout moreLayout;
        ImageView moreImageView;

        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.reviewContainer);
            titleView = itemView.findViewById(ViewIds.reviewTitle);
            ratingBar = itemView.findViewById(ViewIds.reviewRatingBar);
            bodyView = itemView.findViewById(ViewIds.reviewBody);
            subtitleView = itemView.findViewById(ViewIds.reviewSubtitle);
            dateView = itemView.findViewById(ViewIds.reviewDate);
            infoView = itemView.findViewById(ViewIds.reviewInfo);
            authorView = itemView.findViewById(ViewIds.reviewAuthor);
            detailView = itemView.findViewById(ViewIds.reviewDetail);
            ratingCountView = itemView.findViewById(ViewIds.reviewRatingCount);
            imagesLayout = itemView.findViewById(ViewIds.reviewImagesLayout);
            moreLayout = itemView.findViewById(ViewIds.reviewMoreLayout);
            moreImageView = itemView.findViewById(ViewIds.reviewMoreImage);
            moreCountView = itemView.findViewById(ViewIds.reviewMoreCount);
            // The focus listener is set once per holder and stays in place as the holder is
            // recycled for other reviews.
            container.setOnFocusChangeListener((v, hasFocus) -> onContainerFocusChanged(itemView, v, hasFocus));
        }

        private void addImageView(ImageView imageView, int width, int height) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // The margins, and the sizes passed by the caller, are raw pixel values, not dp.
            params.setMargins(15, 10, 15, 10);
            imageView.setLayoutParams(params);
            imagesLayout.addView(imageView);
        }


        /**
         * A focused card gets the focused drawable, the focused elevation dimension and white
         * text; otherwise it gets the normal drawable, zero elevation and black text.
         * moreCountView keeps its colour in both states.
         */
        private void onContainerFocusChanged(View itemView, View view, boolean hasFocus) {
            if (view.hasFocus()) {
                container.setBackground(AppCompatResources.getDrawable(itemView.getContext(), DrawableIds.reviewItemFocused));
                float elevation = view.getContext().getResources().getDimension(DimenIds.elevationFocused);
                container.setElevation(elevation);
                titleView.setTextColor(Color.WHITE);
                bodyView.setTextColor(Color.WHITE);
                subtitleView.setTextColor(Color.WHITE);
                dateView.setTextColor(Color.WHITE);
                detailView.setTextColor(Color.WHITE);
                ratingCountView.setTextColor(Color.WHITE);
                infoView.setTextColor(Color.WHITE);
                authorView.setTextColor(Color.WHITE);
            } else {
                container.setBackground(AppCompatResources.getDrawable(itemView.getContext(), DrawableIds.reviewItemNormal));
                container.setElevation(0);
                titleView.setTextColor(Color.BLACK);
                bodyView.setTextColor(Color.BLACK);
                subtitleView.setTextColor(Color.BLACK);
                dateView.setTextColor(Color.BLACK);
                detailView.setTextColor(Color.BLACK);
                ratingCountView.setTextColor(Color.BLACK);
                infoView.setTextColor(Color.BLACK);
                authorView.setTextColor(Color.BLACK);
            }
        }

        /**
         * position must index this same review in the adapter's list, because the image section
         * reads that list entry while the text fields use review.
         */
        public void bindReview(Reviews review, final int position) {
            if (review != null) {
                // Title and body are trimmed, then their HTML markup is rendered as styled text in
                // legacy mode.
                titleView.setText(HtmlCompat.fromHtml(review.getTitle().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                bodyView.setText(HtmlCompat.fromHtml(review.getBody().trim(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY));
                // The date string is passed through StringUtils.decode before display.
                dateView.setText(StringUtils.decode(review.getDate().trim()));
                authorView.setText(review.getUser().getName().trim());
                // The numeric rating is shown in parentheses and also drives the rating bar.
                ratingCountView.setText("(" + review.getRating() + ")");
                ratingBar.setRating(review.getRating());

                if (ReviewAdapter.this.reviews.get(position).getImages() != null && !ReviewAdapter.this.reviews.get(position).getImages().isEmpty()) {
                    if (ReviewAdapter.this.reviews.get(position).getImages().size() > 0) {
                        imagesLayout.setVisibility(View.VISIBLE);
                        // Rows are recycled, so old thumbnails and overlay are cleared before new
                        // ones are added.
                        imagesLayout.removeAllViews();
                        moreLayout.setVisibility(View.GONE);
                        // At most four thumbnails are added. With 7 images, indexes 0 to 3 become
                        // thumbnails; at i == 3, image index 4 fills the overlay labelled "+3" and
                        // the loop stops. With exactly 4 images the overlay stays hidden.
                        for (int i = 0; i < ReviewAdapter.this.reviews.get(position).getImages().size(); i++) {
                            // A new ImageView is created for each image on every bind, since the
                            // layout was emptied above.
                            ImageView imageView = new ImageView(context);
                            Glide.with(context)
                                    .load(review.getImages().get(i).getUrl())
                                    .placeholder(DrawableIds.imagePlaceholder)
                                    .error(DrawableIds.imagePlaceholder)
                                    .into(imageView);

                            // Each thumbnail is 130 by 130 pixels.
                            addImageView(imageView, 130, 130);
                            if (i == 3 && ReviewAdapter.this.reviews.get(position).getImages().size() > 4) {
                                Glide.with(context)
                                        .load(review.getImages().get(4).getUrl())
                                        .placeholder(DrawableIds.imagePlaceholder)
                                        .error(DrawableIds.imagePlaceholder)
                                        .into(moreImageView);
                                moreCountView.setText("+" + (ReviewAdapter.this.reviews.get(position).getImages().size() - 4));
                                moreLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                } else {
                    // Both image areas are hidden when there are no images.
                    imagesLayout.setVisibility(View.GONE);
                    moreLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
