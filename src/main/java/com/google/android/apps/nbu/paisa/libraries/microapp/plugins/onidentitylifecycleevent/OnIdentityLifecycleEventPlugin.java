/*
 * Turns identity lifecycle messages from a microapp into permission-state writes, UI events posted
 * to the hosting fragment, and getIdentity responses. handleRequest parses the JSON arguments and
 * picks a branch by event name. Each branch combines permission-store calls, showComponent,
 * sendResponse or handleGsiError. Every response is built by createIdentityResponse, which stamps
 * the microapp id and the method name "getIdentity", and is sent through sender with the same
 * context. Permission futures go to eventHandler with one of two listener fields, and onCreate
 * registers those same two listeners with that registry.
 */
package com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClassLogger;
import unnamed.DirectExecutor;
import unnamed.FragmentHelper;
import unnamed.FutureCallbacks;
import unnamed.FutureListener;
import unnamed.FutureListenerRegistry;
import unnamed.GsiError;
import unnamed.IdentityErrorEvent;
import unnamed.IdentityRequestCallback;
import unnamed.IdentityRequestCancelledEvent;
import unnamed.IdentityRequestConfirmedEvent;
import unnamed.IdentityUiLoadedEvent;
import unnamed.MethodResult;
import unnamed.MicroappInfo;
import unnamed.MicroappPlugin;
import unnamed.MicroappResponse;
import unnamed.MicroappResponses;
import unnamed.PagePluginCallback;
import unnamed.PermissionStore;
import unnamed.PermissionType;
import unnamed.PermissionUpdate;
import unnamed.PermissionUpdateCallback;
import unnamed.PluginCallback;
import unnamed.PluginRequest;
import unnamed.mvy;

/**
 * Bridges identity lifecycle events from a microapp to permission updates, UI events on the
 * fragment's view, and getIdentity responses sent through sender. The event is read from the JSON
 * arguments under the key "name". Every response is sent with DEFAULT_TIMEOUT_SECONDS.
 */
public final class OnIdentityLifecycleEventPlugin implements MicroappPlugin, DefaultLifecycleObserver {

    private static final int DEFAULT_TIMEOUT_SECONDS = 20;
    /**
     * These codes are passed as the reason to createIdentityResponse, which stores reason - 1 as
     * failureReason. So ERROR_UNKNOWN becomes 0, ERROR_REQUEST_CANCELLED becomes 1 and
     * ERROR_NETWORK_TIMEOUT becomes 3. The literal 3 used for other errors and for GSI errors
     * becomes 2.
     */
    private static final int ERROR_UNKNOWN = 1;
    private static final int ERROR_REQUEST_CANCELLED = 2;
    private static final int ERROR_NETWORK_TIMEOUT = 4;
    /**
     * Key of the nested object read by the error branch and by handleGsiError; the event name
     * itself sits beside it at the top level.
     */
    private static final String LIFECYCLE_DATA_MESSAGE = "data";
    private static final String LIFECYCLE_MESSAGE_EVENT_TYPE = "name";
    private static final String LIFECYCLE_EVENT_SUCCESS = "identity-success";
    private static final String LIFECYCLE_EVENT_REQUEST_LOADED = "identity-ui-loaded";
    private static final String LIFECYCLE_EVENT_REQUEST_CANCELLED = "identity-request-cancelled";
    private static final String LIFECYCLE_EVENT_REQUEST_CONFIRMED = "identity-request-confirmed";
    private static final String LIFECYCLE_EVENT_REQUEST_ERROR = "identity-error";
    /**
     * Shares one switch branch with LIFECYCLE_EVENT_REQUEST_ERROR, so both names produce the same
     * response and UI event.
     */
    private static final String LIFECYCLE_EVENT_REQUEST_ERROR_UI_CLOSED =
            "identity-error-ui-closed";
    /**
     * Key inside "data" for the identity-error branch, while LIFECYCLE_DATA_RESPONSE_CODE below is
     * the key handleGsiError reads.
     */
    private static final String LIFECYCLE_DATA_ERROR = "error";
    private static final String LIFECYCLE_DATA_RESPONSE_CODE = "responseCode";
    /**
     * The two recognised values of data.error; any other non-empty value falls to the default code
     * 3.
     */
    private static final String LIFECYCLE_DATA_ERROR_TIMEOUT = "network-timeout";
    private static final String LIFECYCLE_DATA_ERROR_UNKNOWN = "unknown-error";
    private static final String LIFECYCLE_EVENT_IDENTITY_REQUESTED = "identity-requested";
    private static final String LIFECYCLE_EVENT_GSI_PROFILE_ERROR = "identity-gsi-profile-error";
    private static final String LIFECYCLE_EVENT_GSI_CREDENTIAL_ERROR =
            "identity-gsi-credential-error";
    /**
     * Source of both the getPermission future in the identity-requested branch and the
     * updatePermission futures in the confirmed and cancelled branches.
     */
    final PermissionStore identityClient;
    private final Context context;
    public final Executor taskRunner;
    private final Fragment fragment;

