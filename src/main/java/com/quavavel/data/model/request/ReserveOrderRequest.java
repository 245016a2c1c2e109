package com.quavavel.data.model.request;

import java.io.Serializable;

/**
 * Outer wrapper that nests the reserve body under "itemReserveRequest".
 */
public class ReserveOrderRequest implements Serializable {

    public ItemReserveRequest getItemReserveRequest() {
        return itemReserveRequest;
    }

    public void setItemReserveRequest(ItemReserveRequest itemReserveRequest) {
        this.itemReserveRequest = itemReserveRequest;
    }

    @b7.a_2
    @b7.c_2("itemReserveRequest")
    ItemReserveRequest itemReserveRequest;


}
