/*
 * Drives the catalog managers against the shared ShopBackend. It covers product lists and a
 * product detail from the catalog/ base given to ProductManager.withBaseUrl, the live auction,
 * videos, reviews, and two ways a call ends in onNetworkFailure. Each test waits on Reply.await
 * for the callback method it expects and checks the value that comes back. One test changes the
 * on-air product on the shared backend and restores it in a finally block, so later tests still
 * see it.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.catalog.model.ItemListResult;
import app.catalog.model.ProductEntry;
import app.model.VodListResult;
import backend.ShopBackend;
import callbacks.ReviewsCallback;
import callbacks.AuctionCallback;
import com.app.core.ApiUrls;
import com.quavavel.data.model.response.AuctionListWrapper;
import com.quavavel.data.model.response.ProductCallback;
import com.quavavel.data.model.response.ProductDetailResponse;
import com.quavavel.data.model.response.ProductDetailWrapper;
import com.quavavel.data.model.response.ResultCallback;
import com.quavavel.review.model.ReviewResponse;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The lists, the product detail, the live auction, the videos and the reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogManagersTest {
    private ShopBackend backend;
    private String catalogUrl;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.shared();
        // Built from the shared backend, so the base follows whatever address backend.url gives.
        catalogUrl = backend.url("catalog/");
    }

    /**
     * Flattens a list result into its product names in the order they were received, so whole
     * lists, including their order, can be compared with List.of.
     */
    private static List<String> names(ItemListResult result) {
        List<String> names = new ArrayList<>();
        for (ProductEntry entry : result.getProductListInformation().getProducts()) {
            names.add(entry.getProductInfo().getName());
        }
        return names;
    }

    @Test
    public void recentlyOnAirListsWhatAiredLatestFirst() throws Exception {
        Reply<ProductCallback> reply = Reply.of(ProductCallback.class);
        ProductManager.withBaseUrl(catalogUrl).fetchItem(0, reply.callback);
        // Latest-first means Blue Rain Jacket comes before Silver Ring; a reversed list fails this
        // equality.
        assertEquals(List.of("Blue Rain Jacket", "Silver Ring"), names(reply.await("handleResult")));
    }

    @Test
    public void todaysLeadingValueListsByItsLink() throws Exception {
        // The list is picked by its link value "tlv" together with page "0", not by a numeric
        // argument as in fetchItem.
        Map<String, String> params = new HashMap<>();
        params.put("link", "tlv");
        params.put("page", "0");
        Reply<ProductCallback> reply = Reply.of(ProductCallback.class);
        ProductManager.withBaseUrl(catalogUrl).fetchItemByParams(params, reply.callback);
        assertEquals(List.of("Silver Ring", "Steel Kettle"), names(reply.await("handleResult")));
    }

    @Test
    public void productDetailComesWithItsSizesAndSelectsOneInStock() throws Exception {
        Reply<ProductDetailsCallback> reply = Reply.of(ProductDetailsCallback.class);
        ProductManager.withBaseUrl(catalogUrl).fetchProductDetails("100100", reply.callback);
        ProductDetailResponse detail = reply.<ProductDetailWrapper>await("onProductDetails").productDetailInformation;
        assertEquals("Blue Rain Jacket", detail.productInfo.productName);
        assertEquals(3, detail.productInfo.baseOptions.get(0).options.size());
        // Of the three size options, the selection that arrives with the detail must be 100100-1.
        assertEquals("100100-1", detail.productInfo.baseOptions.get(0).selected.code);

        Reply<ProductDetailsCallback> unknown = Reply.of(ProductDetailsCallback.class);
        ProductManager.withBaseUrl(catalogUrl).fetchProductDetails("999", unknown.callback);
        // An unknown product id reaches onError with the backend's message instead of
        // onProductDetails.
        assertEquals("Product details are not available", unknown.await("onError"));
    }

    @Test
    public void liveAuctionOnAirAndNoneOnAir() throws Exception {
        Reply<AuctionCallback> live = Reply.of(AuctionCallback.class);
        AuctionManager.getInstance().fetchAuction(live.callback);
        AuctionListWrapper auction = live.await("onAuctionLoaded");
        assertEquals("A100", auction.getResponse().getAuctionList().getAuctionCode());
        assertEquals(3, auction.getResponse().getAuctionList().getAvailableAuctions().size());

        // With nothing on air, the auction call still lands in onAuctionLoaded, but it carries
        // error code 11 and no auction list.
        backend.setOnAir(null);
        try {
            Reply<AuctionCallback> none = Reply.of(AuctionCallback.class);
            AuctionManager.getInstance().fetchAuction(none.callback);
            AuctionListWrapper noAuction = none.await("onAuctionLoaded");
            assertEquals(11, noAuction.getResponse().getError().getCode());
            assertNull(noAuction.getResponse().getAuctionList());
        } finally {
            // Restores 100100 even when an assertion above fails, because the backend is shared
            // and other tests reserve A100 items with 100100 stock codes.
            backend.setOnAir("100100");
        }
    }

    @Test
    public void videosComeFromTheSecondaryBase() throws Exception {
        Reply<ResultCallback> reply = Reply.of(ResultCallback.class);
        // Unlike ProductManager, no base URL is passed here; the first of the two videos refers to
        // product 100100.
        VodManager.getInstance().fetchVodDetails(0, reply.callback);
        VodListResult videos = reply.await("onResult");
        assertEquals(2, videos.getResponse().getItems().size());
        assertEquals("100100", videos.getResponse().getItems().get(0).getDetails().getProductId());
    }

    @Test
    public void reviewsPageBestRatedFirst() throws Exception {
        Reply<ReviewsCallback> reply = Reply.of(ReviewsCallback.class);
        ReviewsManager.getInstance().fetchReviews(reply.callback,
                ApiUrls.reviewsApiUrl + "100100/reviews.json?per_page=10&page=1&sort=rating");
        ReviewResponse reviews = reply.await("onReviews");
        assertEquals(3, reviews.getSummary().getTotalCount());
        assertEquals(5, reviews.getReviews().get(0).getRating());
    }

    @Test
    public void anEmptyAnswerAndNothingListeningAreNetworkFailures() throws Exception {
        Reply<ProductDetailsCallback> noBody = Reply.of(ProductDetailsCallback.class);
        // A base the backend answers without a usable body is reported as a network failure, not
        // through onError.
        ProductManager.withBaseUrl(backend.url("nowhere/")).fetchProductDetails("100100", noBody.callback);
        noBody.await("onNetworkFailure");

        int closedPort;
        // Binding to port 0 takes a free port, and try-with-resources closes it at once, so
        // nothing listens there and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Reply<ProductCallback> refused = Reply.of(ProductCallback.class);
        ProductManager.withBaseUrl("http://127.0.0.1:" + closedPort + "/").fetchItem(0, refused.callback);
        refused.await("onNetworkFailure");
    }
}
