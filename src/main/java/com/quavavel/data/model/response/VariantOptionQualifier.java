/*
 * One qualifier of a variant option, held as three public strings read from JSON: qualifier, name
 * and value.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VariantOptionQualifier {
    @Expose
    @SerializedName("qualifier")
    public String qualifier;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("value")
    public String value;
}
