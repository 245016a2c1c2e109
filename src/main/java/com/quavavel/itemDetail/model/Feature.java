package com.quavavel.itemDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named group of key/value feature rows, filled through the SerializedName field-name mapping.
 */
public class Feature implements Serializable {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("featureItems")
    @Expose
    private ArrayList<FeatureItem> featureItems = null;

    public String getCategory() {
        return category;
    }

    public ArrayList<FeatureItem> getFeatureItems() {
        return featureItems;
    }

}
