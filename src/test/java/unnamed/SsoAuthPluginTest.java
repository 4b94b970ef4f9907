/*
 * Calls the sign-in plugin on its channel through an activity's Flutter engine. Robolectric's
 * AccountManager shadow supplies the device account, its user data, features and auth tokens.
 * Calls that answer at once go through MethodCalls.call. Calls that start another screen are sent
 * raw, the started intent is read from the activity's shadow, a result is handed back through
 * onActivityResult, and only then is the reply decoded. The saved sign-in is read straight from
 * the plugin's shared preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The sign-in plugin, called on its channel as Dart does; accounts and tokens come from AccountManager. */
@RunWith(RobolectricTestRunner.class)
public class SsoAuthPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/sso_auth";
    private static final Account ANA = new Account("ana@example.com", "com.google");

    private MainActivity activity;
    private AccountManager accountManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        accountManager = AccountManager.get(activity);
        ShadowAccountManager accounts = shadowOf(accountManager);
        // The user data becomes the reported id, and the googleone feature becomes isGoogleOne
        // "yes".
        accounts.addAccount(ANA);
        accountManager.setUserData(ANA, "accountId", "1001");
        accounts.setFeatures(ANA, new String[] {"googleone"});
    }

    private Object call(String method, Object arguments) {
        return MethodCalls.call(activity, CHANNEL, method, arguments);
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** Sends the call; its reply arrives later, once the screen the plugin started answered. */
    private AtomicReference<ByteBuffer> send(String method, Object arguments) {
        // Stays null until the plugin replies; reply::set stores the raw envelope for decode.
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), reply::set);
        return reply;
    }

    private static Object decode(AtomicReference<ByteBuffer> reply) {
        // Idles the main looper and yields for up to 10 seconds until a reply is set, so the work
        // the reply waits on can run.
        for (long end = System.currentTimeMillis() + 10_000; reply.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // An error envelope throws FlutterException here instead of returning.
        return StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        // onActivityResult is protected in Activity, so it is reached by reflection, standing in
        // for the started screen finishing.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                ClassParameter.from(int.class, requestCode), ClassParameter.from(int.class, resultCode),
                ClassParameter.from(Intent.class, data));
    }

    @Test
    public void identitiesListTheDeviceAccountsWithTheirCapabilitiesAndIds() {
        List<?> identities = (List<?>) call("getIdentities", null);
        assertEquals(1, identities.size());
        // id comes from the accountId user data and isGoogleOne from the googleone feature; the
        // other two flags are "no" for this account.
        assertEquals(map("email", "ana@example.com", "id", "1001", "isGoogleOne", "yes", "isUnicorn", "no",
                "isGriffin", "no"), identities.get(0));
        assertEquals(identities.get(0), call("getRecommendedIdentity", null));
    }

    @Test
    public void validateAccountAnswersWhetherTheEmailIsOnTheDevice() {
        assertEquals(true, call("validateAccountExists", map("email", "ana@example.com")));
        assertEquals(false, call("validateAccountExists", map("email", "bob@example.com")));
    }

    @Test
    public void accountStateWithNothingSavedIsUnavailable() {
        assertEquals(map("account_state", "account_unavailable"),
                call("silentlySignInV2", map("allow_automatic_account_selection", false)));
    }

    @Test
    public void tokenComesFromAccountManagerAndConsentIsAskedWhenItIsMissing() {
        call("init", map("scopes", Arrays.asList("email"), "signInOption", "SignInOption.standard"));
        // The token type is "oauth2:" plus the scope given to init, so the plugin finds this
        // token.
        accountManager.setAuthToken(ANA, "oauth2:email", "token-1");
        assertEquals("token-1", call("getToken", map("email", "ana@example.com", "shouldRecoverAuth", false)));

        // With the token invalidated and no recovery allowed, the plugin answers
        // user_recoverable_auth rather than starting a consent screen.
        accountManager.invalidateAuthToken("com.google", "token-1");
        FlutterException refused = null;
        try {
            call("getToken", map("email", "ana@example.com", "shouldRecoverAuth", false));
        } catch (FlutterException e) {
            refused = e;
        }
        assertEquals("user_recoverable_auth", refused.code);

        AtomicReference<ByteBuffer> reply = send("getToken", map("email", "ana@example.com", "shouldRecoverAuth", true));
        ShadowActivity.IntentForResult consent = null;
        // The consent screen may start only after queued work runs, so the loop idles the main
        // looper until a started activity appears or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; consent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            consent = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(53294, consent.requestCode);
        assertEquals(GoogleAuthUtil.CONSENT_ACTION, consent.intent.getAction());
        // The new token is set before the result arrives, so the plugin's retry after consent
        // finds token-2.
        accountManager.setAuthToken(ANA, "oauth2:email", "token-2");
        deliver(53294, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ana@example.com"));
        assertEquals("token-2", decode(reply));
    }

    @Test
    public void signInStartsTheSignInScreenAndSavesTheChosenAccount() {
        call("init", map("scopes", Arrays.asList("email"), "signInOption", "SignInOption.games"));
        AtomicReference<ByteBuffer> reply = send("signInV2", null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(53293, started.requestCode);
        // signInV2 gives no answer until the sign-in screen returns.
        assertNull(reply.get());

        deliver(53293, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ana@example.com"));
        assertEquals(map("account_state", "valid", "email", "ana@example.com"), decode(reply));
    }

    @Test
    public void signOutForgetsTheSignedInAccount() {
        call("init", map("scopes", Arrays.asList("email"), "signInOption", "SignInOption.standard"));
        AtomicReference<ByteBuffer> reply = send("signInV2", null);
        // The request code is taken from the started intent rather than written out.
        deliver(shadowOf(activity).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ana@example.com"));
        decode(reply);
        assertTrue(savedAccount().contains("ana@example.com"));

        // switchToIdentityV2 without arguments drops the saved account and answers
        // account_unavailable.
        assertEquals(map("account_state", "account_unavailable"), call("switchToIdentityV2", null));
        assertFalse(savedAccount().contains("ana@example.com"));
    }

    private String savedAccount() {
        // The empty default lets contains work when nothing was ever saved.
        return activity.getSharedPreferences("com.google.android.flutter.plugins.ssoauth", 0).getString("account_data", "");
    }
}