    public PluginCallback callback;
    /**
     * Receives each permission future together with the listener that handles it; the same two
     * listeners are registered with it in onCreate.
     */
    private final FutureListenerRegistry eventHandler;
    public static final ClassLogger LOGGER = ClassLogger.forClassName(
            "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin");
    public final Lifecycle lifecycle;
    /**
     * Every outgoing response, whether success, failure or GSI error, goes through sendMessage on
     * this object together with context.
     */
    private final PagePluginCallback sender;

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }

    @Override
    public final void setCallback(PluginCallback callback) {
        this.callback = callback;
    }

    /**
     * Arguments that are not JSON, or that lacks "name", ends in a RuntimeException wrapping the
     * JSONException. So does any JSONException thrown by handleGsiError. Unknown event names are
     * only logged, and nothing is sent.
     */
    @Override
    public final void handleRequest(PluginRequest request) {
        try {
            // getString throws JSONException when "name" is absent, and the parsed object is not
            // kept. Later steps that need "data" therefore parse argumentsJson again.
            String event =
                    new JSONObject(request.argumentsJson)
                            .getString(LIFECYCLE_MESSAGE_EVENT_TYPE);

            LOGGER.atInfo().withInjectedLogSite(
                    "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                    "handle", 124, "OnIdentityLifecycleEventPlugin.java").log(
                    "handling identity lifecycle event: %s",
                    event);

            switch (event) {

                // A null microappInfo falls back to the DEFAULT_INSTANCE id. No response or UI
                // event is sent in this branch; whatever follows is left to the listener.
                case LIFECYCLE_EVENT_IDENTITY_REQUESTED:
                    // This branch hands eventHandler.listen gsiObserver, while both permission updates
                    // below report to identityObserver.
                    eventHandler.listen(
                            identityClient.getPermission(
                                    (request.microappInfo == null
                                            ? MicroappInfo.DEFAULT_INSTANCE
                                            : request.microappInfo).id,
                                    PermissionType.IDENTITY),
                            request,
                            gsiObserver);
                    break;

                case LIFECYCLE_EVENT_REQUEST_CONFIRMED:
                    {
                        String microappId = (request.microappInfo == null
                                ? MicroappInfo.DEFAULT_INSTANCE
                                : request.microappInfo).id;
                        // The builder starts from the default PermissionUpdate, so only permission
                        // and state are set, then it is built once and passed to updatePermission.
                        mvy updateBuilder = PermissionUpdate.DEFAULT_INSTANCE.newBuilder();
                        PermissionType permission = PermissionType.IDENTITY;
                        // Every write to updateBuilder.instance is preceded by this check: when isBuilt is set,
                        // copyOnWrite() runs and clears it first. Keep the pair in front of each field
                        // write.
                        if (updateBuilder.isBuilt) {
                            updateBuilder.copyOnWrite();
                        }
                        ((PermissionUpdate) updateBuilder.instance).permission = permission.a();
                        if (updateBuilder.isBuilt) {
                            updateBuilder.copyOnWrite();
                        }
                        ((PermissionUpdate) updateBuilder.instance).state = FutureCallbacks.toOrdinal(5);
                        // The request argument is null here, while the identity-requested branch
                        // passes the request; the listener therefore gets no request for
                        // permission writes.
                        eventHandler.listen(
                                        identityClient.updatePermission(
                                                microappId,
                                                (PermissionUpdate) updateBuilder.build(),
                                                DirectExecutor.INSTANCE),
                                null,
                                identityObserver);

                        // showComponent runs as soon as listen returns; this branch does not wait
                        // on the update future before posting the event.
                        this.showComponent(new IdentityRequestConfirmedEvent());
                    }
                    break;

                case LIFECYCLE_EVENT_SUCCESS:
                    // Success response: action 1 sets success to true and reason 0 leaves
                    // failureReason unset. No permission write or UI event happens on this path.
                    sender.sendMessage(
                            context,
                            MicroappResponses.toMessage(createIdentityResponse(request, 1, 0),
                                    DEFAULT_TIMEOUT_SECONDS));
                    break;

                case LIFECYCLE_EVENT_REQUEST_CANCELLED:
                    {
                        // Same steps as the confirmed branch, except the state value passed to
                        // FutureCallbacks.toOrdinal is 4 instead of 5. This branch also sends a
                        // failure response after the UI event.
                        String microappId = (request.microappInfo == null
                                ? MicroappInfo.DEFAULT_INSTANCE
                                : request.microappInfo).id;
                        mvy updateBuilder = PermissionUpdate.DEFAULT_INSTANCE.newBuilder();
                        PermissionType permission = PermissionType.IDENTITY;
                        if (updateBuilder.isBuilt) {
                            updateBuilder.copyOnWrite();
                        }
                        ((PermissionUpdate) updateBuilder.instance).permission = permission.a();
                        if (updateBuilder.isBuilt) {
                            updateBuilder.copyOnWrite();
                        }
                        ((PermissionUpdate) updateBuilder.instance).state = FutureCallbacks.toOrdinal(4);
                        eventHandler.listen(
                                        identityClient.updatePermission(
                                                microappId,
                                                (PermissionUpdate) updateBuilder.build(),
                                                DirectExecutor.INSTANCE),
                                null,
                                identityObserver);

                        this.showComponent(new IdentityRequestCancelledEvent());

                        // ERROR_REQUEST_CANCELLED is 2, so the response carries success false and
                        // failureReason 1.
                        this.sendResponse(request, ERROR_REQUEST_CANCELLED);
                    }
                    break;

                case LIFECYCLE_EVENT_REQUEST_LOADED:
                    // Only the UI event is posted; nothing is written to the permission store and
                    // no response is sent.
                    this.showComponent(new IdentityUiLoadedEvent());
                    break;

                case LIFECYCLE_EVENT_REQUEST_ERROR:
                case LIFECYCLE_EVENT_REQUEST_ERROR_UI_CLOSED:

                    {
                        int errorCode;

                        // optJSONObject returns null both when "data" is missing and when it is
                        // not an object, and both cases end in ERROR_UNKNOWN.
                        JSONObject data =
                                new JSONObject(request.argumentsJson)
                                        .optJSONObject(LIFECYCLE_DATA_MESSAGE);

                        if (data == null) {
                            LOGGER.atWarning().withInjectedLogSite(
                                    "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                                    "getFailureReason", 223,
                                    "OnIdentityLifecycleEventPlugin.java").log(
                                    "LIFECYCLE_DATA is null");
                            errorCode = ERROR_UNKNOWN;
                        } else {
                            // optString yields an empty string for a missing key, so the isEmpty
                            // check below covers both a missing and an empty "error".
                            String errorMessage = data
                                    .optString(LIFECYCLE_DATA_ERROR);

                            if (TextUtils.isEmpty(errorMessage)) {
                                LOGGER.atWarning().withInjectedLogSite(
                                        "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                                        "getFailureReason", 228,
                                        "OnIdentityLifecycleEventPlugin.java").log(
                                        "LIFECYCLE_DATA_ERROR is empty");
                                errorCode = ERROR_UNKNOWN;
                            } else {
                                // Worked mapping: "network-timeout" gives 4 and failureReason 3,
                                // "unknown-error" gives 1 and failureReason 0, and any other text
                                // such as "quota" gives 3 and failureReason 2.
                                switch (errorMessage) {

                                    case LIFECYCLE_DATA_ERROR_TIMEOUT:
                                        errorCode = ERROR_NETWORK_TIMEOUT;
                                        break;

                                    case LIFECYCLE_DATA_ERROR_UNKNOWN:
                                        errorCode = ERROR_UNKNOWN;
                                        break;

                                    default:
                                        errorCode = 3;
                                        break;
                                }
                            }
                        }

                        // Here the response is sent before the UI event, the reverse of the
                        // cancelled branch's order.
                        this.sendResponse(request, errorCode);
                        this.showComponent(new IdentityErrorEvent());
                    }

                    break;

                case LIFECYCLE_EVENT_GSI_PROFILE_ERROR:
                    this.handleGsiError(request, 2);
                    break;

                case LIFECYCLE_EVENT_GSI_CREDENTIAL_ERROR:
                    this.handleGsiError(request, 3);
                    break;

                default:
                    // Unknown names fall through to a warning only; the switch matches exact
                    // strings, so a name that differs only in case also lands here.
                    LOGGER.atWarning().withInjectedLogSite(
                            "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                            "handle", 183, "OnIdentityLifecycleEventPlugin.java").log(
                            "Unexpected identity event: %s",
                            event);

                    break;
            }
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Created with no arguments, unlike gsiObserver. Both fields are initialised before the
     * constructor body runs.
     */
    private final FutureListener identityObserver = new PermissionUpdateCallback();

    /**
     * Field initialisers run before the constructor body, so IdentityRequestCallback receives this
     * while sender, context, fragment and the other constructor-assigned fields are still null.
     * Reading them inside its own constructor would see null.
     */
    private final FutureListener gsiObserver = new IdentityRequestCallback(this);

    /**
     * If the fragment has no view, the event is dropped without logging. Otherwise
     * FragmentHelper.sendTo delivers it using the fragment.
     */
    private void showComponent(Object component) {
        if (fragment.getView() != null) {
            View contentView = fragment.getView();
            // getClass() serves as a null check on the view and throws NullPointerException if it
            // is null. The surrounding if makes that unreachable unless getView changes between
            // the two calls.
            contentView.getClass();
            FragmentHelper.sendTo(component, fragment);
        }
    }

    private void sendResponse(PluginRequest request, int error) {
        // Action 2 gives success false, and error is stored minus one. For example,
        // ERROR_REQUEST_CANCELLED (2) becomes failureReason 1.
        MicroappResponse busServiceResponse = createIdentityResponse(request, 2, error);
        PagePluginCallback theSender = sender;
        Context theContext = context;
        int theTimeout = DEFAULT_TIMEOUT_SECONDS;
        theSender.sendMessage(theContext, MicroappResponses.toMessage(busServiceResponse, theTimeout));
    }

    /**
     * Throws JSONException when "data" is missing or not an object, or when data.responseCode is
     * missing or empty; handleRequest turns that into a RuntimeException and nothing is sent. On
     * success it sends one failure response whose methodResult also carries a GsiError.
     */
    private void handleGsiError(PluginRequest request, int error)
            throws JSONException {

        JSONObject data =
                new JSONObject(request.argumentsJson)
                        .optJSONObject(LIFECYCLE_DATA_MESSAGE);

        if (data == null) {
            LOGGER.atWarning().withInjectedLogSite(
                    "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                    "getGsiErrorResponseCode", 207,
                    "OnIdentityLifecycleEventPlugin.java").log(
                    "%s", "lifecycle `data` field is null");
            throw new JSONException(
                    "lifecycle `data` field is null");
        }

        String responseCode = data.optString(LIFECYCLE_DATA_RESPONSE_CODE);

        if (TextUtils.isEmpty(responseCode)) {
            LOGGER.atWarning().withInjectedLogSite(
                    "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                    "getGsiErrorResponseCode", 213,
                    "OnIdentityLifecycleEventPlugin.java").log(
                    "%s", "lifecycle `data.responseCode` is empty");
            throw new JSONException(
                    "lifecycle `data.responseCode` is empty");
        }

        LOGGER.atWarning().withInjectedLogSite(
                "com/google/android/apps/nbu/paisa/libraries/microapp/plugins/onidentitylifecycleevent/OnIdentityLifecycleEventPlugin",
                "logIdentityGsiError", 245, "OnIdentityLifecycleEventPlugin.java").log(
                "identity GSI error response code: %s",
                responseCode);

        // Starts from a normal failure response with reason 3 (failureReason 2). It then rebuilds
        // its methodResult rather than creating a new one, so methodName, success and
        // failureReason carry over.
        MicroappResponse response = createIdentityResponse(request, 2, 3);
        MethodResult responseExtra = response.methodResult == null
                ? MethodResult.DEFAULT_INSTANCE
                : response.methodResult;
        mvy responseExtraBuilder = responseExtra.toBuilder();
        mvy errorBuilder = GsiError.DEFAULT_INSTANCE.newBuilder();
        if (errorBuilder.isBuilt) {
            errorBuilder.copyOnWrite();
        }
        GsiError errorProto = (GsiError) errorBuilder.instance;

        // Null check on responseCode before storing it; the isEmpty check above already rules out
        // null.
        responseCode.getClass();
        // Bit 1 marks responseCode as set and bit 2 marks errorType as set. Each bit is set
        // together with its field, so dropping one leaves that field flagged as absent.
        errorProto.bitField0 |= 1;
        errorProto.responseCode = responseCode;
        errorProto.errorType = error - 1;
        errorProto.bitField0 |= 2;

        // The copyOnWrite guard must come before writing through responseExtraBuilder.instance, as
        // with every other builder in this class.
        if (responseExtraBuilder.isBuilt) {
            responseExtraBuilder.copyOnWrite();
        }
        MethodResult responseExtraProto = (MethodResult) responseExtraBuilder.instance;
        GsiError builtError = (GsiError) errorBuilder.build();
        builtError.getClass();
        responseExtraProto.result = builtError;
        // result and resultCase must change together. resultCase 4 marks result as holding the
        // GsiError, and setting one without the other leaves the two disagreeing.
        responseExtraProto.resultCase = 4;
        MethodResult builtExtra =
                (MethodResult) responseExtraBuilder.build();
        PagePluginCallback theSender = sender;
        Context theContext = context;
        // The already-built response is copied into a new builder so that methodResult can be
        // replaced. Bit 8 marks it as present, matching what createIdentityResponse sets.
        mvy responseBuilder = response.toBuilder();
        if (responseBuilder.isBuilt) {
            responseBuilder.copyOnWrite();
        }
        MicroappResponse responseProto = (MicroappResponse) responseBuilder.instance;
        builtExtra.getClass();
        responseProto.methodResult = builtExtra;
        responseProto.bitField0 |= 8;
        theSender.sendMessage(theContext, MicroappResponses.toMessage(
                (MicroappResponse) responseBuilder.build(), DEFAULT_TIMEOUT_SECONDS));
    }

    // action 1 marks success; a reason of 0 leaves the failure reason unset.
    private static MicroappResponse createIdentityResponse(PluginRequest request, int action,
            int reason) {

        // Builds a MethodResult with methodName (bit 2), success (bit 1) and optionally
        // failureReason (bit 4). It then wraps it in a MicroappResponse carrying microappId (bit
        // 1) and methodResult (bit 8).
        mvy responseExtraBuilder = MethodResult.DEFAULT_INSTANCE.newBuilder();
        if (responseExtraBuilder.isBuilt) {
            responseExtraBuilder.copyOnWrite();
        }
        MethodResult responseExtraBuilderInternal =
                (MethodResult) responseExtraBuilder.instance;

        String methodName = "getIdentity";

        responseExtraBuilderInternal.bitField0 |= 2;
        responseExtraBuilderInternal.methodName = methodName;
        // Only action 1 counts as success; 2, as used by sendResponse and handleGsiError, or any
        // other value gives false.
        boolean status = action == 1;
        responseExtraBuilderInternal.bitField0 |= 1;
        responseExtraBuilderInternal.success = status;

        if (reason != 0) {
            // Stored one lower than the reason passed in. For example, reason 4 gives
            // failureReason 3, while reason 0 is the only value that skips the field.
            responseExtraBuilderInternal.failureReason = reason - 1;
            responseExtraBuilderInternal.bitField0 |= 4;
        }

        mvy responseBuilder = MicroappResponse.DEFAULT_INSTANCE.newBuilder();

        String identityName = (request.microappInfo != null ? request.microappInfo :
                MicroappInfo.DEFAULT_INSTANCE).id;

        if (responseBuilder.isBuilt) {
            responseBuilder.copyOnWrite();
        }
        MicroappResponse responseBuilderInternal = (MicroappResponse) responseBuilder.instance;
        // A null microappInfo falls back to the DEFAULT_INSTANCE id before this null check runs on
        // it.
        identityName.getClass();
        responseBuilderInternal.bitField0 |= 1;
        responseBuilderInternal.microappId = identityName;

        MethodResult response = (MethodResult) responseExtraBuilder.build();
        response.getClass();
        // instance is read again without a new isBuilt check. responseBuilder has not been built
        // since the check above, so the guard still covers this write.
        MicroappResponse busServiceResponse = (MicroappResponse) responseBuilder.instance;
        busServiceResponse.methodResult = response;
        busServiceResponse.bitField0 |= 8;

        return (MicroappResponse) responseBuilder.build();
    }

    public OnIdentityLifecycleEventPlugin(Executor taskRunner,
            FutureListenerRegistry eventHandler, Fragment fragment,
            PermissionStore identityClient, PagePluginCallback sender,
            Context context) {
        this.identityClient = identityClient;
        this.taskRunner = taskRunner;
        this.fragment = fragment;

        this.eventHandler = eventHandler;

        // The lifecycle is read from the fragment at construction, so the fragment must be
        // non-null and already able to return its Lifecycle.
        this.lifecycle = fragment.getLifecycle();

        this.sender = sender;
        this.context = context;
    }

    /**
     * Both observers used with eventHandler.listen in handleRequest are passed to eventHandler.register here. The
     * other lifecycle callbacks do nothing.
     */
    @Override
    public final void onCreate(LifecycleOwner unused) {
        this.eventHandler.register(identityObserver);
        this.eventHandler.register(gsiObserver);
    }

    @Override
    public final void onPause(LifecycleOwner unused) {
    }

    @Override
    public final void onDestroy(LifecycleOwner unused) {
    }

    @Override
    public final void onStop(LifecycleOwner unused) {
    }
}
