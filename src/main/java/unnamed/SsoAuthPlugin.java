/*
 * Connects a Flutter method channel to Android account and sign-in services. onMethodCall routes
 * each method name to one of three kinds of work: an AccountManager flow, a settings screen, or an
 * asynchronous task on the plugin's executor. Most branches reply through the given Result, either
 * at once or later from a callback. onAttachedToEngine must run before any call, because it
 * creates the channel, the sign-in helper and the account registry that the branches use. Activity
 * attach and detach keep the current Activity in both the plugin and the helper. One selected
 * account is stored as a JSON string map in private SharedPreferences, and the read, save and
 * clear methods all synchronize on the plugin instance.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import j$.util.Objects;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Flutter plugin for Google account sign-in and account management.
 */
final public class SsoAuthPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {

    /*
     * Methods via method channel for plugin.
     */
    static final String METHOD_CHANNEL_NAME = "plugins.flutter.io/sso_auth";
    /**
     * These strings must match the call.method values sent from Dart exactly, because onMethodCall
     * switches on them. An unmatched name falls to notImplemented, and HASHED_USERID is matched
     * but also answered with notImplemented.
     */
    static final String HASHED_USERID = "hashedUserID";
    static final String INIT = "init";
    static final String CLEAR_AUTH_CACHE = "clearAuthCache";
    static final String LAUNCH_ADD_ACCOUNT_FLOW = "launchAddAccountFlowMethod";
    static final String LAUNCH_MANAGE_ACCOUNTS_FLOW = "launchManageAccountsFlowMethod";
    static final String LAUNCH_MANAGE_MY_ACCOUNT_FLOW = "launchManageMyAccountFlowMethod";
    static final String SIGN_IN_V2 = "signInV2";
    static final String SILENT_SIGN_IN_V2 = "silentlySignInV2";
    static final String SWITCH_TO_IDENTITY = "switchToIdentityV2";
    static final String GET_TOKEN = "getToken";
    static final String GET_AUTH_TOKEN_URL = "getAuthTokenUrl";
    static final String GET_RECOMMENDED_IDENTITY = "getRecommendedIdentity";
    /**
     * These lower-case codes are the inputs that mapErrorCode recognizes. It turns some of them
     * into the camel-case ERROR_* names below, while the recoverable-auth and failed-to-recover
     * codes come back unchanged.
     */
    static final String ERRORCODE_SIGN_IN_REQUIRED = "sign_in_required";
    static final String ERRORCODE_SIGN_IN_FAILED = "sign_in_failed";
    private static final String GET_IDENTITIES = "getIdentities";
    private static final String VALIDATE_ACCOUNT_EXISTS = "validateAccountExists";
    static final String RECOVERABLE_AUTH_ERROR = "user_recoverable_auth";
    private static final String ERRORCODE_USERCANCELED = "sign_in_canceled";
    private static final String ERRORCODE_NETWORKERROR = "network_error";
    private static final String ERRORCODE_FAILED_TO_RECOVER = "failed_to_recover_auth";
    /**
     * ACTIVITY_UNAVAILABLE is the reply of flows that need an attached Activity. DEMO_USER is
     * returned only by the add-account flow when the device user is a demo user.
     */
    static final String ERROR_ACITVITY_UNAVAILABLE = "ACTIVITY_UNAVAILABLE";
    static final String ERROR_DEMO_USER = "DEMO_USER";
    /**
     * This type is used when adding an account, when building the Account for getAuthToken, and in
     * handleAccountFuture to reject any account of another type.
     */
    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    /**
     * The saved account lives under this one key in this preference file. All three preference
     * methods use the same pair, so changing either one drops access to the data already stored.
     */
    private static final String SHARED_PREF_NAME = "com.google.android.flutter.plugins.ssoauth";
    private static final String SAVED_ACCOUNT_KEY = "account_data";

    /**
     * Logger used for failed reads of the saved account and for the unhandled or account-clearing
     * branches of mapErrorCode.
     */
    public static final kdb LOG = kdb.l("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin");

    /**
     * Created in onAttachedToEngine and kept after engine detach. attachActivity registers it as
     * the activity-result listener and gives it the Activity, so its sign-in flows can start
     * activities and receive their results.
     */
    public SignOutResult signInHelper;
    /**
     * Set in onAttachedToEngine. The preference methods and the demo-user check go through it, so
     * they need the engine to be attached first.
     */
    private Application application;

