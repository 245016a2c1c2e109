/*
 * Runs the settings managers against the shared ShopBackend and checks what arrives in each
 * callback: the configuration's base URLs, the terms acceptance flag before and after accepting,
 * and the cart and checkout promo texts. Each test builds its callback with Reply.of and calls
 * await with the name of the callback method it expects, then uses the value await returns.
 * Backend state is shared between tests, and the terms test uses a device id that appears nowhere
 * else.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.ApiUrls;
import backend.ShopBackend;
import callbacks.CartMessageCallback;
import callbacks.CheckoutMessageCallback;
import callbacks.ConfigurationCallback;
import callbacks.RecommendationCallback;
import callbacks.AcceptTermsCallback;
import com.quavavel.data.model.request.DeviceRequest;
import com.quavavel.data.model.request.MessagingRequest;
import com.quavavel.data.model.request.MessagingRequestWrapper;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;
import com.quavavel.data.model.response.ConfigResponseWrapper;
import com.quavavel.data.model.response.ProductResponseWrapper;
import com.quavavel.data.model.response.PromoResponse;
import com.quavavel.data.model.response.TermsWrapper;
import terms.TermsAndConditionsDeviceInfo;
import terms.TermsAndConditionsRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The configuration, the terms and the promo messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSettingsManagersTest {
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        // Every test reaches the same backend instance, so anything one test changes there is
        // visible to the others.
        backend = ShopBackend.shared();
    }

    @Test
    public void configurationNamesTheBaseOfTheLists() throws Exception {
        Reply<ConfigurationCallback> reply = Reply.of(ConfigurationCallback.class);
        ConfigurationManager.getInstance().fetchConfiguration(reply.callback);
        ConfigResponseWrapper.ConfigResponse.AppConfiguration configuration =
                reply.<ConfigResponseWrapper>await("onConfiguration").getResponse().getConfiguration();
        // The middleware URL is the same catalog/ base that CatalogManagersTest passes to
        // ProductManager.withBaseUrl.
        assertEquals(backend.url("catalog/"), configuration.getMiddlewareUrl());
        assertEquals(backend.url("live/channel.m3u8"), configuration.getLiveUrl());
    }

    /**
     * Builds a terms request for the given device id with user id 0. The same shape of request is
     * used both to read the terms and to accept them.
     */
    private static TermsAndConditionsRequestWrapper termsRequest(String deviceId) {
        TermsAndConditionsDeviceInfo device = new TermsAndConditionsDeviceInfo();
        device.setDeviceName("TV");
        device.setDeviceId(deviceId);
        device.setDeviceType("AndroidTV");
        TermsAndConditionsRequest request = new TermsAndConditionsRequest();
        request.setDeviceInfo(device);
        request.setUserId("0");
        TermsAndConditionsRequestWrapper wrapper = new TermsAndConditionsRequestWrapper();
        wrapper.setTermsAndConditionsRequest(request);
        return wrapper;
    }

    private static String termsAcceptance(String deviceId) throws Exception {
        Reply<RecommendationCallback> reply = Reply.of(RecommendationCallback.class);
        // The terms come back through the recommendations call under the "terms" key, and only the
        // acceptance flag is read.
        RecommendationManager.getInstance().fetchRecommendations("terms", termsRequest(deviceId), reply.callback);
        return reply.<TermsWrapper>await("onRecommendations").getResponse().getAcceptanceFlag();
    }

    @Test
    public void termsStayUnacceptedUntilTheDeviceAcceptsThem() throws Exception {
        // The order of steps matters: the flag must read N before the accept call below, and Y
        // after it, for the same device id.
        assertEquals("N", termsAcceptance("tv-terms"));

        Reply<AcceptTermsCallback> accept = Reply.of(AcceptTermsCallback.class);
        RecommendationManager.getInstance().acceptTerms(ApiUrls.getUrl("profile?userId=0"),
                termsRequest("tv-terms"), accept.callback);
        // The test goes on to read the flag again only after the accept call reports status 0.
        assertEquals(0, accept.<ProductResponseWrapper>await("onTermsAccepted").getResponse().getStatus());
        assertEquals("Y", termsAcceptance("tv-terms"));
    }

    @Test
    public void cartAndCheckoutPromoMessages() throws Exception {
        DeviceRequest device = new DeviceRequest();
        device.setDevice("TV");
        device.setUuid("tv-promo");
        device.setDeviceType("AndroidTV");
        MessagingRequest request = new MessagingRequest();
        request.setRequest(device);
        MessagingRequestWrapper wrapper = new MessagingRequestWrapper();
        // One wrapper serves both calls, so the cart and checkout texts differ only by which
        // manager method is called.
        wrapper.setMessagingRequest(request);

        Reply<CartMessageCallback> cart = Reply.of(CartMessageCallback.class);
        PromoMessageManager.getInstance().fetchCartMessage(wrapper, cart.callback);
        assertEquals("Add to your cart and use SAVE10 after you log in.",
                cart.<PromoResponse>await("onCartMessage").getResponse().getDescription());

        Reply<CheckoutMessageCallback> checkout = Reply.of(CheckoutMessageCallback.class);
        PromoMessageManager.getInstance().fetchCheckoutMessage(wrapper, checkout.callback);
        assertEquals("Enter SAVE10 after you log in.",
                checkout.<PromoResponse>await("onCheckoutMessage").getResponse().getDescription());
    }
}
