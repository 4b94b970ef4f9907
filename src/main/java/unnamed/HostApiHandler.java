package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles messages for several host APIs. caseId picks the method this instance serves, and host
 * is cast to the plugin type that case expects. Replies are lists holding the result at index 0,
 * or a wrapped error.
 */
public final class HostApiHandler implements BasicMessageChannel.MessageHandler {
    private final int caseId;
    public final Object host;

    /**
     * caseId and obj must match: a host of the wrong type fails with ClassCastException on the
     * first message, not here.
     */
    public HostApiHandler(Object obj, int i) {
        this.caseId = i;
        this.host = obj;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object obj, BasicMessageChannel.Reply basicMessageChannel$Reply) {
        ArrayList arrayList;
        // Each case builds a fresh reply list per message, so concurrent calls never share a list.
        switch (this.caseId) {
            case 0:
                arrayList = new ArrayList();
                ReplyCallback replyCallback = new ReplyCallback(arrayList, basicMessageChannel$Reply, 0);
                ((InAppUpdatesPlugin) this.host).getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateInfoHandler(replyCallback, 2)).addOnFailureListener(new ResultCallback2(replyCallback, 2));
                return;
            case 1:
                arrayList = new ArrayList();
                ReplyCallback replyCallback2 = new ReplyCallback(arrayList, basicMessageChannel$Reply, 1);
                InAppUpdatesPlugin inAppUpdatesPlugin = (InAppUpdatesPlugin) this.host;
                inAppUpdatesPlugin.getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateResultCallback(inAppUpdatesPlugin, replyCallback2, 0)).addOnFailureListener(new ResultCallback2(replyCallback2, 2));
                return;
            case 2:
                arrayList = new ArrayList();
                ReplyCallback replyCallback3 = new ReplyCallback(arrayList, basicMessageChannel$Reply, 2);
                InAppUpdatesPlugin inAppUpdatesPlugin2 = (InAppUpdatesPlugin) this.host;
                // Same lookup as case 1; the trailing 1 selects a different mode of
                // UpdateResultCallback.
                inAppUpdatesPlugin2.getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateResultCallback(inAppUpdatesPlugin2, replyCallback3, 1)).addOnFailureListener(new ResultCallback2(replyCallback3, 2));
                return;
            case 3:
                arrayList = new ArrayList();
                ReplyCallback replyCallback4 = new ReplyCallback(arrayList, basicMessageChannel$Reply, 3);
                ((InAppUpdatesPlugin) this.host).startUpdate(replyCallback4, 0);
                return;
            case 4:
                arrayList = new ArrayList();
                ReplyCallback replyCallback5 = new ReplyCallback(arrayList, basicMessageChannel$Reply, 4);
                AppUpdateManager appUpdateClient = ((InAppUpdatesPlugin) this.host).getAppUpdateManager();
                String packageName = ((Context) appUpdateClient.context).getPackageName();
                UpdateService updateService = (UpdateService) appUpdateClient.updateService;
                Object completeTask;
                // Without a service connection the caller still gets an error reply, through a
                // failed task rather than a thrown exception.
                if (updateService.connection == null) {
                    completeTask = UpdateService.failedTask();
                } else {
                    UpdateService.logger.info("completeUpdate(%s)", packageName);
                    CompletionSource taskSource = new CompletionSource();
                    // The call completes taskSource; its task is what the listener below waits on.
                    updateService.connection.execute(new CompleteUpdateCall(updateService, taskSource, taskSource, packageName), taskSource);
                    completeTask = taskSource.task;
                }
                ResultCallback2 resultCallback2 = new ResultCallback2(replyCallback5, 2);
                ((PendingTask) completeTask).addOnSuccessListener(resultCallback2).addOnFailureListener(resultCallback2);
                return;
            case 5:
                arrayList = new ArrayList();
                ReplyCallback replyCallback6 = new ReplyCallback(arrayList, basicMessageChannel$Reply, 5);
                ((InAppUpdatesPlugin) this.host).startUpdate(replyCallback6, 1);
                return;
            case 6:
                arrayList = new ArrayList();
                // Arguments arrive as a list with the request at index 0; an empty list throws
                // before any reply is sent.
                InputImage recognitionInput = (InputImage) ((ArrayList) obj).get(0);
                ReplyHandle replyHandle = new ReplyHandle(arrayList, basicMessageChannel$Reply, null);
                ((TextRecognizerPlugin) this.host).processImage(recognitionInput, replyHandle);
                return;
            case 7:
                arrayList = new ArrayList();
                VideoTrimRequest videoTrimRequest = (VideoTrimRequest) ((ArrayList) obj).get(0);
                ErrorReplyHandler errorReplyHandler = new ErrorReplyHandler(arrayList, basicMessageChannel$Reply, 1);
                // These getClass() calls act as null checks: a null request or required field
                // throws here, before any export work starts.
                videoTrimRequest.getClass();
                String str = videoTrimRequest.inputPath;
                str.getClass();
                String str2 = videoTrimRequest.outputPath;
                str2.getClass();
                Number number = videoTrimRequest.startTimeMs;
                number.getClass();
                // Times are in milliseconds; start 1500 and end 4000 keep a 2.5 second clip.
                long longValue = number.longValue();
                Number number2 = videoTrimRequest.endTimeMs;
                number2.getClass();
                long longValue2 = number2.longValue();
                ClipSourceBuilder clipSourceBuilder = new ClipSourceBuilder();
                clipSourceBuilder.uri = CommonUtils.toUri(str);
                ClipRangeBuilder clipRangeBuilder = new ClipRangeBuilder(null, null);
                clipRangeBuilder.setStartMs(longValue);
                clipRangeBuilder.setEndMs(longValue2);
                clipSourceBuilder.setClipping(new ClipRange(clipRangeBuilder));
                ClipSource clipSource = clipSourceBuilder.build();
                EditableClip editableClip = new EditableClip(clipSource);
                ClipComposition clipComposition = new ClipComposition(editableClip);
                Context context = ((VideoProcessorPlugin) this.host).context;
                // A null context is reported through throwUninitialized before the exporter is
                // built.
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    context = null;
                }
                ExporterBuilder exporterBuilder = new ExporterBuilder(context);
                // A custom muxer factory is used only when exact duration is forced; otherwise the
                // builder keeps its default.
                if (videoTrimRequest.forceExactDuration) {
                    // For start 1500 and end 4000 the value set below is (4000 - 1500) * 1000 =
                    // 2,500,000.
                    TransportStreamMuxerFactory transportStreamMuxerFactory = new TransportStreamMuxerFactory(null);
                    // Clip length in microseconds
                    transportStreamMuxerFactory.startTimeUs = (longValue2 - longValue) * 1000L;
                    exporterBuilder.muxerFactory = transportStreamMuxerFactory;
                }
                // The listener holds the reply handler and output path. The result is sent from
                // it, not from this method.
                exporterBuilder.addListener(new TrimExportListener(errorReplyHandler, str2));
                exporterBuilder.build().start(clipComposition, str2);
                return;
            case 8:
                arrayList = new ArrayList();
                VideoProcessRequest videoProcessRequest = (VideoProcessRequest) ((ArrayList) obj).get(0);
                ErrorCallback errorReplyHandler2 = new ErrorReplyHandler(arrayList, basicMessageChannel$Reply, 0);
                videoProcessRequest.getClass();
                String str3 = videoProcessRequest.inputPath;
                str3.getClass();
                String str4 = videoProcessRequest.outputPath;
                str4.getClass();
                Long l = videoProcessRequest.startTimeMs;
                Long l2 = videoProcessRequest.endTimeMs;
                Long l3 = videoProcessRequest.maxShortSide;
                Long l4 = videoProcessRequest.maxFileSizeBytes;
                Boolean bool = videoProcessRequest.stripAudio;
                bool.getClass();
                boolean booleanValue = bool.booleanValue();
                // Each check returns after its first error, so only one reply is sent. A null
                // limit means not set and skips its check.
                if (l != null && l.longValue() < 0) {
                    errorReplyHandler2.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "startTimeMs cannot be negative", null));
                    return;
                }
                if (l2 != null && l2.longValue() < 0) {
                    errorReplyHandler2.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "endTimeMs cannot be negative", null));
                    return;
                }
                // Equal bounds are rejected: start 2000 with end 2000 fails.
                if (l != null && l2 != null && l.longValue() >= l2.longValue()) {
                    errorReplyHandler2.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "startTimeMs (" + l + ") must be less than endTimeMs (" + l2 + ")", null));
                    return;
                }
                // Zero counts as invalid here, along with negatives.
                if (l3 != null && l3.longValue() <= 0) {
                    errorReplyHandler2.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "maxShortSide (" + l3 + ") must be greater than 0", null));
                    return;
                }
                if (l4 != null && l4.longValue() <= 0) {
                    errorReplyHandler2.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "maxFileSizeBytes (" + l4 + ") must be greater than 0", null));
                    return;
                }
                VideoProcessorPlugin videoProcessorPlugin2 = (VideoProcessorPlugin) this.host;
                // Work runs in the plugin's coroutine scope; the reply comes from
                // ProcessVideoPrepare.
                CoroutineRunner.launch(videoProcessorPlugin2.getState(), null, 0, new ProcessVideoPrepare(l3, l4, videoProcessorPlugin2, str3, l, l2, booleanValue, videoProcessRequest, str4, errorReplyHandler2, null), 3);
                return;
            case 9:
                arrayList = new ArrayList();
                VideoFrameExtractionRequest videoFrameExtractionRequest = (VideoFrameExtractionRequest) ((ArrayList) obj).get(0);
                ErrorCallback errorReplyHandler3 = new ErrorReplyHandler(arrayList, basicMessageChannel$Reply, 2);
                videoFrameExtractionRequest.getClass();
                int longValue3 = (int) videoFrameExtractionRequest.jpegQuality.longValue();
                // Accepted quality is 1 to 100 inclusive; 0 and 101 both fail.
                if (longValue3 <= 0 || longValue3 >= 101) {
                    errorReplyHandler3.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "jpegQuality (" + longValue3 + ") must be in [1, 100]", null));
                    return;
                }
                Long l5 = videoFrameExtractionRequest.maxShortSide;
                if (l5 != null && l5.longValue() <= 0) {
                    errorReplyHandler3.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "maxShortSide (" + l5 + ") must be greater than 0", null));
                    return;
                }
                // Zero tolerance is allowed.
                if (videoFrameExtractionRequest.toleranceMs < 0) {
                    errorReplyHandler3.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "toleranceMs cannot be negative", null));
                    return;
                }
                VideoProcessorPlugin videoProcessorPlugin3 = (VideoProcessorPlugin) this.host;
                CoroutineRunner.launch(videoProcessorPlugin3.getState(), null, 0, new ExtractFramesAction(videoProcessorPlugin3, videoFrameExtractionRequest, l5, longValue3, errorReplyHandler3, null), 3);
                return;
            case 10:
                arrayList = new ArrayList();
                String str6 = (String) ((ArrayList) obj).get(0);
                ReplyHandle replyHandle2 = new ReplyHandle(arrayList, basicMessageChannel$Reply, (byte[]) null);
                str6.getClass();
                VideoProcessorPlugin videoProcessorPlugin4 = (VideoProcessorPlugin) this.host;
                CoroutineRunner.launch(videoProcessorPlugin4.getState(), null, 0, new VideoDurationTask(videoProcessorPlugin4, str6, replyHandle2, null), 3);
                return;
            case 11:
                arrayList = new ArrayList();
                InitializationConfig initializationConfig = (InitializationConfig) ((ArrayList) obj).get(0);
                VoidResultCallback wrappedResult = new WrappedResult(arrayList, basicMessageChannel$Reply);
                initializationConfig.getClass();
                Object obj2 = this.host;
                // Any exception during setup, including an uninitialized field, becomes an error
                // reply instead of escaping the handler.
                try {
                    WebView webView = ((GoldieWebViewPlugin) obj2).webView;
                    // A previous view is destroyed first, so a repeated init replaces it.
                    if (webView != null) {
                        webView.destroy();
                    }
                    ActivityPluginBinding activityPluginBinding = ((GoldieWebViewPlugin) obj2).activityBinding;
                    // Prefers the activity context and falls back to the application context when
                    // no activity is bound.
                    Context activity = activityPluginBinding != null ? activityPluginBinding.getActivity() : null;
                    if (activity == null) {
                        activity = ((GoldieWebViewPlugin) obj2).context;
                        if (activity == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                            activity = null;
                        }
                    }
                    WebView webView2 = new WebView(activity);
                    Boolean bool2 = initializationConfig.javaScriptEnabled;
                    // JavaScript stays off unless the config enables it; null counts as false.
                    webView2.getSettings().setJavaScriptEnabled(bool2 != null ? bool2.booleanValue() : false);
                    webView2.getSettings().setDomStorageEnabled(true);
                    webView2.getSettings().setAllowFileAccess(true);
                    webView2.getSettings().setAllowContentAccess(true);
                    PigeonChannelHelper flutterApi = ((GoldieWebViewPlugin) obj2).api;
                    if (flutterApi == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flutterApi");
                        flutterApi = null;
                    }
                    List list = initializationConfig.urlAllowlistPatterns;
                    // A missing allow or block list becomes an empty list.
                    List allowlist = list != null ? CollectionUtil.toList(list) : EmptyLists.INSTANCE;
                    List list2 = initializationConfig.urlBlocklistPatterns;
                    GoldieWebViewClient webViewClient = new GoldieWebViewClient(flutterApi, allowlist, list2 != null ? CollectionUtil.toList(list2) : EmptyLists.INSTANCE);
                    webView2.setWebViewClient(webViewClient);
                    PigeonChannelHelper flutterApi2 = ((GoldieWebViewPlugin) obj2).api;
                    if (flutterApi2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flutterApi");
                        flutterApi2 = null;
                    }
                    GoldieWebChromeClient webChromeClient = new GoldieWebChromeClient(flutterApi2, new HostFunction(obj2, 6));
                    webView2.setWebChromeClient(webChromeClient);
                    ((GoldieWebViewPlugin) obj2).fileChooserRequest = webChromeClient;
                    String str7 = initializationConfig.url;
                    if (str7 != null) {
                        // The initial URL passes through the same filter as later navigations. Any
                        // decision other than ALLOWED_IN_WEB_VIEW leaves the view blank and still
                        // replies success.
                        NavigationDecision checkNavigation = webViewClient.checkNavigation(str7);
                        if (checkNavigation == NavigationDecision.ALLOWED_IN_WEB_VIEW) {
                            webView2.loadUrl(str7);
                        }
                    }
                    ((GoldieWebViewPlugin) obj2).webView = webView2;
                    wrappedResult.success();
                    return;
                } catch (Exception e) {
                    wrappedResult.error(e);
                    return;
                }
            case 12:
                arrayList = new ArrayList();
                Object obj3 = this.host;
                HostFunction hostFunction = new HostFunction(obj3, 7);
                try {
                    // A synchronous call: the result goes at index 0, and an exception is turned
                    // into an error list.
                    arrayList.add(0, hostFunction.invoke());
                    basicMessageChannel$Reply.reply(arrayList);
                    return;
                } catch (Exception e2) {
                    basicMessageChannel$Reply.reply(HashEqualityUtil.errorToList(e2));
                    return;
                }
            case 13:
                arrayList = new ArrayList();
                ArrayList arrayList3 = (ArrayList) obj;
                String str8 = (String) arrayList3.get(0);
                // Positional arguments are a path and then three ints (Integer or Long as the codec
                // reads them); a null one throws here, before any reply.
                Long l6 = ((Number) arrayList3.get(1)).longValue();
                Long l7 = ((Number) arrayList3.get(2)).longValue();
                Long l8 = ((Number) arrayList3.get(3)).longValue();
                UploadProgressReply uploadProgressReply = new UploadProgressReply(arrayList, basicMessageChannel$Reply);
                long longValue4 = l6.longValue();
                long longValue5 = l7.longValue();
                long longValue6 = l8.longValue();
                str8.getClass();
                ImageProcessorPlugin imageProcessorPlugin = (ImageProcessorPlugin) this.host;
                // DownsizeCoroutine takes the fourth argument first, then the second and third.
                DownsizeCoroutine downsizeCoroutine = new DownsizeCoroutine(longValue6, longValue4, longValue5, imageProcessorPlugin, str8, null);
                boolean attached;
                // attached is read under the plugin's monitor, but it can change between this
                // check and the launch.
                synchronized (imageProcessorPlugin) {
                    attached = imageProcessorPlugin.attached;
                }
                // A detached plugin gets an immediate error reply instead of a launch.
                if (!attached) {
                    ((LoggingCall) ImageProcessorPlugin.LOGGER.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/ImageProcessorPlugin", "launchAsync", 64, "ImageProcessorPlugin.kt")).log("Plugin is not attached to engine.");
                    uploadProgressReply.error(new CodedRuntimeException("Unknown", "Plugin is not attached to engine."));
                    return;
                }
                CoroutineRunner.launch(imageProcessorPlugin.scope, null, 0, new LaunchBlock(downsizeCoroutine, imageProcessorPlugin, uploadProgressReply, null, 14), 3);
                return;
            case 14:
                arrayList = new ArrayList();
                byte[] bArr = (byte[]) ((ArrayList) obj).get(0);
                ErrorReplier errorReplier = new ErrorReplier(arrayList, basicMessageChannel$Reply);
                bArr.getClass();
                ImageValidatorPlugin imageValidatorPlugin = (ImageValidatorPlugin) this.host;
                UploadTaskContinuation validateBlock = new UploadTaskContinuation(bArr, imageValidatorPlugin, null, 9);
                boolean validatorAttached;
                synchronized (imageValidatorPlugin) {
                    validatorAttached = imageValidatorPlugin.attached;
                }
                if (!validatorAttached) {
                    ((LoggingCall) ImageValidatorPlugin.LOGGER.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imagevalidator/ImageValidatorPlugin", "launchAsync", 87, "ImageValidatorPlugin.kt")).log("Plugin is not attached to engine.");
                    errorReplier.replyError(new ProcessorRuntimeException("IllegalStateException", "Plugin is not attached to engine."));
                    return;
                }
                CoroutineRunner.launch(imageValidatorPlugin.scope, null, 0, new LaunchBlock(validateBlock, imageValidatorPlugin, errorReplier, null, 15), 3);
                return;
            case 15:
                arrayList = new ArrayList();
                BackgroundUploadRequest backgroundUploadRequest = (BackgroundUploadRequest) ((ArrayList) obj).get(0);
                UploadReply uploadReply = new UploadReply(arrayList, basicMessageChannel$Reply, 1);
                backgroundUploadRequest.getClass();
                UploadApi uploadApi = (UploadApi) this.host;
                // Cases 15 to 19 pass the reply to the upload API, which sends it when the block
                // finishes.
                uploadApi.runForResult(uploadReply, new EnqueueUploadBlock(backgroundUploadRequest, uploadApi, null));
                return;
            case 16:
                arrayList = new ArrayList();
                String str9 = (String) ((ArrayList) obj).get(0);
                UploadReply uploadReply2 = new UploadReply(arrayList, basicMessageChannel$Reply, 0);
                str9.getClass();
                UploadApi uploadApi2 = (UploadApi) this.host;
                uploadApi2.runForResult(uploadReply2, new UploadTaskContinuation(uploadApi2, str9, null, 10));
                return;
            case 17:
                arrayList = new ArrayList();
                String str10 = (String) ((ArrayList) obj).get(0);
                UploadReply uploadReply3 = new UploadReply(arrayList, basicMessageChannel$Reply, 2);
                str10.getClass();
                UploadApi uploadApi3 = (UploadApi) this.host;
                uploadApi3.runForResult(uploadReply3, new UploadTaskContinuation(uploadApi3, str10, (kotlin.coroutines.Continuation) null, 13, (char[]) null));
                return;
            case 18:
                arrayList = new ArrayList();
                String str11 = (String) ((ArrayList) obj).get(0);
                CallbackReply callbackReply = new CallbackReply(arrayList, basicMessageChannel$Reply);
                str11.getClass();
                UploadApi uploadApi4 = (UploadApi) this.host;
                UploadTaskContinuation suspendBlock = new UploadTaskContinuation(uploadApi4, str11, (kotlin.coroutines.Continuation) null, 11, (byte[]) null);
                // Success and failure go through two separate adapters over the same reply.
                uploadApi4.runWithCallbacks(new ReplyAdapter((Object) callbackReply, 5, (boolean[]) null), new ReplyAdapter((Object) callbackReply, 6, (float[]) null), suspendBlock);
                return;
            case 19:
                arrayList = new ArrayList();
                List list3 = (List) ((ArrayList) obj).get(0);
                UploadReply uploadReply4 = new UploadReply(arrayList, basicMessageChannel$Reply, 3);
                list3.getClass();
                UploadApi uploadApi5 = (UploadApi) this.host;
                uploadApi5.runForResult(uploadReply4, new UploadTaskContinuation(uploadApi5, list3, null, 12));
                return;
            // Covers every caseId above 19, answered synchronously.
            default:
                basicMessageChannel$Reply.getClass();
                Object obj4 = this.host;
                List resultList;
                try {
                    // True only when the app has never been updated since it was installed
                    boolean firstInstall = true;
                    Context appContext = ((FirstInstallChecker) obj4).context;
                    if (appContext != null) {
                        try {
                            // Flags 0 are enough, since only the install and update times are
                            // read.
                            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                            if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                firstInstall = false;
                            }
                        } catch (PackageManager.NameNotFoundException e3) {
                            firstInstall = false;
                        }
                    } else {
                        // Without a context the answer is false.
                        firstInstall = false;
                    }
                    resultList = CollectionUtil.listOf(firstInstall);
                } catch (Throwable th) {
                    resultList = HashEqualityHelper.errorToList(th);
                }
                basicMessageChannel$Reply.reply(resultList);
                return;
        }
    }
}
