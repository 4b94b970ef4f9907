/*
 * Builds and runs the micro-app plugins of one web view. create makes a fragment added without a
 * container, wires each plugin to it, to one StartActivityMixin and to shared stores and clients,
 * registers each under its page name and only then attaches the fragment. handle turns a page
 * message into a PluginRequest for the named plugin. register gives every plugin the registry's
 * callback, so each answer, and the error for an unknown name, reaches the page through one
 * PagePluginCallback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent.OnIdentityLifecycleEventPlugin;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessinfo.GetBusinessInfoPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getbusinessregistration.GetBusinessRegistrationPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.getcreditprofile.GetCreditProfilePlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.createapplication.CreateApplicationPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.getloanoffer.GetLoanOfferPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.requestloanrepaymentpermission.RequestLoanRepaymentPermissionPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.loan.updateapplication.UpdateApplicationPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.navigatetourl.NavigateToUrlPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.openmerchantrewards.OpenMerchantRewardsPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestmerchantconsent.RequestMerchantConsentPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestpermissions.RequestPermissionsPlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.scanbarcode.ScanBarcodePlugin;
import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.share.SharePlugin;

import io.flutter.embedding.android.FlutterFragmentActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The micro-app plugins of one micro-app view, by the name a page calls them with. A page message
 * {"requestId", "plugin", "args"} runs the named plugin, whose answer goes back to the page; a
 * message naming no plugin is not theirs.
 */
public final class MicroappPluginRegistry {
    /** The longest text and title a micro-app may share, in UTF-16 chars. */
    private static final long MAX_SHARE_TEXT_LENGTH = 5000;
    /**
     * Passed to SharePlugin right after the text limit, counted in the same UTF-16 chars.
     */
    private static final long MAX_SHARE_TITLE_LENGTH = 100;
    /** How long a page waits for a fresh location before it gets the last known one, in seconds. */
    private static final long LOCATION_TIMEOUT_SECONDS = 10;
    /** The most files a page may pick at once. */
    private static final long MAX_MEDIA_FILES = 5;

    /**
     * Keyed by the exact name a page sends, slash paths such as loan/createApplication included;
     * registering a name again replaces the earlier plugin, as HashMap.put does.
     */
    private final Map<String, MicroappPlugin> plugins = new HashMap<>();
    /**
     * The one callback every registered plugin answers through; handle also uses it to answer
     * unknown names.
     */
    private final PluginCallback callback;

    public MicroappPluginRegistry(PluginCallback callback) {
        this.callback = callback;
    }

    public void register(String name, MicroappPlugin plugin) {
        // The callback is set before the plugin is stored, so a plugin is in the map only once it
        // has its callback.
        plugin.setCallback(callback);
        plugins.put(name, plugin);
    }

