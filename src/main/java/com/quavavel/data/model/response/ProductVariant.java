/*
 * A plain holder for one product variant read from JSON: code, url, price data, stock info and
 * option qualifiers, all as public fields with no accessors.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductVariant {
    @SerializedName("code")
    public String code;
    @SerializedName("url")
    public String url;
    @SerializedName("priceData")
    public PriceData priceData;
    @SerializedName("stock")
    public StockInfo stock;
    @SerializedName("variantOptionQualifiers")
    public List<VariantOptionQualifier> variantOptionQualifiers;
}
