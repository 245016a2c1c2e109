/*
 * Outer body of a reservation that nests an ItemReserveRequest under "itemReserveRequest". The
 * presenter's reserveOrder passes it to the reserve manager.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.io.Serializable;

public class ReserveOrderRequest implements Serializable {

    public ItemReserveRequest getItemReserveRequest() {
        return itemReserveRequest;
    }

    public void setItemReserveRequest(ItemReserveRequest itemReserveRequest) {
        this.itemReserveRequest = itemReserveRequest;
    }

    @Expose
    @SerializedName("itemReserveRequest")
    ItemReserveRequest itemReserveRequest;


}
