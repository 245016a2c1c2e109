/*
 * One variant dimension of a product: its type label, the list of ProductVariant options and the
 * currently selected VariantSelection, all public fields set by Gson.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// Variant option
public class VariantOption {
    @Expose
    @SerializedName("options")
    public List<ProductVariant> options;
    @Expose
    @SerializedName("variantType")
    public String variantType;
    @Expose
    @SerializedName("selected")
    public VariantSelection selected;
}
