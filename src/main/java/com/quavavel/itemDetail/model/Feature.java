package com.quavavel.itemDetail.model;

import b7.a_2;
import b7.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A named group of key/value feature rows, filled through the c_2 field-name mapping.
 */
public class Feature implements Serializable {

    @c_2("category")
    @a_2
    private String category;
    @c_2("featureItems")
    @a_2
    private ArrayList<FeatureItem> featureItems = null;

    public String getCategory() {
        return category;
    }

    public ArrayList<FeatureItem> getFeatureItems() {
        return featureItems;
    }

}
