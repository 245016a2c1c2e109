/*
 * Checks three ways LoginManager logs in against the shared ShopBackend: phone and PIN (last
 * argument false), email and password (true), and an activation code. The activation code logs the
 * device in only after it is bound through the backend's activate form. A wrong PIN and a blocked
 * account each end in their own callback, and a device id is stored in preferences before every
 * test.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.ShopBackend;
import callbacks.ActivationCodeCallback;
import callbacks.LoginCallback;
import callbacks.UpdateDeviceCallback;
import com.quavavel.data.model.response.CustomerResponseWrapper;
import com.quavavel.data.model.response.LoginWrapper;
import start.AppHost;
import util.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login by phone and PIN, by email and password, and by an activation code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = ShopBackend.shared();
        // Puts device_id in preferences before each test, so it is already set when any login call
        // runs.
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).putString("device_id", "tv-login");
    }

    @Test
    public void logsInByPhoneAndPinOrByEmailAndPassword() throws Exception {
        Reply<LoginCallback> byPhone = Reply.of(LoginCallback.class);
        LoginManager.getInstance().login(byPhone.callback, "5551234567", "1234", false);
        CustomerResponseWrapper customer = byPhone.await("onLoginSuccess");
        assertEquals("Ann", customer.getResponse().getCustomer().getFirstName());

        Reply<LoginCallback> byEmail = Reply.of(LoginCallback.class);
        LoginManager.getInstance().login(byEmail.callback, "ann@example.com", "secret1", true);
        assertEquals(Integer.valueOf(1), byEmail.<CustomerResponseWrapper>await("onLoginSuccess")
                .getResponse().getCustomer().getCustomerId());
    }

    @Test
    public void wrongPinFailsWithTheBackendsErrorAndABlockedAccountIsTold() throws Exception {
        Reply<LoginCallback> wrongPin = Reply.of(LoginCallback.class);
        LoginManager.getInstance().login(wrongPin.callback, "5551234567", "9999", false);
        CustomerResponseWrapper failed = wrongPin.await("onLoginFailed");
        // A wrong PIN comes back through onLoginFailed, with the backend's error code 4002 in the
        // response.
        assertEquals(4002, failed.getResponse().getError().getCode());

        Reply<LoginCallback> blocked = Reply.of(LoginCallback.class);
        LoginManager.getInstance().login(blocked.callback, "5559876543", "4321", false);
        // A different phone number belongs to a blocked account, which the manager reports through
        // onUserBlocked instead of onLoginFailed.
        blocked.await("onUserBlocked");
    }

    @Test
    public void activationCodeLogsTheDeviceInOnceBoundOnTheWeb() throws Exception {
        Reply<ActivationCodeCallback> codeReply = Reply.of(ActivationCodeCallback.class);
        LoginManager.getInstance().fetchActivationCode(codeReply.callback, "tv-activation");
        // The code fetched for tv-activation is the one the web form binds and the one
        // updateDevice sends afterwards.
        String code = codeReply.<LoginWrapper>await("onActivationCode").getResponse().getLoginCode();

        Reply<UpdateDeviceCallback> early = Reply.of(UpdateDeviceCallback.class);
        LoginManager.getInstance().updateDevice("tv-activation", code, early.callback);
        // Asking before the code is bound must end in onError, with a message saying the device
        // has not been activated.
        assertTrue(early.<String>await("onError").contains("not been activated"));

        // Posts the form with the code and account details as a form body, with @ written as %40;
        // the backend answers Activated.
        assertEquals("Activated", AppHost.post(backend.url("activate"), "code=" + code + "&email=ann%40example.com&password=secret1"));
        Reply<UpdateDeviceCallback> bound = Reply.of(UpdateDeviceCallback.class);
        LoginManager.getInstance().updateDevice("tv-activation", code, bound.callback);
        assertEquals("Lee", bound.<CustomerResponseWrapper>await("onDeviceUpdated").getResponse().getCustomer().getLastName());
    }
}
