package com.quavavel.itemDetail.model;

import b7.a_2;
import b7.c_2;

import java.io.Serializable;

/**
 * A single key/value feature row; both strings may be null when absent from the source.
 */
public class FeatureItem implements Serializable {

    @c_2("key")
    @a_2
    private String key;
    @c_2("value")
    @a_2
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
