/*
 * Walks the buying managers against the shared ShopBackend: a user profile and a blocked one,
 * reserving and releasing live auction items, a basket price summary, and placing an order. Three
 * builders assemble the nested request wrappers. Their inner request types are non-static, so each
 * one is created through its outer instance with wrapper.new or request.new. reserve returns the
 * bidder id the backend assigns, and that id ties a reservation to the later release or order.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.ShopBackend;
import callbacks.PlaceOrderCallback;
import callbacks.PriceDetailCallback;
import callbacks.ReleaseOrderCallback;
import callbacks.ReserveOrderCallback;
import callbacks.UserProfileCallback;
import com.quavavel.data.model.request.BasketItemRequest;
import com.quavavel.data.model.request.BasketSummaryEnvelope;
import com.quavavel.data.model.request.BasketSummaryRequest;
import com.quavavel.data.model.request.ItemRequest;
import com.quavavel.data.model.request.ItemReserveRequest;
import com.quavavel.data.model.request.OrderRequestWrapper;
import com.quavavel.data.model.request.ReleaseRequestWrapper;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.CheckoutResponse;
import com.quavavel.data.model.response.CheckoutWrapper;
import com.quavavel.data.model.response.ErrorDetail;
import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.data.model.response.ReservedItemsWrapper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buying: the profile, reserving and releasing live items, the price summary, the order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderManagersTest {

    @Before
    public void setUp() throws Exception {
        // Called so the shared backend is in place before any manager call; the instance itself is
        // not kept.
        ShopBackend.shared();
    }

    private static ReserveOrderRequest reserveRequest(String auctionCode, String stockCode, int quantity) {
        ItemReserveRequest request = new ItemReserveRequest();
        ItemReserveRequest.RequestInfo device = request.new RequestInfo();
        device.setDevice("TV");
        device.setDeviceType("AndroidTV");
        request.setRequestDeviceInfo(device);
        request.setId(1);
        request.setEmail("ann@example.com");
        request.setIsEmail(true);
        ItemRequest item = new ItemRequest();
        item.setAuctionCode(auctionCode);
        item.setStockCode(stockCode);
        item.setBidQuantity(quantity);
        item.setPrice(49.99f);
        request.setItemsRequestList(List.of(item));
        ReserveOrderRequest wrapper = new ReserveOrderRequest();
        wrapper.setItemReserveRequest(request);
        return wrapper;
    }

    private static int reserve(String stockCode, int quantity) throws Exception {
        Reply<ReserveOrderCallback> reply = Reply.of(ReserveOrderCallback.class);
        ReserveOrderManager.getInstance().reserveOrder(reply.callback, reserveRequest("A100", stockCode, quantity));
        // Only the first item's bidder id is returned, since every request built here holds
        // exactly one item.
        return reply.<ReservedItemsWrapper>await("onOrderReserved").getResponse().getItems().get(0).getBidderId();
    }

    /**
     * A release names the auction, bidder id, stock code and quantity of what was reserved, and
     * the tests pass the same values reserve used.
     */
    private static ReleaseRequestWrapper releaseRequest(int bidderId, String stockCode, int quantity) {
        ReleaseRequestWrapper wrapper = new ReleaseRequestWrapper();
        ReleaseRequestWrapper.ReleaseItem item = wrapper.new ReleaseItem();
        item.setAuctionCode("A100");
        item.setBidderId(bidderId);
        item.setStockCode(stockCode);
        item.setQuantity(quantity);
        ReleaseRequestWrapper.ReleaseRequest request = wrapper.new ReleaseRequest();
        request.setId("1");
        request.setItems(List.of(item));
        wrapper.setReleaseRequest(request);
        return wrapper;
    }

    /**
     * bidderId is an Integer so the changed-price case can send null. The card, addresses and
     * shipping method all point at id 1.
     */
    private static OrderRequestWrapper orderRequest(Integer bidderId, String stockCode, float price) {
        OrderRequestWrapper wrapper = new OrderRequestWrapper();
        OrderRequestWrapper.CreditCardRequest card = wrapper.new CreditCardRequest();
        card.setCardId(1);
        OrderRequestWrapper.OrderItem item = wrapper.new OrderItem();
        item.setAuctionCode("A100");
        item.setBidderId(bidderId);
        item.setStockCode(stockCode);
        item.setQuantity(1);
        item.setPrice(price);
        OrderRequestWrapper.OrderRequest order = wrapper.new OrderRequest();
        order.setCustomerId("1");
        order.setCreditCard(card);
        order.setBillingAddressId("1");
        order.setShippingAddressId("1");
        order.setShippingMethodId("1");
        order.setItems(List.of(item));
        wrapper.setOrderRequest(order);
        return wrapper;
    }

    @Test
    public void profileOfAUserAndOfABlockedOne() throws Exception {
        Reply<UserProfileCallback> user = Reply.of(UserProfileCallback.class);
        UserProfileManager.getInstance().fetchUserProfile(1, user.callback);
        assertEquals("Ann", user.<GetUserProfileResponse>await("onProfileLoaded").getResponse().getCustomer().getFirstName());

        Reply<UserProfileCallback> blocked = Reply.of(UserProfileCallback.class);
        UserProfileManager.getInstance().fetchUserProfile(2, blocked.callback);
        // Profile 2 belongs to a blocked user, which the manager reports through onUserBlocked
        // rather than onProfileLoaded.
        blocked.await("onUserBlocked");
    }

    @Test
    public void reservedItemsAreReleasedOnce() throws Exception {
        int bidderId = reserve("100100-2", 2);

        Reply<ReleaseOrderCallback> released = Reply.of(ReleaseOrderCallback.class);
        ReleaseOrderManager.getInstance().releaseOrder(released.callback, releaseRequest(bidderId, "100100-2", 2));
        // The first release of a fresh reservation must succeed.
        released.await("onOrderReleased");

        Reply<ReleaseOrderCallback> again = Reply.of(ReleaseOrderCallback.class);
        ReleaseOrderManager.getInstance().releaseOrder(again.callback, releaseRequest(bidderId, "100100-2", 2));
        // Releasing the same reservation a second time fails with error code 2, so each
        // reservation can be released only once.
        assertEquals(2, again.<ErrorDetail>await("onReleaseFailed").getCode());
    }

    @Test
    public void reserveIsDeniedAboveTheLimitAndUnavailableOnceTheAuctionIsGone() throws Exception {
        Reply<ReserveOrderCallback> tooMany = Reply.of(ReserveOrderCallback.class);
        ReserveOrderManager.getInstance().reserveOrder(tooMany.callback, reserveRequest("A100", "100100-2", 6));
        // Quantity 6 is outside the allowed range, and the denial text starts by stating the 1 to
        // 5 limit.
        assertTrue(tooMany.<String>await("onReserveDenied").startsWith("You can buy 1 to 5"));

        Reply<ReserveOrderCallback> ended = Reply.of(ReserveOrderCallback.class);
        ReserveOrderManager.getInstance().reserveOrder(ended.callback, reserveRequest("A200", "200200-1", 1));
        // Reserving from auction A200 ends in onItemUnavailable instead of onOrderReserved.
        ended.await("onItemUnavailable");
    }

    @Test
    public void priceSummaryOfABasketWithPromoCodeAndStoreCredit() throws Exception {
        BasketItemRequest item = new BasketItemRequest();
        item.setStockCode("300300-1");
        // Quantity and price are sent as strings; 2 × 34.50 gives a 69.00 subtotal.
        item.setQuantity("2");
        item.setPrice("34.50");
        item.setAuctionCode("");
        BasketSummaryRequest request = new BasketSummaryRequest();
        request.setItems(List.of(item));
        request.setDiscountCode("SAVE10");
        request.setCreditAmount("5");
        request.setDeliveryMethodId("1");
        request.setOfferBudgetPay("false");
        BasketSummaryEnvelope envelope = new BasketSummaryEnvelope();
        envelope.setBasketSummaryRequest(request);

        Reply<PriceDetailCallback> reply = Reply.of(PriceDetailCallback.class);
        PriceDetailManager.getInstance().fetchPriceDetail("1", reply.callback, envelope);
        CheckoutResponse summary = reply.<CheckoutWrapper>await("onPriceDetailLoaded").getResponse();
        // The discount 6.90 is 10% of the 69.00 subtotal. The total of 68.17 is checked exactly as
        // the backend reports it for this request, which includes a 5.00 credit.
        assertEquals("6.90", summary.getPayment().getDiscount());
        assertEquals("68.17", summary.getPayment().getTotal());
        // The item title comes from the backend for stock code 300300-1; the request never sends a
        // title.
        assertEquals("Steel Kettle", summary.getItems().get(0).getTitle());
    }

    @Test
    public void reservedLiveItemIsOrderedAndAChangedPriceIsRefused() throws Exception {
        int bidderId = reserve("100100-1", 1);
        Reply<PlaceOrderCallback> placed = Reply.of(PlaceOrderCallback.class);
        // The order carries the bidder id from reserve and the same 49.99 price that the
        // reservation used.
        PlaceOrderManager.getInstance().placeOrder(placed.callback, orderRequest(bidderId, "100100-1", 49.99f));
        PlaceOrder.Response order = placed.<PlaceOrder>await("onOrderPlaced").getResponse();
        // A placed order has status 1 and an order number starting with ORD-.
        assertEquals(1, order.getOrderStatus());
        assertTrue(order.getOrderNumber().startsWith("ORD-"));

        Reply<PlaceOrderCallback> changed = Reply.of(PlaceOrderCallback.class);
        // With no bidder id and a price of 59.99 instead of 49.99, the order is refused through
        // onOrderFailed with error code 98.
        PlaceOrderManager.getInstance().placeOrder(changed.callback, orderRequest(null, "100100-1", 59.99f));
        assertEquals(98, changed.<ErrorDetail>await("onOrderFailed").getCode());
    }
}