    /**
     * Makes the plugins of a view in the activity it is shown in, in a fragment of their own whose
     * activity results they get.
     */
    public static MicroappPluginRegistry create(Context context, WebView webView) {
        // page is both the registry's callback and, further down, the identity plugin's, so both
        // answer paths go to the same web view.
        PagePluginCallback page = new PagePluginCallback(webView);
        MicroappPluginRegistry registry = new MicroappPluginRegistry(page);
        MicroappHostFragment fragment = new MicroappHostFragment();
        // The fragment forwards its activity results to this mixin and the mixin observes the
        // fragment's lifecycle; all plugins given activityMixin share this one instance.
        StartActivityMixin activityMixin = new StartActivityMixin(fragment);
        fragment.activityMixin = activityMixin;
        fragment.getLifecycle().addObserver(activityMixin);
        ClientContext clientContext = new ClientContext();
        // Limits go in as text, then title; share then observes its own lifecycle, as rewards,
        // permissions and location do below, while scanBarcode, navigateToUrl and the loan
        // repayment plugin get no lifecycle observer here.
        SharePlugin share = new SharePlugin(fragment, clientContext, MAX_SHARE_TEXT_LENGTH, MAX_SHARE_TITLE_LENGTH, activityMixin);
        share.lifecycle.addObserver(share);
        registry.register("share", share);
        // Screen actions are the app's package name plus a suffix, so a package p gives the action
        // p.SCAN_BARCODE, and likewise for the other screens.
        registry.register("scanBarcode", new ScanBarcodePlugin(fragment, new IntentFactory(context, context.getPackageName() + ".SCAN_BARCODE"), activityMixin, clientContext, null, null));
        // One SessionProvider is shared by rewards, permissions, navigateToUrl, the four loan
        // plugins and the three merchant-data plugins.
        SessionProvider sessions = new SessionProvider(context);
        OpenMerchantRewardsPlugin rewards = new OpenMerchantRewardsPlugin(true, activityMixin, fragment, sessions, new IntentFactory(context, context.getPackageName() + ".MERCHANT_REWARDS"), clientContext, null, null);
        rewards.lifecycle.addObserver(rewards);
        registry.register("openMerchantRewards", rewards);
        // Set before the permissions plugin is built, since MicroappHostFragment forwards
        // permission results to this field.
        fragment.permissionsRequester = new PermissionsRequester(fragment);
        // One FutureListenerRegistry is shared by every plugin below that takes it.
        FutureListenerRegistry futureListeners = new FutureListenerRegistry();
        RequestPermissionsPlugin permissions = new RequestPermissionsPlugin(fragment.permissionsRequester, futureListeners, fragment, null, activityMixin, clientContext, sessions, null, null);
        permissions.lifecycle.addObserver(permissions);
        registry.register("requestPermissions", permissions);
        ConsentStore consentStore = new ConsentStore(context);
        // The same ConsentStore backs the consent plugin both directly and through
        // ConsentRepositoryImpl.
        RequestMerchantConsentPlugin consent = new RequestMerchantConsentPlugin(futureListeners, fragment, consentStore, new IntentFactory(context, context.getPackageName() + ".MERCHANT_CONSENT"), activityMixin, clientContext, new ConsentRepositoryImpl(consentStore), null, null);
        consent.lifecycleOwner.getLifecycle().addObserver(consent);
        registry.register("requestMerchantConsent", consent);
        PermissionConsentChecker consents = new PermissionConsentChecker(context);
        // The one checker fills two parameters of the location plugin; LOCATION_TIMEOUT_SECONDS
        // goes to the CurrentLocationProvider.
        GetCurrentLocationPlugin location = new GetCurrentLocationPlugin(futureListeners, fragment, new IntentFactory(context, context.getPackageName() + ".LOCATION_CONSENT"), consents, new CurrentLocationProvider(context, LOCATION_TIMEOUT_SECONDS), consents, activityMixin, null, null);
        location.lifecycle.addObserver(location);
        registry.register("getCurrentLocation", location);
        // MAX_MEDIA_FILES caps how many files one request may pick.
        RequestMediaPlugin media = new RequestMediaPlugin(fragment, futureListeners, activityMixin, new ViewEventBinder(), new MediaFileManagerImpl(context, AsyncTask.THREAD_POOL_EXECUTOR), null, new IntentFactory(context, context.getPackageName() + ".REQUEST_MEDIA"), new LoadingIndicator(fragment), 0, true, MAX_MEDIA_FILES, null, null);
        fragment.getLifecycle().addObserver(media);
        registry.register("requestMedia", media);
        // identity gets a PermissionStore of its own, separate from the one made later for the
        // merchant-data plugins, and the page callback in addition to the one register sets.
        OnIdentityLifecycleEventPlugin identity = new OnIdentityLifecycleEventPlugin(AsyncTask.THREAD_POOL_EXECUTOR, futureListeners, fragment, new PermissionStore(context), page, context);
        fragment.getLifecycle().addObserver(identity);
        registry.register("onIdentityLifecycleEvent", identity);
        registry.register("navigateToUrl", new NavigateToUrlPlugin(activityMixin, fragment, sessions, context, new DestinationIntentFactory(), new UrlMatcher()));
        registry.register("loan/requestLoanRepaymentPermission", new RequestLoanRepaymentPermissionPlugin(activityMixin, fragment, new IntentFactory(context, context.getPackageName() + ".LOAN_REPAYMENT_PERMISSION"), mvr.empty(), sessions, true, null, null));
        // One MerchantGrpcClients serves the create, update and loan-offer plugins directly and
        // the three merchant-data plugins through MerchantDataClient.
        MerchantGrpcClients merchantServer = new MerchantGrpcClients(new MerchantStubProvider(), new AccountCredentialsProvider());
        CreateApplicationPlugin createApplication = new CreateApplicationPlugin(futureListeners, fragment, AsyncTask.THREAD_POOL_EXECUTOR, merchantServer, sessions, null);
        fragment.getLifecycle().addObserver(createApplication);
        registry.register("loan/createApplication", createApplication);
        UpdateApplicationPlugin updateApplication = new UpdateApplicationPlugin(futureListeners, fragment, mvr.empty(), merchantServer, sessions, null);
        fragment.getLifecycle().addObserver(updateApplication);
        registry.register("loan/updateApplication", updateApplication);
        GetLoanOfferPlugin loanOffer = new GetLoanOfferPlugin(futureListeners, fragment, mvr.empty(), merchantServer, sessions, new RequestMapper(), null);
        fragment.getLifecycle().addObserver(loanOffer);
        registry.register("loan/getLoanOffer", loanOffer);
        PermissionStore permissionStore = new PermissionStore(context);
        MerchantDataClient merchantData = new MerchantDataClient(merchantServer);
        // permissionStore fills two parameters of each merchant-data plugin, and all three plugins
        // share that one store.
        GetBusinessInfoPlugin businessInfo = new GetBusinessInfoPlugin(permissionStore, futureListeners, fragment, permissionStore, activityMixin, AsyncTask.THREAD_POOL_EXECUTOR, merchantData, sessions, null, null);
        fragment.getLifecycle().addObserver(businessInfo);
        registry.register("getBusinessInfo", businessInfo);
        GetBusinessRegistrationPlugin registration = new GetBusinessRegistrationPlugin(permissionStore, futureListeners, fragment, permissionStore, activityMixin, AsyncTask.THREAD_POOL_EXECUTOR, merchantData, sessions, null, null);
        fragment.getLifecycle().addObserver(registration);
        registry.register("getBusinessRegistration", registration);
        GetCreditProfilePlugin creditProfile = new GetCreditProfilePlugin(true, permissionStore, futureListeners, fragment, permissionStore, activityMixin, AsyncTask.THREAD_POOL_EXECUTOR, merchantData, sessions, null, null);
        fragment.getLifecycle().addObserver(creditProfile);
        registry.register("getCreditProfile", creditProfile);
        // Added once every plugin observes it, so each registers its result callbacks on create.
        FragmentManager fragments = ((FlutterFragmentActivity) context).getSupportFragmentManager();
        // commitNow attaches the fragment before create returns, so its lifecycle starts and the
        // plugins' result callbacks exist before any page message reaches handle. The cast above
        // requires context to be a FlutterFragmentActivity; any other context throws
        // ClassCastException.
        fragments.beginTransaction().add(fragment, "microapp_plugins").commitNow();
        return registry;
    }

