/*
 * Gson model of one VOD entry, filled by the @SerializedName keys, with each field read through
 * its getter and left null when its key is absent. The top level holds description, duration text
 * and pricing. Details nests the product identifiers and three more objects: Flags with the video
 * URL and price strings, Info, and Image with the size.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One video of the VOD list: what the grid row shows (title, description, duration, price) and
 * what the player panel needs (video URL, product, flags, size).
 */
public class VodItem {
    @SerializedName("details")
    private Details details;
    @SerializedName("description")
    private String description;
    @SerializedName("duration")
    private Duration duration;
    @SerializedName("pricing")
    private Pricing pricing;

    public Details getDetails() {
        return details;
    }

    public String getDescription() {
        return description;
    }

    public Duration getDuration() {
        return duration;
    }

    public Pricing getPricing() {
        return pricing;
    }

    /**
     * Descriptive part of the entry; hideInfo and the flags are strings, so callers compare text
     * such as "true" rather than read a boolean.
     */
    public static class Details {
        @SerializedName("title")
        private String title;
        /** "true" hides description, duration and price on the row. */
        @SerializedName("hideInfo")
        private String hideInfo;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("productId")
        private String productId;
        @SerializedName("productName")
        private String productName;
        @SerializedName("flags")
        private Flags flags;
        @SerializedName("info")
        private Info info;
        @SerializedName("image")
        private Image image;

        public String getTitle() {
            return title;
        }

        public String getHideInfo() {
            return hideInfo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Flags getFlags() {
            return flags;
        }

        public Info getInfo() {
            return info;
        }

        public Image getImage() {
            return image;
        }
    }

    /**
     * Playback and price data; price and priceFlag stay the backend's strings, and nothing here
     * parses them.
     */
    public static class Flags {
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("productCode")
        private String productCode;
        /** "true" for a video without a product: it plays full frame. */
        @SerializedName("productFlag")
        private String productFlag;
        @SerializedName("priceFlag")
        private String priceFlag;
        @SerializedName("price")
        private String price;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductFlag() {
            return productFlag;
        }

        public String getPriceFlag() {
            return priceFlag;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class Info {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * Size of the entry's image; either side may be missing, hence Integer rather than int.
     */
    public static class Image {
        @SerializedName("width")
        private Integer width;
        @SerializedName("height")
        private Integer height;

        /**
         * True only when both sides arrived; check it before unboxing getWidth or getHeight, since
         * a missing side unboxes to a NullPointerException.
         */
        public boolean hasDimensions() {
            return width != null && height != null;
        }

        public Integer getWidth() {
            return width;
        }

        public Integer getHeight() {
            return height;
        }
    }

    /**
     * The duration only as display text, as sent; nothing here turns it into a number of seconds.
     */
    public static class Duration {
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }

    /**
     * isPaid and count are boxed and stay null when absent, so unboxing them unchecked can throw;
     * amount is kept as text.
     */
    public static class Pricing {
        @SerializedName("isPaid")
        private Boolean isPaid;
        @SerializedName("count")
        private Integer count;
        @SerializedName("amount")
        private String amount;

        public Boolean getIsPaid() {
            return isPaid;
        }

        public Integer getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }
    }
}