    /**
     * Error codes reported to Flutter.
     */
    private static final String ERROR_NETWORK_SERVER = "errorNetworkServer";
    private static final String ERROR_EXCEPTION = "errorException";
    private static final String ERROR_USER_CANCELED = "errorUserCanceled";
    private static final String ERROR_SIGN_IN_FAILED = "errorSignInFailed";
    private static final String ERROR_SIGN_IN_REQUIRED = "errorSignInRequired";
    private static final String ERROR_STATUS = "errorStatus";

    /**
     * Null while no Activity is attached. The add-account, manage-accounts and manage-my-account
     * branches check it before starting any UI.
     */
    private Activity activity;
    private ActivityPluginBinding activityBinding;
    public MethodChannel channel;
    /**
     * Final and built in the constructor, so it exists before the engine attaches. Background
     * tasks and the callbacks that follow them all run on this one executor.
     */
    public final TaskExecutor executor;
    /**
     * Built in onAttachedToEngine and nulled in onDetachedFromEngine. fetchIdentities reads it, so
     * identity calls depend on the engine being attached.
     */
    private AccountRegistry dispatcher;
    /**
     * The registered listener instance is kept so that onDetachedFromEngine can remove that same
     * object from the registry.
     */
    private AccountListener listener;

    public SsoAuthPlugin() {
        executor = new DelegatingTaskExecutor(AppExecutors.background);
    }