    /**
     * Runs the plugin a page message names and returns true; false when the message names none.
     * An unknown plugin is answered with an error (code 12).
     */
    public boolean handle(String message) {
        JSONObject json;
        try {
            // A message that is not a JSON object is not a plugin call, so returning false lets
            // MessageDispatcher post it to the Dart side.
            json = new JSONObject(message);
        } catch (JSONException e) {
            return false;
        }
        // optString gives "" for a missing key, so a message such as {"requestId":"a"} also
        // returns false.
        String name = json.optString("plugin");
        if (name.isEmpty()) {
            return false;
        }
        mvy builder = PluginRequest.DEFAULT_INSTANCE.newBuilder();
        // The request passed on is the builder's own instance, filled in place; the value build()
        // returns is not kept.
        PluginRequest request = (PluginRequest) builder.instance;
        request.requestId = json.optString("requestId");
        request.pluginName = name;
        Object args = json.opt("args");
        // args may be any JSON value and is kept as its text, so {"args":[1,2]} gives "[1,2]",
        // while a message without args gives "{}".
        request.argumentsJson = args == null ? "{}" : args.toString();
        builder.build();
        MicroappPlugin plugin = plugins.get(name);
        // An unknown name still counts as handled: the page gets error 12 through the shared
        // callback and nothing goes to the Dart side.
        if (plugin == null) {
            callback.sendError(request, "Unknown plugin: " + name, 12);
            return true;
        }
        // The plugin answers through the callback set at registration; handle returns true as soon
        // as handleRequest returns.
        plugin.handleRequest(request);
        return true;
    }
}
