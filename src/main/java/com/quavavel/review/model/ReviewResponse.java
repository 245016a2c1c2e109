package com.quavavel.review.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a product's reviews with the summary (review count and average rating). Serializable
 * because the first page travels to the reviews screen in an Intent.
 */
public class ReviewResponse implements Serializable {
    @SerializedName("summary")
    private Summary summary;
    /**
     * This is null when the page has no "reviews" key.
     */
    @SerializedName("reviews")
    private ArrayList<Reviews> reviews;

    public Summary getSummary() {
        return summary;
    }

    public ArrayList<Reviews> getReviews() {
        return reviews;
    }

    /**
     * This must stay Serializable too, or sending the page in an Intent fails.
     */
    public static class Summary implements Serializable {
        /**
         * Missing keys leave the count at 0 and the rating at 0.0.
         */
        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("rating")
        private float rating;

        public int getTotalCount() {
            return totalCount;
        }

        public float getRating() {
            return rating;
        }
    }
}