    /**
     * The switch on the call's method name picks the branch. Branches that read typed arguments
     * through call.argument unbox Boolean values, so a missing boolean argument throws
     * NullPointerException instead of replying with an error.
     */
    @Override
    public void onMethodCall(MethodCall call, Result result) {
        switch (call.method) {
            case INIT:
                {
                    // If signInOption is null, the string switch throws NullPointerException. If
                    // scopes is null, the loop does the same. Both are RuntimeExceptions, so the
                    // catch below reports them as error code "exception".
                    List<String> scopes = call.argument("scopes");
                    String signInOption = call.argument("signInOption");
                    SignOutResult helper = this.signInHelper;
                    try {
                        ewl builder;
                        // Only the two option strings are accepted. Any other value throws
                        // IllegalStateException, and the catch reports it as "exception" with the
                        // message "Unknown signInOption".
                        switch (signInOption) {
                            case "SignInOption.standard":
                                builder = new ewl(GoogleSignInOptions.DEFAULT_SIGN_IN);
                                builder.a.add(GoogleSignInOptions.b);
                                break;
                            case "SignInOption.games":
                                builder = new ewl(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
                                break;
                            default:
                                throw new IllegalStateException("Unknown signInOption");
                        }
                        // Each requested scope is added to the options builder before the client
                        // is built, so scopes cannot change later without calling init again.
                        for (String scope : scopes) {
                            builder.c(new Scope(1, scope));
                        }
                        if (!jjn.R(null)) {
                            fmh.av(null);
                            builder.b = null;
                        }
                        // The helper's scopes and client are replaced on every init, so the most
                        // recent init decides the options used by later sign-in calls.
                        helper.scopes = scopes;
                        helper.signInClient = fmh.aH(helper.context, builder.a());
                        result.success(null);
                    } catch (RuntimeException e) {
                        result.error("exception", e.getMessage(), e);
                    }
                }
                break;
            case HASHED_USERID:
                result.notImplemented();
                break;
            // The token is given to an AccountLookupTask, run through the helper's sequencer on
            // the helper's executor. ResultHandler turns the outcome into the reply.
            case CLEAR_AUTH_CACHE:
                {
                    String token = call.argument("token");
                    SignOutResult helper = this.signInHelper;
                    AccountLookupTask clearTask = new AccountLookupTask(helper, token, 3);
                    kln sequencer = helper.sequencer;
                    TaskExecutor helperExecutor = helper.executor;
                    FutureCallbacks.addCallback(sequencer.a(clearTask, helperExecutor), new ResultHandler(result, 19), helperExecutor);
                }
                break;
            case LAUNCH_ADD_ACCOUNT_FLOW:
                {
                    // The demo-user check runs before the Activity check, so a demo device gets
                    // DEMO_USER even when no Activity is attached.
                    UserManager userManager = (UserManager) application.getSystemService(Context.USER_SERVICE);
                    if (userManager.isDemoUser()) {
                        result.error(ERROR_DEMO_USER, "Demo users cannot add accounts", null);
                        break;
                    }
                    Activity activity = this.activity;
                    if (activity == null) {
                        result.error(ERROR_ACITVITY_UNAVAILABLE, "Flutter app must be running", null);
                        break;
                    }
                    // The account manager comes from the Activity because addAccount needs an
                    // Activity to launch the add-account screen itself.
                    AccountManager accountManager =
                        (AccountManager) activity.getSystemService(Context.ACCOUNT_SERVICE);
                    String accountType = GOOGLE_ACCOUNT_TYPE;
                    String authToken = "oauthlogin";
                    Bundle addAccountOptions = new Bundle();
                    // Setting allowSkip to false is passed to the authenticator with the
                    // add-account request.
                    addAccountOptions.putBoolean("allowSkip", false);
                    AccountManagerCallback<Bundle> callback = new AccountFutureCallback(this, result, 0);
                    // With a null handler, AccountManager runs the callback on the main thread.
                    // AccountFutureCallback then passes the finished future on, which ends in
                    // handleAccountFuture.
                    Handler handler = null;
                    accountManager.addAccount(
                        accountType,
                        authToken,
                        null /* requiredFeatures */,
                        addAccountOptions,
                        this.activity,
                        callback,
                        handler);
                }
                break;
            case LAUNCH_MANAGE_ACCOUNTS_FLOW:
                if (this.activity == null) {
                    result.error(ERROR_ACITVITY_UNAVAILABLE, "Flutter app must be running", null);
                    break;
                }
                // The sync settings screen opens in a new task, and success is sent right away
                // without waiting for the user to come back.
                this.activity.startActivity(new Intent(Settings.ACTION_SYNC_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                result.success(null);
                break;
            case VALIDATE_ACCOUNT_EXISTS:
                // The arguments must be a map with an "email" entry. A null map or a missing email
                // makes validateAccount throw before any reply is sent.
                Map<String, String> validateArguments = call.arguments();
                validateAccount(
                    validateArguments,
                    new AccountValidationTask(this, result, validateArguments));
                break;
            case SILENT_SIGN_IN_V2:
                {
                    boolean allowAutomaticAccountSelection = call.argument("allow_automatic_account_selection");
                    HashMap<String, String> targetState = new HashMap<>();
                    // With no saved account, validation is skipped and the final step runs at
                    // once. Otherwise the saved account is validated first and the same step runs
                    // from the validation callback.
                    Map<String, String> accountData = readSavedAccountData();

                    AuthTask finalStep =
                        new AccountStateCallback(
                            /* plugin= */ this,
                            accountData,
                            result,
                            allowAutomaticAccountSelection,
                            targetState);
                    if (accountData == null) {
                        finalStep.onSuccess();
                    } else {
                        validateAccount(accountData, finalStep);
                    }
                }
                break;
            case GET_TOKEN:
                {
                    String accountName = call.argument("email");
                    // The same Result object is passed twice to AccessTokenCallback. The helper's
                    // signIn receives the email and the recover flag taken from the call.
                    boolean shouldRecoverAuth = call.argument("shouldRecoverAuth");
                    signInHelper.signIn(new AccessTokenCallback(result, result), accountName, shouldRecoverAuth);
                }
                break;
            case LAUNCH_MANAGE_MY_ACCOUNT_FLOW:
                {
                    String email = call.argument("email");
                    Activity activity = this.activity;
                    if (activity == null) {
                        result.error(ERROR_ACITVITY_UNAVAILABLE, "Flutter app must be running", null);
                        break;
                    }
                    // The email is checked only after an Activity is known to exist, so a missing
                    // Activity is reported as an error rather than thrown.
                    if (email == null) {
                        throw new NullPointerException("Null accountName");
                    }
                    AccountName accountName = new AccountName(email);
                    // The account settings screen is started for a result, but success is sent
                    // straight after the launch, not when the screen closes.
                    activity.startActivityForResult(
                        new Intent("com.google.android.gms.accountsettings.action.VIEW_SETTINGS")
                            .setPackage("com.google.android.gms")
                            .putExtra("extra.screenId", 1)
                            .putExtra("extra.utmSource", "OG")
                            .putExtra("extra.accountName", accountName.name),
                        51332);
                    result.success(null);
                }
                break;
            // Both identity methods share fetchIdentities. They differ only in the callback that
            // shapes the future's value into the reply.
            case GET_RECOMMENDED_IDENTITY:
                FutureCallbacks.addCallback(fetchIdentities(), new ResultHandler(result, 20), executor);
                break;
            case GET_IDENTITIES:
                FutureCallbacks.addCallback(fetchIdentities(), new CallbackAdapter(result, 1), executor);
                break;
            // Unlike the other Activity-dependent flows, this one throws IllegalStateException
            // when the helper has no Activity instead of replying with ACTIVITY_UNAVAILABLE.
            case SIGN_IN_V2:
                {
                    Map<String, String> identityState = new HashMap<>();
                    SignOutResult helper = this.signInHelper;
                    AccountTokenCallback callback = new AccountTokenCallback(this, result, result, identityState);
                    if (helper.activity == null) {
                        throw new IllegalStateException("signIn needs a foreground activity");
                    }
                    // The callback is registered as the pending "signIn" operation before the
                    // intent starts, so it is already in place when the activity result reaches
                    // the helper.
                    helper.setPendingOperation("signIn", callback, null);
                    ewk client = helper.signInClient;
                    Context clientContext = client.b;
                    // The client's mode is shifted to a zero-based index. Mode 3 gives index 2 and
                    // the APPAUTH_SIGN_IN action. Mode 4 gives index 3 and the intent unchanged.
                    // Any other nonzero mode gets the NO_IMPL action.
                    int mode = client.b();
                    int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    Intent intent;
                    if (modeIndex != 2) {
                        if (modeIndex != 3) {
                            GoogleSignInOptions options = (GoogleSignInOptions) client.e;
                            ewt.a.e("getNoImplementationSignInIntent()");
                            intent = ewt.a(clientContext, options);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            intent = ewt.a(clientContext, (GoogleSignInOptions) client.e);
                        }
                    } else {
                        GoogleSignInOptions options = (GoogleSignInOptions) client.e;
                        ewt.a.e("getFallbackSignInIntent()");
                        intent = ewt.a(clientContext, options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }
                    // The result comes back to signInHelper through the activity-result listener
                    // registered in attachActivity.
                    helper.activity.startActivityForResult(intent, 53293);
                }
                break;
            case SWITCH_TO_IDENTITY:
                Map<String, String> map = call.arguments();
                Map<String, Object> state = new HashMap<>();
                // With null arguments, the saved account is overwritten using a null map, and
                // account_unavailable is returned with no lookup. A given identity is validated
                // first, and AccountStateWithInfoCallback fills the reply state.
                if (map == null) {
                    saveAccountData(null);
                    state.put("account_state", "account_unavailable");
                    result.success(state);
                } else {
                    validateAccount(map, new AccountStateWithInfoCallback(this, map, result, state));
                }
                break;
            case GET_AUTH_TOKEN_URL:
                {
                    String email = call.argument("email");
                    String url = call.argument("originalUrl");
                    SignOutResult helper = this.signInHelper;
                    // This branch uses the helper's Activity, not the plugin's. attachActivity and
                    // detachActivity set both together, so the two agree.
                    Activity helperActivity = helper.activity;
                    if (helperActivity == null) {
                        result.error(ERROR_ACITVITY_UNAVAILABLE, "Flutter app must be running", null);
                        break;
                    }
                    AccountManager accountManager =
                        (AccountManager) helperActivity.getSystemService(Context.ACCOUNT_SERVICE);
                    String serviceName = "gaia";
                    // The token type is built with Locale.ROOT so formatting does not depend on
                    // the device locale. The original URL is percent-encoded first, so an
                    // originalUrl of "a b" becomes continue=a%20b.
                    accountManager.getAuthToken(
                        new Account(email, GOOGLE_ACCOUNT_TYPE),
                        String.format(Locale.ROOT, "weblogin:service=%s&continue=%s", serviceName, Uri.encode(url)),
                        null,
                        helper.activity,
                        new AccountFutureCallback(result, accountManager, 1),
                        null);
                }
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Builds the sign-in helper and the account registry, both on the plugin's single executor,
     * then wires up the channel.
     */
    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        TaskExecutor pluginExecutor;
        SignOutResult helper = new SignOutResult(context, pluginExecutor = this.executor);
        AccountRegistryBuilder builder = new AccountRegistryBuilder();
        builder.context = context.getApplicationContext();
        builder.backgroundExecutor = pluginExecutor;
        Objects.requireNonNull(builder.context);
        if (builder.backgroundExecutor == null) {
            ExecutorService scheduledExecutor = builder.scheduledExecutor;
            builder.backgroundExecutor = scheduledExecutor == null
                ? Executors.newCachedThreadPool((ThreadFactory) builder.threadFactorySupplier.get())
                : scheduledExecutor;
        }
        // A single-thread scheduled executor is created only when the builder has none, built from
        // the builder's thread-factory supplier.
        if (builder.scheduledExecutor == null) {
            builder.scheduledExecutor =
                Executors.newSingleThreadScheduledExecutor((ThreadFactory) builder.threadFactorySupplier.get());
        }
        AccountRegistryImpl registry =
            new AccountRegistryImpl(builder.backgroundExecutor, new RegistryBuilderTask(builder, 3));
        // Every field a call handler needs, and the registry listener, is set before
        // setMethodCallHandler. That way no method call can arrive while signInHelper or
        // dispatcher is still null.
        this.channel = new MethodChannel(messenger, METHOD_CHANNEL_NAME);
        this.application = (Application) context.getApplicationContext();
        this.signInHelper = helper;
        this.dispatcher = registry;
        AccountListener accountListener = this.listener = new SsoAccountListener(this, null);
        this.dispatcher.addListener(accountListener);
        this.channel.setMethodCallHandler(this);
    }

    /**
     * Undoes the registry and channel parts of onAttachedToEngine. signInHelper and application
     * are kept.
     */
    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        this.dispatcher.removeListener(listener);
        this.listener = null;
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.dispatcher = null;
    }

    /**
     * The first attach and the reattach after a configuration change share one path, so both
     * register the helper as a result listener again.
     */
    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        detachActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        attachActivity(binding);
    }

    /**
     * Detaching for a configuration change removes the listener, so the reattach that follows does
     * not register it twice.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
        detachActivity();
    }

    /**
     * The plugin's Activity and the helper's Activity are set together, and the helper receives
     * activity results from this binding.
     */
    private void attachActivity(ActivityPluginBinding activityBinding) {
        this.activity = activityBinding.getActivity();
        this.activityBinding = activityBinding;
        activityBinding.addActivityResultListener(this.signInHelper);
        this.signInHelper.activity = activity;
    }

    /**
     * This needs an earlier attachActivity, because it calls removeActivityResultListener on the
     * stored binding before clearing it.
     */
    private void detachActivity() {
        this.activity = null;
        this.activityBinding.removeActivityResultListener(this.signInHelper);
        this.activityBinding = null;
        this.signInHelper.activity = null;
    }

    /**
     * The accounts loaded by the registry are converted with ListToSetFunction and then passed to
     * FileActionDispatcher for a second, asynchronous step. Both stages run on the plugin
     * executor, and the caller attaches its reply callback to the returned future.
     */
    public final ListenableFuture fetchIdentities() {
        ListenableFuture identitiesFuture = this.dispatcher.loadAccounts();

        ListToSetFunction listToSetFunction = new ListToSetFunction(15);

        TaskExecutor pluginExecutor = this.executor;
        return
            FutureTransforms.transformAsync(
                FutureTransforms.transform(identitiesFuture, listToSetFunction, pluginExecutor),
                new FileActionDispatcher(this, 0),
                pluginExecutor);
    }

    /**
     * The map and its email are checked on the calling thread, so bad input throws right away.
     * WorkerCallable then runs on the executor, and ViewCallback receives the email and the task
     * to continue with once the worker finishes.
     */
    private void validateAccount(Map<String, String> accountData, AuthTask task) {
        Objects.requireNonNull(accountData);
        String email = accountData.get("email");
        Objects.requireNonNull(email);
        WorkerCallable workerCallable = new WorkerCallable(this, 9);
        TaskExecutor pluginExecutor = this.executor;
        FutureCallbacks.addCallback(pluginExecutor.submit(workerCallable), new ViewCallback(email, task, 2), pluginExecutor);
    }

    /**
     * Returns null when nothing is stored. When parsing fails, it logs, deletes the stored entry
     * and also returns null, so a damaged value is not read again. The synchronized block shares
     * the plugin's lock with the save and clear methods.
     */
    protected final Map<String, String> readSavedAccountData() {
        Map<String, String> accountData = null;
        synchronized (this) {
            try {
                SharedPreferences sharedPref =
                    application.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
                String savedString = sharedPref.getString(SAVED_ACCOUNT_KEY, null);
                // The anonymous subclass captures the generic Map<String, String> type, which the
                // type token uses for parsing.
                Type savedAccountType = new kyn<Map<String, String>>() {}.b;
                kua gson = new kua();
                kyn typeToken = new kyn<>(savedAccountType);
                Object parsed;
                if (savedString == null) {
                    parsed = null;
                } else {
                    StringReader reader = new StringReader(savedString);
                    kyo jsonReader = new kyo(reader);
                    jsonReader.t(2);
                    parsed = gson.d(jsonReader, typeToken);
                    // A value followed by trailing text, such as a map followed by extra
                    // characters, is rejected here instead of being accepted silently.
                    if (parsed != null) {
                        try {
                            if (false) {
                                throw (kyq) null;
                            }
                            // 10 marks the end of the JSON document.
                            if (jsonReader.b() != 10) {
                                throw new kum("JSON document was not fully consumed.");
                            }
                        } catch (kyq e) {
                            throw new kum(e);
                        } catch (IOException e) {
                            throw new kug(e);
                        }
                    }
                }
                // The cast is unchecked, so callers get whatever map the stored JSON described.
                accountData = (Map<String, String>) parsed;
            } catch (RuntimeException e) {
                Strings.logWithCause(LOG.g().g(keh.a, "flutter"), "Failed to get cached account data from SharedPreferences: ",
                    "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "getSavedAccountData", '\u0255',
                    "SSOAuthPlugin.java", e);
                clearSavedAccountData();
            }
            return accountData;
        }
    }

    /**
     * The map is written to JSON in a StringBuilder and stored under the single account key.
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public final synchronized void saveAccountData(Map<String, String> accountData) {
        SharedPreferences sharedPref =
            application.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        Type savedAccountType = new kyn<Map<String, String>>() {}.b;
        kua gson = new kua();
        StringBuilder builder = new StringBuilder();
        try {
            if (false) {
                throw (IOException) null;
            }
            kvs writer = new kvs(builder);
            kyp jsonWriter = new kyp(writer);
            jsonWriter.b(gson.b);
            jsonWriter.b = true;
            jsonWriter.d(2);
            jsonWriter.c = false;
            // Serialization uses the captured Map<String, String> type, so the stored form matches
            // what readSavedAccountData parses.
            gson.e(accountData, savedAccountType, jsonWriter);
        } catch (IOException e) {
            throw new kug(e);
        }
        editor.putString(SAVED_ACCOUNT_KEY, builder.toString());
        editor.apply();
    }

    /**
     * Removing the key makes the next readSavedAccountData return null. Silent sign-in then skips
     * validation.
     */
    public final synchronized void clearSavedAccountData() {
        SharedPreferences sharedPref =
            application.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(SAVED_ACCOUNT_KEY);
        editor.apply();
    }

    /**
     * The state map is copied from the account data before saving, so the callback has its own
     * map. The account is stored before sign-in finishes, and signIn is told not to try auth
     * recovery.
     */
    public final void signInWithAccount(Map<String, String> accountData, Result result) {
        Map<String, String> targetState = new HashMap<>(accountData);
        saveAccountData(accountData);
        String email = accountData.get("email");
        signInHelper.signIn(
            new AuthErrorCallback(this, result, targetState, result), email, false);
    }

    /**
     * Called once the add-account request has finished, so getResult returns without waiting. A
     * wrong account type replies WRONG_ACCOUNT_TYPE. An empty account name replies null. Otherwise
     * AccountLookupTask runs on the executor and CallbackAdapter sends its result.
     */
    public final void handleAccountFuture(Result result, AccountManagerFuture<Bundle> accountFuture) {
        try {
            Bundle data = accountFuture.getResult();
            String accountType = data.getString(AccountManager.KEY_ACCOUNT_TYPE);
            if (!Objects.equals(accountType, GOOGLE_ACCOUNT_TYPE)) {
                result.error("WRONG_ACCOUNT_TYPE",
                    String.format("Non-Google account type %s returned", accountType), null);
            } else {
                String email = data.getString(AccountManager.KEY_ACCOUNT_NAME);
                if (TextUtils.isEmpty(email)) {
                    result.success(null);
                } else {
                    TaskExecutor pluginExecutor = this.executor;
                    FutureCallbacks.addCallback(
                        pluginExecutor.submit(new AccountLookupTask(this, email, 6)),
                        new CallbackAdapter(result, 0), pluginExecutor);
                }

            }
        } catch (AuthenticatorException | IOException e) {
            // Authenticator and I/O failures use the exception's class name as the error code. A
            // cancelled flow replies null instead of an error.
            result.error(e.getClass().getName(), e.getMessage(), e);

        } catch (OperationCanceledException e) {
            result.success(null);
        }
    }

    /**
     * Translates an error code for Flutter and decides whether to drop the saved account. For
     * example, "network_error" gives "errorNetworkServer" and keeps the account.
     * "sign_in_required" gives "errorSignInRequired" and clears it. An unknown "foo" is logged,
     * clears the account and is returned unchanged. A null code makes the switch throw
     * NullPointerException.
     */
    public final String mapErrorCode(String errorCode) {
        String error;
        switch (errorCode) {
            case RECOVERABLE_AUTH_ERROR:
                return RECOVERABLE_AUTH_ERROR;
            case ERRORCODE_USERCANCELED:
                return ERROR_USER_CANCELED;
            case ERRORCODE_NETWORKERROR:
                return ERROR_NETWORK_SERVER;
            // The "exception" and "status" codes are mapped and logged but leave the saved account
            // in place.
            case "exception":
                error = ERROR_EXCEPTION;
                LOG.g().g(keh.a, "flutter")
                    .i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 613,
                        "SSOAuthPlugin.java")
                    .t("Unhandled error code: %s", ERROR_EXCEPTION);
                return error;
            case "status":
                error = ERROR_STATUS;
                LOG.g().g(keh.a, "flutter")
                    .i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 617,
                        "SSOAuthPlugin.java")
                    .t("Unhandled error code: %s", ERROR_STATUS);
                return error;
            // This code, sign-in failure and sign-in required are the known codes that remove the
            // saved account, so the next silent sign-in finds nothing to validate.
            case ERRORCODE_FAILED_TO_RECOVER:
                error = ERRORCODE_FAILED_TO_RECOVER;
                LOG.e().g(keh.a, "flutter")
                    .i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 632,
                        "SSOAuthPlugin.java")
                    .t("Removing account data with error code: %s", error);
                clearSavedAccountData();
                return error;
            case ERRORCODE_SIGN_IN_FAILED:
                error = ERROR_SIGN_IN_FAILED;
                LOG.e().g(keh.a, "flutter")
                    .i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 622,
                        "SSOAuthPlugin.java")
                    .t("Removing account data with error code: %s", error);
                clearSavedAccountData();
                return error;
            case ERRORCODE_SIGN_IN_REQUIRED:
                error = ERROR_SIGN_IN_REQUIRED;
                LOG.e().g(keh.a, "flutter")
                    .i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 627,
                        "SSOAuthPlugin.java")
                    .t("Removing account data with error code: %s", error);
                clearSavedAccountData();
                return error;
            default:
                LOG.g().g(keh.a, "flutter")
                    .i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "handleErrorCode", 636,
                        "SSOAuthPlugin.java")
                    .t("Unhandled error code: %s, removing account data...", errorCode);
                clearSavedAccountData();
        }
        return errorCode;
    }

}
