/*
 * Routes each incoming Flutter channel message to a host object, choosing the branch by the case
 * id fixed at construction. Branches read their positional arguments from the decoded ArrayList
 * and check them. They then call the in-app update manager, the text recognizer, the video
 * processor, the web view plugin, the image processor or validator, the upload API or the install
 * checker. A reply wrapper later sends either a one-element result list or an error list. Most
 * branches return at once and reply later from a task listener or coroutine. Argument checks, web
 * view setup, case 12 and the default branch reply before returning.
 */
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
 * Dispatch uses an integer case id rather than subclasses, so the host field is typed Object and
 * is cast in each branch. The id chosen at construction decides both the host type expected and
 * the message layout read.
 */
public final class HostApiHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Values 0 to 19 have their own branches. Any other value, negative ones included, goes to the
     * default first-install branch.
     */
    private final int caseId;
    /**
     * Cast per branch to InAppUpdatesPlugin, TextRecognizerPlugin, VideoProcessorPlugin, the web
     * view plugin, ImageProcessorPlugin, ImageValidatorPlugin, UploadApi or FirstInstallChecker,
     * depending on caseId.
     */
    public final Object host;

    /**
     * caseId and host must match: a host of the wrong type fails with ClassCastException on the
     * first message, not here.
     */
    public HostApiHandler(Object host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    /**
     * For cases that take arguments, message is the codec-decoded argument list; cases 0 to 5, 12
     * and the default ignore it. A new replyList is made for every message, so results of separate
     * calls never share a list.
     */
    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        ArrayList replyList;
        switch (this.caseId) {
            // Case 0 fetches update info and hands it to UpdateInfoHandler mode 2, while fetch
            // failures go to ResultCallback2 mode 2. Both lead to the same ReplyCallback, whose
            // case 0 casts the result to Long.
            case 0:
                replyList = new ArrayList();
                ReplyCallback stalenessReply = new ReplyCallback(replyList, reply, 0);
                ((InAppUpdatesPlugin) this.host).getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateInfoHandler(stalenessReply, 2)).addOnFailureListener(new ResultCallback2(stalenessReply, 2));
                return;
            case 1:
                replyList = new ArrayList();
                // Case 1 uses the same fetch, but UpdateResultCallback mode 0 also receives the
                // plugin. ReplyCallback case 1 expects an UpdateAvailabilityResponse as the
                // result.
                ReplyCallback availabilityReply = new ReplyCallback(replyList, reply, 1);
                InAppUpdatesPlugin inAppUpdatesPlugin = (InAppUpdatesPlugin) this.host;
                inAppUpdatesPlugin.getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateResultCallback(inAppUpdatesPlugin, availabilityReply, 0)).addOnFailureListener(new ResultCallback2(availabilityReply, 2));
                return;
            case 2:
                replyList = new ArrayList();
                // Case 2 follows the case 1 path with UpdateResultCallback mode 1. ReplyCallback
                // case 2 expects an InstallStatusResponse.
                ReplyCallback installStatusReply = new ReplyCallback(replyList, reply, 2);
                InAppUpdatesPlugin updatesPlugin = (InAppUpdatesPlugin) this.host;
                updatesPlugin.getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(new UpdateResultCallback(updatesPlugin, installStatusReply, 1)).addOnFailureListener(new ResultCallback2(installStatusReply, 2));
                return;
            case 3:
                replyList = new ArrayList();
                // Cases 3 and 5 differ only in the second startUpdate argument (0 here, 1 in case
                // 5). The plugin is given the reply wrapper to complete.
                ReplyCallback flexibleUpdateReply = new ReplyCallback(replyList, reply, 3);
                ((InAppUpdatesPlugin) this.host).startUpdate(flexibleUpdateReply, 0);
                return;
            case 4:
                replyList = new ArrayList();
                ReplyCallback installUpdateReply = new ReplyCallback(replyList, reply, 4);
                // Case 4 asks the update service to complete the update for this app's package
                // name, going straight to the service's connection rather than through a plugin
                // method.
                AppUpdateManager appUpdateClient = ((InAppUpdatesPlugin) this.host).getAppUpdateManager();
                String packageName = ((Context) appUpdateClient.context).getPackageName();
                UpdateService updateService = (UpdateService) appUpdateClient.updateService;
                Object completeTask;
                // Without a connection no request is sent. The task from failedTask gets the same
                // listeners as a sent request would.
                if (updateService.connection == null) {
                    completeTask = UpdateService.failedTask();
                } else {
                    UpdateService.logger.info("completeUpdate(%s)", packageName);
                    // The same CompletionSource is passed to CompleteUpdateCall twice and to
                    // execute as well. Its task is what the listeners below are attached to.
                    CompletionSource taskSource = new CompletionSource();
                    updateService.connection.execute(new CompleteUpdateCall(updateService, taskSource, taskSource, packageName), taskSource);
                    completeTask = taskSource.task;
                }
                // A single ResultCallback2 instance is registered as both the success listener and
                // the failure listener.
                ResultCallback2 installResultCallback = new ResultCallback2(installUpdateReply, 2);
                ((PendingTask) completeTask).addOnSuccessListener(installResultCallback).addOnFailureListener(installResultCallback);
                return;
            case 5:
                replyList = new ArrayList();
                ReplyCallback immediateUpdateReply = new ReplyCallback(replyList, reply, 5);
                ((InAppUpdatesPlugin) this.host).startUpdate(immediateUpdateReply, 1);
                return;
            case 6:
                replyList = new ArrayList();
                // Case 6 gets the InputImage already built by the codec at index 0. The recognizer
                // plugin answers through ReplyHandle.
                InputImage recognitionInput = (InputImage) ((ArrayList) message).get(0);
                ReplyHandle replyHandle = new ReplyHandle(replyList, reply, null);
                ((TextRecognizerPlugin) this.host).processImage(recognitionInput, replyHandle);
                return;
            case 7:
                replyList = new ArrayList();
                VideoTrimRequest videoTrimRequest = (VideoTrimRequest) ((ArrayList) message).get(0);
                ErrorReplyHandler errorReplyHandler = new ErrorReplyHandler(replyList, reply, 1);
                // These getClass() calls act as null checks. A missing request, path or time
                // throws NullPointerException here, before any reply is sent.
                videoTrimRequest.getClass();
                String trimInputPath = videoTrimRequest.inputPath;
                trimInputPath.getClass();
                String trimOutputPath = videoTrimRequest.outputPath;
                trimOutputPath.getClass();
                Number trimStartTime = videoTrimRequest.startTimeMs;
                trimStartTime.getClass();
                // Times are read through Number.longValue(), so a small value decoded as Integer
                // works the same as a Long.
                long trimStartMs = trimStartTime.longValue();
                Number trimEndTime = videoTrimRequest.endTimeMs;
                trimEndTime.getClass();
                long trimEndMs = trimEndTime.longValue();
                // Builds the export input as a clip source from the input URI, clipped to start
                // and end milliseconds, then wrapped as an editable clip inside a one-clip
                // composition.
                ClipSourceBuilder clipSourceBuilder = new ClipSourceBuilder();
                clipSourceBuilder.uri = CommonUtils.toUri(trimInputPath);
                ClipRangeBuilder clipRangeBuilder = new ClipRangeBuilder(null, null);
                clipRangeBuilder.setStartMs(trimStartMs);
                clipRangeBuilder.setEndMs(trimEndMs);
                clipSourceBuilder.setClipping(new ClipRange(clipRangeBuilder));
                ClipSource clipSource = clipSourceBuilder.build();
                EditableClip editableClip = new EditableClip(clipSource);
                ClipComposition clipComposition = new ClipComposition(editableClip);
                Context context = ((VideoProcessorPlugin) this.host).context;
                // The Kotlin uninitialized-property helper always throws, so when context is null
                // the assignment below it does not run and no export starts.
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    context = null;
                }
                ExporterBuilder exporterBuilder = new ExporterBuilder(context);
                // A custom muxer factory is installed only when forceExactDuration is true;
                // otherwise the builder's default stays. Example: start 1000 ms and end 4500 ms
                // give 3,500,000.
                if (videoTrimRequest.forceExactDuration) {
                    TransportStreamMuxerFactory transportStreamMuxerFactory = new TransportStreamMuxerFactory(null);
                    // Clip length in microseconds
                    transportStreamMuxerFactory.startTimeUs = (trimEndMs - trimStartMs) * 1000L;
                    exporterBuilder.muxerFactory = transportStreamMuxerFactory;
                }
                // The listener is added before build(), so the built exporter carries it. It holds
                // the reply handler and the output path for when the export ends.
                exporterBuilder.addListener(new TrimExportListener(errorReplyHandler, trimOutputPath));
                exporterBuilder.build().start(clipComposition, trimOutputPath);
                return;
            case 8:
                replyList = new ArrayList();
                VideoProcessRequest videoProcessRequest = (VideoProcessRequest) ((ArrayList) message).get(0);
                // ErrorReplyHandler mode is 0 for processing, 1 for trimming (case 7) and 2 for
                // frame extraction (case 9).
                ErrorCallback processErrorHandler = new ErrorReplyHandler(replyList, reply, 0);
                videoProcessRequest.getClass();
                String processInputPath = videoProcessRequest.inputPath;
                processInputPath.getClass();
                String processOutputPath = videoProcessRequest.outputPath;
                processOutputPath.getClass();
                // The time range and both size caps may be null and are checked only when present.
                // stripAudio must be non-null.
                Long startTimeMs = videoProcessRequest.startTimeMs;
                Long endTimeMs = videoProcessRequest.endTimeMs;
                Long maxShortSide = videoProcessRequest.maxShortSide;
                Long maxFileSizeBytes = videoProcessRequest.maxFileSizeBytes;
                Boolean stripAudioFlag = videoProcessRequest.stripAudio;
                stripAudioFlag.getClass();
                boolean stripAudio = stripAudioFlag.booleanValue();
                // Each failed check replies with EXPORT_FAILED and returns before anything is
                // launched. Example: start 5000 and end 5000 break the start-before-end rule, and
                // a negative value for either time is rejected on its own.
                if (startTimeMs != null && startTimeMs.longValue() < 0) {
                    processErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "startTimeMs cannot be negative", null));
                    return;
                }
                if (endTimeMs != null && endTimeMs.longValue() < 0) {
                    processErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "endTimeMs cannot be negative", null));
                    return;
                }
                if (startTimeMs != null && endTimeMs != null && startTimeMs.longValue() >= endTimeMs.longValue()) {
                    processErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "startTimeMs (" + startTimeMs + ") must be less than endTimeMs (" + endTimeMs + ")", null));
                    return;
                }
                // Zero is rejected along with negative values, for both the short-side limit and
                // the file-size limit.
                if (maxShortSide != null && maxShortSide.longValue() <= 0) {
                    processErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "maxShortSide (" + maxShortSide + ") must be greater than 0", null));
                    return;
                }
                if (maxFileSizeBytes != null && maxFileSizeBytes.longValue() <= 0) {
                    processErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "maxFileSizeBytes (" + maxFileSizeBytes + ") must be greater than 0", null));
                    return;
                }
                VideoProcessorPlugin processingPlugin = (VideoProcessorPlugin) this.host;
                // Work runs as a coroutine in the scope from getState(). ProcessVideoPrepare
                // receives every parsed value, the request itself and the error handler.
                CoroutineRunner.launch(processingPlugin.getState(), null, 0, new ProcessVideoPrepare(maxShortSide, maxFileSizeBytes, processingPlugin, processInputPath, startTimeMs, endTimeMs, stripAudio, videoProcessRequest, processOutputPath, processErrorHandler, null), 3);
                return;
            case 9:
                replyList = new ArrayList();
                VideoFrameExtractionRequest videoFrameExtractionRequest = (VideoFrameExtractionRequest) ((ArrayList) message).get(0);
                ErrorCallback extractionErrorHandler = new ErrorReplyHandler(replyList, reply, 2);
                videoFrameExtractionRequest.getClass();
                // A null jpegQuality throws NullPointerException here. The accepted range is 1 to
                // 100 inclusive, so 0 and 101 fail while 1 and 100 pass.
                int jpegQuality = (int) videoFrameExtractionRequest.jpegQuality.longValue();
                if (jpegQuality <= 0 || jpegQuality >= 101) {
                    extractionErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "jpegQuality (" + jpegQuality + ") must be in [1, 100]", null));
                    return;
                }
                // The optional short-side limit is checked only when present; zero fails as well
                // as negative values.
                Long frameMaxShortSide = videoFrameExtractionRequest.maxShortSide;
                if (frameMaxShortSide != null && frameMaxShortSide.longValue() <= 0) {
                    extractionErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "maxShortSide (" + frameMaxShortSide + ") must be greater than 0", null));
                    return;
                }
                // Zero tolerance is allowed; only negative values are refused.
                if (videoFrameExtractionRequest.toleranceMs < 0) {
                    extractionErrorHandler.onError(new CodedException(VideoExportError.EXPORT_FAILED.toString(), "toleranceMs cannot be negative", null));
                    return;
                }
                VideoProcessorPlugin extractionPlugin = (VideoProcessorPlugin) this.host;
                // The coroutine receives the already converted int quality and the checked
                // short-side limit, not raw request fields.
                CoroutineRunner.launch(extractionPlugin.getState(), null, 0, new ExtractFramesAction(extractionPlugin, videoFrameExtractionRequest, frameMaxShortSide, jpegQuality, extractionErrorHandler, null), 3);
                return;
            case 10:
                replyList = new ArrayList();
                // Case 10 needs only the video path. VideoDurationTask runs in the plugin's scope
                // with the reply handle.
                String videoPath = (String) ((ArrayList) message).get(0);
                ReplyHandle durationReplyHandle = new ReplyHandle(replyList, reply, (byte[]) null);
                videoPath.getClass();
                VideoProcessorPlugin durationPlugin = (VideoProcessorPlugin) this.host;
                CoroutineRunner.launch(durationPlugin.getState(), null, 0, new VideoDurationTask(durationPlugin, videoPath, durationReplyHandle, null), 3);
                return;
            case 11:
                replyList = new ArrayList();
                // Case 11 rebuilds the plugin's web view from the config. Every step sits in the
                // try block, so any Exception becomes an error reply through wrappedResult instead
                // of escaping.
                InitializationConfig initializationConfig = (InitializationConfig) ((ArrayList) message).get(0);
                VoidResultCallback wrappedResult = new WrappedResult(replyList, reply);
                initializationConfig.getClass();
                Object webViewPlugin = this.host;
                try {
                    // Any existing view is destroyed before the new one is made.
                    WebView webView = ((GoldieWebViewPlugin) webViewPlugin).webView;
                    if (webView != null) {
                        webView.destroy();
                    }
                    ActivityPluginBinding activityPluginBinding = ((GoldieWebViewPlugin) webViewPlugin).activityBinding;
                    // The attached activity is preferred as the WebView context. The stored
                    // application context is used when no binding or activity exists.
                    Context activity = activityPluginBinding != null ? activityPluginBinding.getActivity() : null;
                    if (activity == null) {
                        activity = ((GoldieWebViewPlugin) webViewPlugin).context;
                        if (activity == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                            activity = null;
                        }
                    }
                    WebView newWebView = new WebView(activity);
                    Boolean javaScriptEnabled = initializationConfig.javaScriptEnabled;
                    // JavaScript stays off unless the config sets it to true; a null setting
                    // counts as false.
                    newWebView.getSettings().setJavaScriptEnabled(javaScriptEnabled != null ? javaScriptEnabled.booleanValue() : false);
                    newWebView.getSettings().setDomStorageEnabled(true);
                    newWebView.getSettings().setAllowFileAccess(true);
                    newWebView.getSettings().setAllowContentAccess(true);
                    PigeonChannelHelper flutterApi = ((GoldieWebViewPlugin) webViewPlugin).api;
                    if (flutterApi == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flutterApi");
                        flutterApi = null;
                    }
                    List allowlistPatterns = initializationConfig.urlAllowlistPatterns;
                    // A missing allowlist or blocklist becomes an empty list, so the web view
                    // client gets a list either way.
                    List allowlist = allowlistPatterns != null ? CollectionUtil.toList(allowlistPatterns) : EmptyLists.INSTANCE;
                    List blocklistPatterns = initializationConfig.urlBlocklistPatterns;
                    GoldieWebViewClient webViewClient = new GoldieWebViewClient(flutterApi, allowlist, blocklistPatterns != null ? CollectionUtil.toList(blocklistPatterns) : EmptyLists.INSTANCE);
                    newWebView.setWebViewClient(webViewClient);
                    PigeonChannelHelper chromeClientApi = ((GoldieWebViewPlugin) webViewPlugin).api;
                    if (chromeClientApi == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flutterApi");
                        chromeClientApi = null;
                    }
                    // HostFunction mode 6 gives the chrome client a callback into this plugin. The
                    // same client is stored on the plugin as fileChooserRequest.
                    GoldieWebChromeClient webChromeClient = new GoldieWebChromeClient(chromeClientApi, new HostFunction(webViewPlugin, 6));
                    newWebView.setWebChromeClient(webChromeClient);
                    ((GoldieWebViewPlugin) webViewPlugin).fileChooserRequest = webChromeClient;
                    String initialUrl = initializationConfig.url;
                    // The initial URL goes through the client's own navigation check and is loaded
                    // only for ALLOWED_IN_WEB_VIEW. Any other decision leaves the view empty and
                    // still sends a success reply.
                    if (initialUrl != null) {
                        NavigationDecision initialDecision = webViewClient.checkNavigation(initialUrl);
                        if (initialDecision == NavigationDecision.ALLOWED_IN_WEB_VIEW) {
                            newWebView.loadUrl(initialUrl);
                        }
                    }
                    ((GoldieWebViewPlugin) webViewPlugin).webView = newWebView;
                    wrappedResult.success();
                    return;
                } catch (Exception e) {
                    wrappedResult.error(e);
                    return;
                }
            case 12:
                replyList = new ArrayList();
                // Case 12 runs HostFunction mode 7 synchronously. Its return value is the single
                // result, and any Exception it throws is sent as an error list instead.
                HostFunction hostFunction = new HostFunction(this.host, 7);
                try {
                    replyList.add(0, hostFunction.invoke());
                    reply.reply(replyList);
                    return;
                } catch (Exception e) {
                    reply.reply(HashEqualityUtil.errorToList(e));
                    return;
                }
            case 13:
                replyList = new ArrayList();
                ArrayList args = (ArrayList) message;
                String imagePath = (String) args.get(0);
                // Positional arguments are a path and then three ints (Integer or Long as the codec
                // reads them); a null one throws here, before any reply.
                Long maxLongEdgeValue = ((Number) args.get(1)).longValue();
                Long maxShortEdgeValue = ((Number) args.get(2)).longValue();
                Long imageQualityValue = ((Number) args.get(3)).longValue();
                UploadProgressReply uploadProgressReply = new UploadProgressReply(replyList, reply);
                // DownsizeCoroutine takes the quality first, then the long-edge and short-edge
                // limits, then the plugin and the path.
                long maxLongEdge = maxLongEdgeValue.longValue();
                long maxShortEdge = maxShortEdgeValue.longValue();
                long imageQuality = imageQualityValue.longValue();
                imagePath.getClass();
                ImageProcessorPlugin imageProcessorPlugin = (ImageProcessorPlugin) this.host;
                DownsizeCoroutine downsizeCoroutine = new DownsizeCoroutine(imageQuality, maxLongEdge, maxShortEdge, imageProcessorPlugin, imagePath, null);
                boolean attached;
                // The attached flag is read while holding the plugin's lock rather than directly.
                synchronized (imageProcessorPlugin) {
                    attached = imageProcessorPlugin.attached;
                }
                // When the plugin is detached, the handler logs a warning and replies at once with
                // an "Unknown"-coded error; no coroutine is launched.
                if (!attached) {
                    ((LoggingCall) ImageProcessorPlugin.LOGGER.atWarning().withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/ImageProcessorPlugin", "launchAsync", 64, "ImageProcessorPlugin.kt")).log("Plugin is not attached to engine.");
                    uploadProgressReply.error(new CodedRuntimeException("Unknown", "Plugin is not attached to engine."));
                    return;
                }
                // LaunchBlock mode 14 runs the downsize work in the plugin's own scope and reports
                // through uploadProgressReply.
                CoroutineRunner.launch(imageProcessorPlugin.scope, null, 0, new LaunchBlock(downsizeCoroutine, imageProcessorPlugin, uploadProgressReply, null, 14), 3);
                return;
            case 14:
                replyList = new ArrayList();
                byte[] imageBytes = (byte[]) ((ArrayList) message).get(0);
                ErrorReplier errorReplier = new ErrorReplier(replyList, reply);
                imageBytes.getClass();
                // Case 14 follows the case 13 pattern for image bytes, using the validator plugin
                // and an IllegalStateException-coded error when detached.
                ImageValidatorPlugin imageValidatorPlugin = (ImageValidatorPlugin) this.host;
                UploadTaskContinuation validateBlock = new UploadTaskContinuation(imageBytes, imageValidatorPlugin, null, 9);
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
                replyList = new ArrayList();
                // Cases 15, 16, 17 and 19 each run a suspend block through runForResult with an
                // UploadReply. The UploadReply mode differs per case: 1, 0, 2 and 3 in that order.
                BackgroundUploadRequest backgroundUploadRequest = (BackgroundUploadRequest) ((ArrayList) message).get(0);
                UploadReply uploadReply = new UploadReply(replyList, reply, 1);
                backgroundUploadRequest.getClass();
                UploadApi uploadApi = (UploadApi) this.host;
                uploadApi.runForResult(uploadReply, new EnqueueUploadBlock(backgroundUploadRequest, uploadApi, null));
                return;
            case 16:
                replyList = new ArrayList();
                String cancelTaskId = (String) ((ArrayList) message).get(0);
                UploadReply cancelReply = new UploadReply(replyList, reply, 0);
                cancelTaskId.getClass();
                UploadApi cancelApi = (UploadApi) this.host;
                cancelApi.runForResult(cancelReply, new UploadTaskContinuation(cancelApi, cancelTaskId, null, 10));
                return;
            case 17:
                replyList = new ArrayList();
                String retryTaskId = (String) ((ArrayList) message).get(0);
                UploadReply retryReply = new UploadReply(replyList, reply, 2);
                retryTaskId.getClass();
                UploadApi retryApi = (UploadApi) this.host;
                retryApi.runForResult(retryReply, new UploadTaskContinuation(retryApi, retryTaskId, (kotlin.coroutines.Continuation) null, 13, (char[]) null));
                return;
            case 18:
                replyList = new ArrayList();
                String statusTaskId = (String) ((ArrayList) message).get(0);
                CallbackReply callbackReply = new CallbackReply(replyList, reply);
                statusTaskId.getClass();
                UploadApi statusApi = (UploadApi) this.host;
                UploadTaskContinuation suspendBlock = new UploadTaskContinuation(statusApi, statusTaskId, (kotlin.coroutines.Continuation) null, 11, (byte[]) null);
                // Case 18 uses runWithCallbacks instead, with two ReplyAdapter wrappers (modes 5
                // and 6) around one CallbackReply.
                statusApi.runWithCallbacks(new ReplyAdapter(callbackReply, 5, (boolean[]) null), new ReplyAdapter(callbackReply, 6, (float[]) null), suspendBlock);
                return;
            case 19:
                replyList = new ArrayList();
                List taskIds = (List) ((ArrayList) message).get(0);
                UploadReply tasksReply = new UploadReply(replyList, reply, 3);
                taskIds.getClass();
                UploadApi tasksApi = (UploadApi) this.host;
                tasksApi.runForResult(tasksReply, new UploadTaskContinuation(tasksApi, taskIds, null, 12));
                return;
            default:
                // reply.getClass() makes a null reply fail before any work. A missing context or
                // NameNotFoundException yields false rather than an error; only other Throwables
                // become an error list.
                reply.getClass();
                List resultList;
                try {
                    // True only when the app has never been updated since it was installed
                    boolean firstInstall = true;
                    Context appContext = ((FirstInstallChecker) this.host).context;
                    if (appContext != null) {
                        try {
                            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                            // Example: install and update times both 1000 keep true, while 1000
                            // and 2000 give false.
                            if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                firstInstall = false;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            firstInstall = false;
                        }
                    } else {
                        firstInstall = false;
                    }
                    resultList = CollectionUtil.listOf(firstInstall);
                } catch (Throwable th) {
                    resultList = HashEqualityHelper.errorToList(th);
                }
                reply.reply(resultList);
                return;
        }
    }
}
