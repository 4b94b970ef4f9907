/*
 * Serves as one callback for many asynchronous operations, with callbackId choosing the behaviour
 * in both methods: a(Throwable) handles a failure and b(Object) a success for the same id. What
 * target holds depends on the id: a MethodChannel.Result for most ids, a BitmapRenderer for 1, a
 * PendingStart for 2, and a PushMessagingHandler on the success side of 4. Failure replies differ
 * by id, using the exception's class name, the fixed code "exception" or a dedicated code. For ids
 * 4 and 13, the success path routes an unsuccessful task back into a, so those failures are
 * handled in one place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Pair;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class ResultHandler implements klu {
    /**
     * Cast to the type each id expects at the point of use. Pairing an id with the wrong target
     * type therefore fails with ClassCastException only when the callback fires.
     */
    public final Object target;
    /**
     * Selects the case in both a and b. Values 0 to 19 have their own cases, and any other value
     * falls to the default, which handles a list of owners.
     */
    private final int callbackId;

    public ResultHandler(Object target, int callbackId) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final void a(Throwable throwable) {
        switch (this.callbackId) {
            // Failure of a flashlight toggle from CameraXImpl.setFlashlight. postError logs it and
            // uses the text as the error code.
            case 0:
                CameraXImpl.postError((MethodChannel.Result)this.target, "Fail on toggling flashlight", throwable);
                return;
            case 1:
                {
                    // The failure reaches the renderer's listener wrapped in a dmc with 2000. b's
                    // case 1 uses 1000 for a failure after the bitmap has arrived, so the two
                    // paths stay distinguishable.
                    dmc loaderError = new dmc("Asset loader error", throwable, 2000);
                    ((BitmapRenderer)this.target).listener.c(loaderError);
                    return;
                }
            // Camera lookup failed. After logging, initialization continues through
            // initCamera with the same resolution and result, so that call owns the reply.
            case 2:
                {
                    ((ked) ((ked) ((ked) CameraXImpl.LOG.f()).h(throwable))
                            .i("com/google/android/flutter/plugins/camera/CameraXImpl$8", "onFailure", 696, "CameraXImpl.java"))
                            .w("%s: %s", "flutterCameraX", "Error to get available cameras");
                    PendingStart initContext = (PendingStart)this.target;
                    MethodChannel.Result result = initContext.result;
                    int resolution = initContext.resolution;
                    initContext.plugin.initCamera(resolution, result);
                    return;
                }
            // Ids 3, 5, 6, 7 and 8 use the exception's fully qualified class name as the code. For
            // example, a TimeoutException gives code "java.util.concurrent.TimeoutException".
            case 3:
                {
                    String errorName = throwable.getClass().getName();
                    ((MethodChannel.Result)this.target).error(errorName, throwable.getMessage(), throwable);
                    return;
                }
            // Only logs at info level and sends no reply; target is not used here. b's case 4
            // routes here when the token task is unsuccessful or yields no token.
            case 4:
                Strings.logWithCause(PushMessagingHandler.logger.atInfo().with(LogKeys.TAGS, "flutter"), "Getting token resulted in exception.", "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler$2", "onFailure", '\u00e2', "PushMessagingHandler.java", throwable);
                return;
            case 5:
                {
                    String errorName = throwable.getClass().getName();
                    ((MethodChannel.Result)this.target).error(errorName, throwable.getMessage(), throwable);
                    return;
                }
            case 6:
                {
                    String errorName = throwable.getClass().getName();
                    ((MethodChannel.Result)this.target).error(errorName, throwable.getMessage(), throwable);
                    return;
                }
            case 7:
                {
                    String errorName = throwable.getClass().getName();
                    ((MethodChannel.Result)this.target).error(errorName, throwable.getMessage(), throwable);
                    return;
                }
            case 8:
                {
                    String errorName = throwable.getClass().getName();
                    ((MethodChannel.Result)this.target).error(errorName, throwable.getMessage(), throwable);
                    return;
                }
            // Ids 9 to 12, 14 to 17 and 19 reply with the fixed code "exception" and the
            // throwable's message.
            case 9:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 10:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 11:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 12:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 13:
                {
                    // Replies with code "exception", then logs a warning. b's case 13 also ends
                    // here when its task is unsuccessful.
                    Object resultTarget = this.target;
                    String message = throwable.getMessage();
                    ((MethodChannel.Result)resultTarget).error("exception", message, throwable);
                    Strings.logWithCause(PushMessagingPlugin.logger.atWarning().with(LogKeys.TAGS, "flutter"), "Push messaging registration failed.", "com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingListener$5", "onFailure", '\u0200', "PushMessagingListener.java", throwable);
                    return;
                }
            case 14:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 15:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 16:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 17:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            case 18:
                // Tested in order, and the first match wins. IOException gives "moveFail", and
                // MediaScanException gives "scanFail" with its path as details instead of the
                // throwable. Anything else gives "genericFail".
                if ((throwable instanceof IOException)) {
                    ((MethodChannel.Result)this.target).error("moveFail", "Failed to save file", throwable);
                    return;
                } else if ((throwable instanceof MediaScanException)) {
                    ((MethodChannel.Result)this.target).error("scanFail", "Media Scan failed", ((MediaScanException)throwable).path);
                } else {
                    ((MethodChannel.Result)this.target).error("genericFail", "ImageSaver failed", throwable);
                }
                return;
            case 19:
                ((MethodChannel.Result)this.target).error("exception", throwable.getMessage(), throwable);
                return;
            default:
                {
                    // Logs the failure tagged flutter, then replies "errorTimeout" for a
                    // TimeoutException. Any other exception gets its class name as the code.
                    Strings.logWithCause(SsoAuthPlugin.LOG.g().g(keh.a, "flutter"), "Failed to load owners", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$12", "onFailure", '\u030c', "SSOAuthPlugin.java", throwable);
                    if (throwable instanceof TimeoutException) {
                        ((MethodChannel.Result)this.target).error("errorTimeout", throwable.getMessage(), throwable);
                        return;
                    }
                    ((MethodChannel.Result)this.target).error(throwable.getClass().getName(), throwable.getMessage(), throwable);
                    return;
                }
        }
    }

    @Override
    public final void b(Object value) {
        switch (this.callbackId) {
            // The future's value is ignored; completion alone counts as success.
            case 0:
                ((MethodChannel.Result)this.target).success(null);
                return;
            case 1:
                {
                    // Sets progress to 50 and describes the bitmap as an "image/raw" Format with
                    // its height and width. It then calls listener.e(format, 2) and submits task
                    // 3, carrying the bitmap and format, to the renderer's executor.
                    Bitmap bitmap = (Bitmap)value;
                    ((BitmapRenderer)this.target).progress = 50;
                    btm formatBuilder = new btm();
                    formatBuilder.v = bitmap.getHeight();
                    formatBuilder.u = bitmap.getWidth();
                    formatBuilder.e("image/raw");
                    formatBuilder.E = btc.b;
                    Format format = new Format(formatBuilder);
                    try {
                        ((BitmapRenderer)this.target).listener.e(format, 2);
                        ((BitmapRenderer)this.target).executor.submit(new TaskRunnable2(this, bitmap, format, 3));
                    } catch (RuntimeException e) {
                        // Any RuntimeException from the listener call or from the submit is
                        // reported as a dmc with 1000.
                        dmc loaderError = new dmc("Asset loader error", e, 1000);
                        ((BitmapRenderer)this.target).listener.c(loaderError);
                    }
                    return;
                }
            case 2:
                {
                    // Each camera info must unwrap to wh. Otherwise the IllegalArgumentException
                    // is thrown before the try further down, as is a failed stream-map check, so
                    // it escapes b instead of reaching handleException.
                    List cameraInfos = ((awh)value).b.d();
                    List cameraList = new ArrayList<>();
                    for (aiv cameraInfo : (List<aiv>)cameraInfos) {
                        Objects.requireNonNull(cameraInfo);
                        wh camera2Info = (wh)nr.c.c(cameraInfo, wh.class);
                        if (camera2Info == null) {
                            String message = Strings.wrap(String.valueOf(cameraInfo), "Could not unwrap ", " as Camera2CameraInfo!");
                            throw new IllegalArgumentException(message);
                        }
                        if (cameraInfo instanceof ank) {
                            aqx cameraState = ((ank)cameraInfo).a;
                            if (cameraState != null) {
                                Object base = camera2Info.a_2;
                                camera2Info = new wh((ro)base, cameraState.c());
                            }
                        }
                        HashMap details = new HashMap<>();
                        details.put("cameraName", camera2Info.c);
                        details.put("sensorOrientation", camera2Info.a(CameraCharacteristics.SENSOR_ORIENTATION));
                        StreamConfigurationMap streamMap = (StreamConfigurationMap)camera2Info.a(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        Preconditions.checkNotNull(streamMap);
                        // 35 is ImageFormat.YUV_420_888, so the flag records whether the camera
                        // can output that format.
                        details.put("isYuv420888Supported", streamMap.isOutputSupportedFor(35));
                        details.put("infoSupportedHardwareLevel", camera2Info.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                        details.put("availableCapabilities", camera2Info.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES));
                        // LENS_FACING values 0, 1 and 2 are FRONT, BACK and EXTERNAL. Any other
                        // value leaves lensFacing unset, so such a camera can only be picked
                        // through the first-found fallback.
                        int lensFacing = (Integer)camera2Info.a(CameraCharacteristics.LENS_FACING);
                        if (lensFacing != 0) {
                            if (lensFacing != 1) {
                                if (lensFacing == 2) {
                                    details.put("lensFacing", "external");
                                }
                            }
                            else {
                                details.put("lensFacing", "back");
                            }
                        }
                        else {
                            details.put("lensFacing", "front");
                        }
                        cameraList.add(details);
                    }
                    PendingStart initContext = (PendingStart)this.target;
                    try {
                        // Prefer a back camera; otherwise fall back to the first camera found.
                        for (Map details : (List<Map>)cameraList) {
                            // == matches here because the stored value is the same interned "back"
                            // literal put in the lens mapping above. A string built any other way
                            // would not compare equal.
                            if (details.get("lensFacing") == "back") {
                                QrScannerPlugin plugin = initContext.plugin;
                                // cameraName is stored on the plugin before the CameraXImpl is
                                // built. init and startCamera then run in that order with the same
                                // name and resolution.
                                plugin.cameraName = (String)details.get("cameraName");
                                int resolution = initContext.resolution;
                                plugin.camera = new CameraXImpl(plugin.activity, plugin.textureRegistry, plugin.cameraName, resolution);
                                ((CameraXImpl)plugin.camera).init(plugin.messenger);
                                plugin.startCamera(initContext.result, plugin.cameraName, resolution);
                                return;
                            }
                        }
                        // An empty list means no camera was found, and the reply is
                        // initializationFailed. A failure while constructing or initializing on
                        // either path goes to handleException.
                        if (!cameraList.isEmpty()) {
                            Map details = (Map)cameraList.get(0);
                            QrScannerPlugin plugin = initContext.plugin;
                            plugin.cameraName = (String)details.get("cameraName");
                            int resolution = initContext.resolution;
                            plugin.camera = new CameraXImpl(plugin.activity, plugin.textureRegistry, plugin.cameraName, resolution);
                            ((CameraXImpl)plugin.camera).init(plugin.messenger);
                            plugin.startCamera(initContext.result, plugin.cameraName, resolution);
                            return;
                        }
                        initContext.result.error("initializationFailed", "Failed to find a back camera from the device.", null);
                    } catch (Exception e) {
                        QrScannerPlugin.handleException(e, initContext.result);
                    }
                    return;
                }
            // The Boolean value is passed through unchanged.
            case 3:
                {
                    ((MethodChannel.Result)this.target).success(((Boolean)value));
                    return;
                }
            case 4:
                {
                    hpf task = (hpf)value;
                    String token = (String)task.d();
                    // Only a successful task with a non-null token reaches Dart, as onToken.
                    // Anything else goes to a, whose case 4 only logs.
                    if (task.i() && token != null) {
                        ((PushMessagingHandler)this.target).notificationEvents.invokeMethod("onToken", token);
                        return;
                    }
                    Throwable error = task.f();
                    Objects.requireNonNull(error);
                    this.a(error);
                    return;
                }
            case 5:
                {
                    // Ids 5, 6 and 17 turn the list into a ChannelsRequest and reply with its
                    // serialized bytes rather than the objects themselves.
                    byte[] bytes = ((ChannelsRequest)ProtoUtils.buildChannelsProto(((List)value), null).build()).toByteArray();
                    ((MethodChannel.Result)this.target).success(bytes);
                    return;
                }
            case 6:
                {
                    byte[] bytes = ((ChannelsRequest)ProtoUtils.buildChannelsProto(((List)value), null).build()).toByteArray();
                    ((MethodChannel.Result)this.target).success(bytes);
                    return;
                }
            case 7:
                {
                    ((MethodChannel.Result)this.target).success(null);
                    return;
                }
            case 8:
                {
                    ((MethodChannel.Result)this.target).success(null);
                    return;
                }
            case 9:
                {
                    han status = (han)value;
                    int code = status.c;
                    // Ids 9 and 11 reply success(null) only when status.c is 1. Any other value
                    // becomes an "exception" error carrying status.b's message, with status.b
                    // itself as details.
                    if (code != 1) {
                        ((MethodChannel.Result)this.target).error("exception", status.b.getMessage(), status.b);
                    }
                    else {
                        ((MethodChannel.Result)this.target).success(null);
                    }

                    return;
                }
            case 10:
                ((MethodChannel.Result)this.target).success(null);
                return;
            case 11:
                {
                    han status = (han)value;
                    int code = status.c;
                    if (code == 1) {
                        ((MethodChannel.Result)this.target).success(null);
                    }
                    else {
                        Object resultTarget = this.target;
                        String message = status.b.getMessage();
                        ((MethodChannel.Result)resultTarget).error("exception", message, status.b);
                    }

                    return;
                }
            case 12:
                {
                    Pair pair = (Pair)value;
                    if (((han)pair.first).c == 1) {
                        List entries = ((hav)pair.second).a;
                        HashMap states = new HashMap();
                        for (haz entry : (List<haz>)entries) {
                            String key = entry.a_2.a;
                            int rawState = entry.b;
                            // Maps each entry's raw value to a reply value. Raw 1 gives index 0,
                            // state 1, stored 0; raw 2 gives index 1, state 3, stored 2; raw 3
                            // gives index 2, state 2, stored 1. Raw 0 throws NullPointerException,
                            // and any other value throws RuntimeException.
                            int index = rawState - 1;
                            if (rawState == 0) {
                                throw null;
                            }
                            int state;
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        throw new RuntimeException(null, null);
                                    }
                                    else {
                                        state = 2;
                                    }
                                }
                                else {
                                    state = 3;
                                }
                            }
                            else {
                                state = 1;
                            }

                            states.put(key, Integer.valueOf(state - 1));
                        }
                        ((MethodChannel.Result)this.target).success(states);
                    }
                    else {
                        Object resultTarget = this.target;
                        String message = ((han)pair.first).b.getMessage();
                        ((MethodChannel.Result)resultTarget).error("exception", message, ((han)pair.first).b);
                    }

                    return;
                }
            case 13:
                {
                    hpf task = (hpf)value;
                    // A successful task replies success(null); otherwise a replies with an error
                    // and logs.
                    if (task.i()) {
                        ((MethodChannel.Result)this.target).success(null);
                    }
                    else {
                        Throwable error = task.f();
                        Objects.requireNonNull(error);
                        this.a(error);
                    }

                    return;
                }
            // The String value itself is the reply.
            case 14:
                {
                    ((MethodChannel.Result)this.target).success(((String)value));
                    return;
                }
            case 15:
                {
                    ((MethodChannel.Result)this.target).success(null);
                    return;
                }
            case 16:
                {
                    ((MethodChannel.Result)this.target).success(null);
                    return;
                }
            case 17:
                {
                    byte[] bytes = ((ChannelsRequest)ProtoUtils.buildChannelsProto(((List)value), null).build()).toByteArray();
                    ((MethodChannel.Result)this.target).success(bytes);
                    return;
                }
            case 18:
                {
                    KeyValueMap saved = (KeyValueMap)value;
                    Object uri = saved.uri;
                    Object resultTarget = this.target;
                    // With a uri, the reply is a map of path and uri built by jxg.g; without one,
                    // it is just the path string. The caller must therefore accept either shape.
                    if (uri != null) {
                        ((MethodChannel.Result)resultTarget).success(jxg.g("path", saved.path, "uri", uri));
                    }
                    else {
                        ((MethodChannel.Result)resultTarget).success(saved.path);
                    }

                    return;
                }
            case 19:
                ((MethodChannel.Result)this.target).success(null);
                return;
            default:
                {
                    // Only the first owner is returned, and an empty list replies null rather than
                    // an error.
                    jxb owners = (jxb)value;
                    if (owners.isEmpty()) {
                        ((MethodChannel.Result)this.target).success(null);
                    }
                    else {
                        ((MethodChannel.Result)this.target).success(owners.get(0));
                    }

                    return;
                }
        }
    }
}
