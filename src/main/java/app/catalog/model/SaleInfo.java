/*
 * Gson-mapped sale details with amounts and savings kept as text.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class SaleInfo {
    @Expose
    @SerializedName("preSaleValue")
    private String preSaleValue;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("saving")
    private String saving;
    @Expose
    @SerializedName("savedPercentage")
    private String savedPercentage;
    @Expose
    @SerializedName("startSale")
    private Object startSale;
    @Expose
    @SerializedName("endSale")
    private Object endSale;
}
