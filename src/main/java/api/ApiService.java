package api;

import account.ReviewResponseWrapper;
import app.catalog.model.ItemListResult;
import app.model.VodListResult;
import com.quavavel.data.model.request.BasketSummaryEnvelope;
import com.quavavel.data.model.request.GuideRequestWrapper;
import com.quavavel.data.model.request.LoginRequestWrapper;
import com.quavavel.data.model.request.MessagingRequestWrapper;
import com.quavavel.data.model.request.OrderRequestWrapper;
import com.quavavel.data.model.request.ReleaseRequestWrapper;
import com.quavavel.data.model.request.RequestDtoWrapper;
import com.quavavel.data.model.request.UpdateDeviceRequestWrapper;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;
import com.quavavel.data.model.response.CheckoutWrapper;
import com.quavavel.data.model.response.ConfigResponseWrapper;
import com.quavavel.data.model.response.CustomerResponseWrapper;
import com.quavavel.data.model.response.ErrorResponseWrapper;
import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.GuideWrapper;
import com.quavavel.data.model.response.LoginWrapper;
import com.quavavel.data.model.response.AuctionListWrapper;
import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.data.model.response.ProductDetailWrapper;
import com.quavavel.data.model.response.ProductResponseWrapper;
import com.quavavel.data.model.response.ProgramGuideWrapper;
import com.quavavel.data.model.response.PromoResponse;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.data.model.response.TermsWrapper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The backend's calls. A signed call's path is the one its RequestSigner.sign argument names, and
 * the signature travels in the Signature header; the catalog calls carry an ApiKey header.
 */
public interface ApiService {

    /** The reviews of a product: a whole URL (ApiUrls.reviewsApiUrl + product + page). */
    @GET
    Call<ReviewResponseWrapper> fetchReviews(@Url String url);

    /** The live auction on air now. */
    @GET("FetchAuction")
    Call<AuctionListWrapper> fetchAuction(@Header("Signature") String signature);

    /**
     * Relative paths here carry no leading slash, so Retrofit resolves them under the base URL's
     * path. A leading slash would resolve against the host root instead.
     */
    @POST("guide")
    Call<GuideWrapper> fetchGuide(@Body GuideRequestWrapper body, @Header("Signature") String signature);

    /**
     * Signed, unlike fetchActivationCode and updateDevice, which send no Signature header.
     */
    @POST("login")
    Call<CustomerResponseWrapper> login(@Body LoginRequestWrapper body, @Header("Signature") String signature);

    /** Issues an activation code to the device. */
    @POST("loginCode")
    Call<LoginWrapper> fetchActivationCode(@Body RequestDtoWrapper body);

    /** Logs the device in once its activation code is bound to an account. */
    @POST("updateDevice")
    Call<CustomerResponseWrapper> updateDevice(@Body UpdateDeviceRequestWrapper body);

    /** The app configuration. */
    @GET("configuration")
    Call<ConfigResponseWrapper> fetchConfiguration();

    /**
     * Two headers: the signature made for "placeOrder", and the customer id as text in UserId.
     */
    @POST("placeOrder")
    Call<PlaceOrder> placeOrder(@Body OrderRequestWrapper body, @Header("Signature") String signature,
                                @Header("UserId") String customerId);

    /**
     * Same header pair as placeOrder. The signature must be made for "priceDetail", not reused
     * from another path.
     */
    @POST("priceDetail")
    Call<CheckoutWrapper> fetchPriceDetail(@Body BasketSummaryEnvelope body, @Header("Signature") String signature,
                                           @Header("UserId") String userId);

    /**
     * withVariants is a string, not a boolean. Retrofit leaves out a query parameter whose value
     * is null.
     */
    @GET("productDetail")
    Call<ProductDetailWrapper> fetchProductDetails(@Header("ApiKey") String apiKey, @Query("withVariants") String flag,
                                                   @Query("productId") String productId);

    /** Recently on air, by page. */
    @GET("products")
    Call<ItemListResult> fetchItem(@Header("ApiKey") String apiKey, @Query("page") int page);

    /** A list named by its link (e.g. "tlv", today's leading value), by page. */
    @GET("products")
    Call<ItemListResult> fetchItemByParams(@Header("ApiKey") String apiKey, @QueryMap Map<String, String> params);

    /**
     * No body, only the Signature header, which must be made for this path.
     */
    @GET("programGuideDates")
    Call<ProgramGuideWrapper> fetchProgramGuideDates(@Header("Signature") String signature);

    /** Content of a zone (e.g. "terms") for the user in the body. */
    @POST("recommendations/{zoneId}")
    Call<TermsWrapper> fetchRecommendations(@Path("zoneId") String zoneId, @Header("ApiKey") String apiKey,
                                            @Body TermsAndConditionsRequestWrapper body);

    /** Accepts the terms for the user: a whole URL (api.ApiUrls.getUrl("profile?userId=N")). */
    @POST
    Call<ProductResponseWrapper> acceptTerms(@Url String url, @Header("ApiKey") String apiKey,
                                             @Body TermsAndConditionsRequestWrapper body);

    /**
     * The response is read with the ErrorResponseWrapper model, so only its fields are parsed.
     */
    @POST("releaseOrder")
    Call<ErrorResponseWrapper> releaseOrder(@Body ReleaseRequestWrapper body, @Header("Signature") String signature);

    /**
     * The path is all lower case, "reserveorder", and must be sent exactly as written. The body
     * type is ReserveOrderRequest, not a wrapper.
     */
    @POST("reserveorder")
    Call<ReservedItemsWrapper> reserveOrder(@Body ReserveOrderRequest body, @Header("Signature") String signature);

    /** The promo message of the cart. */
    @POST("cartMessage")
    Call<PromoResponse> fetchCartMessage(@Body MessagingRequestWrapper body);

    /** The promo message of the checkout. */
    @POST("checkoutMessage")
    Call<PromoResponse> fetchCheckoutMessage(@Body MessagingRequestWrapper body);

    /**
     * The same user goes out twice: as an int in the userId query and as text in the UserId
     * header.
     */
    @GET("profile")
    Call<GetUserProfileResponse> fetchUserProfile(@Query("userId") int userId, @Header("Signature") String signature,
                                                  @Header("UserId") String userIdText);

    /** The video-on-demand list, on the secondary base URL. */
    @GET("videos")
    Call<VodListResult> fetchVodDetails(@Header("ApiKey") String apiKey);
}
