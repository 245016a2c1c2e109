/*
 * The selected variant: its code and URL, its StockInfo and PriceData, and its
 * VariantOptionQualifier list. Through these fields it links the stock, price and qualifier
 * models, which Gson fills from nested JSON objects.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VariantSelection {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("stock")
    public StockInfo stock;
    @Expose
    @SerializedName("variantOptionQualifiers")
    public List<VariantOptionQualifier> variantOptionQualifiers;
    @Expose
    @SerializedName("priceData")
    public PriceData priceData;
    @Expose
    @SerializedName("url")
    public String url;
}
