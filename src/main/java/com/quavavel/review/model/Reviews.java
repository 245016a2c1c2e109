/*
 * Gson fills each field from the JSON key named in its @SerializedName, and the class has only
 * getters, so the deserializer alone sets the values. It and its nested Named and Image types are
 * Serializable because Java serialization needs every object reached from a serialized
 * ReviewResponse, whose reviews list holds these.
 */
package com.quavavel.review.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One review: title, text, date, author, source, star rating and attached images.
 */
public class Reviews implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("date")
    private String date;
    @SerializedName("user")
    private Named user;
    @SerializedName("source")
    private Named source;
    /**
     * The rating stays 0 when the JSON has no rating key, since Gson leaves absent fields at their
     * defaults.
     */
    @SerializedName("rating")
    private int rating;
    /**
     * This stays null rather than empty when the key is absent, so readers must check before
     * iterating.
     */
    @SerializedName("images")
    private ArrayList<Image> images;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public Named getUser() {
        return user;
    }

    public Named getSource() {
        return source;
    }

    public int getRating() {
        return rating;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    /** The review's author or source, by name. */
    public static class Named implements Serializable {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Image implements Serializable {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
