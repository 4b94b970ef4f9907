/*
 * Routes incoming channel messages to one of several plugin objects, chosen by the integer kind
 * fixed at construction, and answers each through the supplied Reply. Kinds 0–5 query or drive an
 * app-update holder, 6–9 handle video options, trimming, export and frame extraction, 10–14 run
 * media tasks, 15 reports whether the installed package was ever updated, 16 forwards a
 * GradeRequest, and 17, 18 and the default serve cache tools. Arguments arrive as a list whose
 * first element is the argument. Most branches create a fresh list that a reply callback fills
 * with its result before replying.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class ChannelMessageHandler implements MessageHandler {
    /**
     * Selects the branch of onMessage; any value outside 0–18 reaches the default cache-clearing
     * branch.
     */
    private final int kind;
    /**
     * Untyped target; each branch casts it to the plugin type its kind needs, so pairing a kind
     * with the wrong delegate fails with ClassCastException.
     */
    public final Object delegate;

    public ChannelMessageHandler(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Most branches only register a listener or launch work and then return, leaving the reply to
     * a callback; kind 15 and the default branch reply before returning.
     */
    @Override
    public final void onMessage(Object message, Reply reply) {
        // Set only by kind 15; false whenever the context or the package info is unavailable.
        boolean isFirstInstall;
        switch (this.kind) {
            // Requests update info; on success UpdateCheckListener hands the value to a callback
            // of kind 0, which expects a Long.
            case 0: {
                ArrayList wrapper = new ArrayList();
                ChannelReplyCallback replyCallback = new ChannelReplyCallback(wrapper, reply, 0);
                ((InAppUpdatePlugin) this.delegate).getAppUpdateHolder().getUpdateInfo().addSuccessListener(new UpdateCheckListener(replyCallback, 2));
                return;
            }
            // Same lookup as kind 0, but UpdateInfoListener variant 0 also receives the plugin;
            // the kind 1 callback expects an UpdateAvailabilityResponse.
            case 1: {
                ArrayList wrapper = new ArrayList();
                ChannelReplyCallback replyCallback = new ChannelReplyCallback(wrapper, reply, 1);
                InAppUpdatePlugin api = (InAppUpdatePlugin) this.delegate;
                api.getAppUpdateHolder().getUpdateInfo().addSuccessListener(new UpdateInfoListener(api, replyCallback, 0));
                return;
            }
            // Like kind 1 with listener variant 1; the kind 2 callback expects an
            // InstallStatusResponse.
            case 2: {
                ArrayList wrapper = new ArrayList();
                ChannelReplyCallback replyCallback = new ChannelReplyCallback(wrapper, reply, 2);
                InAppUpdatePlugin api = (InAppUpdatePlugin) this.delegate;
                api.getAppUpdateHolder().getUpdateInfo().addSuccessListener(new UpdateInfoListener(api, replyCallback, 1));
                return;
            }
            // Starts an update in mode 0; the kind 3 callback forwards whatever result arrives
            // without casting it.
            case 3: {
                ArrayList wrapper = new ArrayList();
                ChannelReplyCallback replyCallback = new ChannelReplyCallback(wrapper, reply, 3);
                ((InAppUpdatePlugin) this.delegate).startUpdate(replyCallback, 0);
                return;
            }
            // Completes a downloaded update. Without a service connection the branch takes
            // UpdateServiceClient.unavailableTask(), so the listener below is still attached and
            // the caller still gets an answer; otherwise the request is logged with the package
            // name and queued on the connection.
            case 4: {
                ArrayList wrapper = new ArrayList();
                ChannelReplyCallback replyCallback = new ChannelReplyCallback(wrapper, reply, 4);
                AppUpdateHolder api = ((InAppUpdatePlugin) this.delegate).getAppUpdateHolder();
                String packageName = ((Context) api.context).getPackageName();
                UpdateServiceClient updateService = (UpdateServiceClient) api.updateService;
                Object completeTask;
                if (updateService.connection == null) {
                    completeTask = UpdateServiceClient.unavailableTask();
                } else {
                    UpdateServiceClient.logger.info("completeUpdate(%s)", packageName);
                    // The same TaskSource is both the completion target given to UpdateTask and
                    // the second argument to execute; its task is what the reply listener waits
                    // on.
                    TaskSource taskSource = new TaskSource<>();
                    updateService.connection.execute(new UpdateTask(updateService, taskSource, taskSource, packageName), taskSource);
                    completeTask = taskSource.task;
                }
                // CompletionReplyListener variant 2 answers through the kind 4 callback, whose
                // success value is a Boolean.
                CompletionReplyListener listener = new CompletionReplyListener(replyCallback, 2);
                ((ResultTask) completeTask).addCompleteListener(listener);
                return;
            }
            // Same as kind 3 but in update mode 1; the kind 5 callback replies with the uncast
            // result.
            case 5: {
                ArrayList wrapper = new ArrayList();
                ChannelReplyCallback replyCallback = new ChannelReplyCallback(wrapper, reply, 5);
                ((InAppUpdatePlugin) this.delegate).startUpdate(replyCallback, 1);
                return;
            }
            // Unwraps the VideoOptions argument; checking it and replying are left entirely to the
            // delegate handler.
            case 6: {
                ArrayList wrapper = new ArrayList();
                VideoOptions options = (VideoOptions) ((ArrayList) message).get(0);
                VideoOptionsReply callback = new VideoOptionsReply(wrapper, reply);
                ((VideoOptionsHandler) this.delegate).handle(options, callback);
                return;
            }
            // Trims a clip. Each getClass() call throws NullPointerException when the options or a
            // required field is null, which happens before any media object is built.
            case 7: {
                ArrayList wrapper = new ArrayList();
                TrimOptions options = (TrimOptions) ((ArrayList) message).get(0);
                VideoResultReply callback = new VideoResultReply(wrapper, reply, 1);
                options.getClass();
                String sourceUri = options.sourceUri;
                sourceUri.getClass();
                String outputPath = options.outputPath;
                outputPath.getClass();
                Number start = options.startMs;
                start.getClass();
                // The unboxed start and end milliseconds set the clipping range of the media item,
                // and the same pair sets the optional duration cap below.
                long startMs = start.longValue();
                Number end = options.endMs;
                end.getClass();
                long endMs = end.longValue();
                MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                mediaItemBuilder.setUri(sourceUri);
                ClippingBuilder clippingConfiguration = new ClippingBuilder(null, null);
                clippingConfiguration.setStartMs(startMs);
                clippingConfiguration.setEndMs(endMs);
                mediaItemBuilder.setClipping(new ClippingSettings(clippingConfiguration));
                SourceMediaItem mediaItem = mediaItemBuilder.build();
                EditedItemBuilder mediaSource = new EditedItemBuilder(mediaItem);
                EditedItem clippedSource = new EditedItem(mediaSource);
                Context contextToUse = ((VideoProcessorPlugin) this.delegate).context;
                // A missing context is reported through the Kotlin helper for uninitialized
                // properties, the same way a lateinit read would be.
                if (contextToUse == null) {
                    KotlinHelpers.throwUninitializedPropertyAccessException("context");
                    contextToUse = null;
                }
                TransformerBuilder playerBuilder = new TransformerBuilder(contextToUse);
                // With limitDuration set, the output duration is capped at the clip length; for
                // example, start 2000 ms and end 5000 ms give (5000 − 2000) × 1000 = 3,000,000 µs.
                if (options.limitDuration) {
                    DurationConfig durationConfig = new DurationConfig(null);
                    // clip length in microseconds
                    durationConfig.durationUs = (endMs - startMs) * 1000L;
                    playerBuilder.durationConfig = durationConfig;
                }
                // The listener is added to the builder before build() and start(), so it is in
                // place before the export begins; ExportCallback holds both the callback and the
                // output path.
                playerBuilder.addListener(new ExportCallback(callback, outputPath, 0));
                playerBuilder.build().start(clippedSource, outputPath);
                return;
            }
            // Processes an export request. Optional bounds are checked on the calling thread, and
            // only a request that passes every check launches work in the plugin's coroutine
            // scope.
            case 8: {
                ArrayList wrapper = new ArrayList();
                ExportOptions options = (ExportOptions) ((ArrayList) message).get(0);
                ResultCallback callback = new VideoResultReply(wrapper, reply, 0);
                options.getClass();
                String sourceUri = options.sourceUri;
                sourceUri.getClass();
                String outputPath = options.outputPath;
                outputPath.getClass();
                // Start, end and maxShortSide may be null, and a null skips every check that uses
                // it; removeAudio must be present and is unboxed after its null check.
                Long startMs = options.startTimeMs;
                Long endMs = options.endTimeMs;
                Long maxShortSide = options.maxShortSide;
                Boolean noAudio = options.removeAudio;
                noAudio.getClass();
                boolean noAudioBool = noAudio;
                // A supplied file-size limit is not applied; it only produces a warning log line.
                if (options.maxFileSizeBytes != null) {
                    ((LogApi) VideoProcessorPlugin.logger.atWarning().withLogSite("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin", "processVideo", 82, "VideoProcessorPlugin.kt")).log("maxFileSizeBytes is not supported on Android yet; ignoring it.");
                }
                // The checks run in this order, and the first failure replies with code
                // EXPORT_FAILED and stops: negative start, negative end, start not before end,
                // then maxShortSide not above 0. For example, start 5000 with end 5000 fails the
                // third check with "startTimeMs (5000) must be less than endTimeMs (5000)".
                if (startMs != null && startMs < 0) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    callback.reportError(new ErrorInfo(errorCode, "startTimeMs cannot be negative", null));
                    return;
                }
                if (endMs != null && endMs < 0) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    callback.reportError(new ErrorInfo(errorCode, "endTimeMs cannot be negative", null));
                    return;
                }
                if (startMs != null && endMs != null && startMs >= endMs) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    String message2 = "startTimeMs (" + startMs + ") must be less than endTimeMs (" + endMs + ")";
                    callback.reportError(new ErrorInfo(errorCode, message2, null));
                    return;
                }
                if (maxShortSide != null && maxShortSide <= 0) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    String message2 = "maxShortSide (" + maxShortSide + ") must be greater than 0";
                    callback.reportError(new ErrorInfo(errorCode, message2, null));
                    return;
                }
                VideoProcessorPlugin videoPlugin = (VideoProcessorPlugin) this.delegate;
                // VideoPreprocessor receives every checked value together with the callback, so
                // the reply comes from the launched work and not from this method.
                KotlinHelpers.launch(videoPlugin.getScope(), null, 0, new VideoPreprocessor(maxShortSide, videoPlugin, sourceUri, startMs, endMs, noAudioBool, options, outputPath, callback, null), 3);
                return;
            }
            // Extracts a frame: the arguments are checked on the calling thread, then
            // FrameExtractor is launched in the plugin scope together with the callback.
            case 9: {
                ArrayList wrapper = new ArrayList();
                VideoRequest options = (VideoRequest) ((ArrayList) message).get(0);
                ResultCallback callback = new VideoResultReply(wrapper, reply, 2);
                options.getClass();
                // After narrowing to int, jpegQuality must lie in 1..100; 0 and 101 are rejected
                // and 100 passes.
                int jpegQuality = (int) options.jpegQuality.longValue();
                if (jpegQuality <= 0 || jpegQuality >= 101) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    String message2 = "jpegQuality (" + jpegQuality + ") must be in [1, 100]";
                    callback.reportError(new ErrorInfo(errorCode, message2, null));
                    return;
                }
                // A null maxShortSide skips this check; 0 or any negative value replies with
                // EXPORT_FAILED.
                Long maxShortSide = options.maxShortSide;
                if (maxShortSide != null && maxShortSide <= 0) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    String message2 = "maxShortSide (" + maxShortSide + ") must be greater than 0";
                    callback.reportError(new ErrorInfo(errorCode, message2, null));
                    return;
                }
                // A tolerance of 0 is accepted; only negative values are rejected, and no work is
                // launched after a rejection.
                if (options.toleranceMs < 0) {
                    String errorCode = ErrorCode.EXPORT_FAILED.toString();
                    callback.reportError(new ErrorInfo(errorCode, "toleranceMs cannot be negative", null));
                    return;
                }
                VideoProcessorPlugin videoPlugin = (VideoProcessorPlugin) this.delegate;
                KotlinHelpers.launch(videoPlugin.getScope(), null, 0, new FrameExtractor(videoPlugin, options, maxShortSide, jpegQuality, callback, null), 3);
                return;
            }
            // Kinds 10–14 null-check their argument with getClass(), then pass a reply wrapper and
            // a task to the media delegate, so the reply comes from the launched task rather than
            // from this method.
            case 10: {
                ArrayList wrapper = new ArrayList();
                MediaRequest v2Args = (MediaRequest) ((ArrayList) message).get(0);
                MediaReply callback = new MediaReply(wrapper, reply, 1);
                v2Args.getClass();
                MediaApiHandler mediaPlugin = (MediaApiHandler) this.delegate;
                mediaPlugin.launchForReply(callback, new MediaRequestTask(v2Args, mediaPlugin, null));
                return;
            }
            // The single path argument goes to a MediaPathTask; kinds 11, 12 and 14 differ only in
            // the reply kind and the numeric selector given to the task.
            case 11: {
                ArrayList wrapper = new ArrayList();
                String v2Path = (String) ((ArrayList) message).get(0);
                MediaReply callback = new MediaReply(wrapper, reply, 0);
                v2Path.getClass();
                MediaApiHandler mediaPlugin = (MediaApiHandler) this.delegate;
                mediaPlugin.launchForReply(callback, new MediaPathTask(mediaPlugin, v2Path, null, 9));
                return;
            }
            case 12: {
                ArrayList wrapper = new ArrayList();
                String v2Path = (String) ((ArrayList) message).get(0);
                MediaReply callback = new MediaReply(wrapper, reply, 2);
                v2Path.getClass();
                MediaApiHandler mediaPlugin = (MediaApiHandler) this.delegate;
                mediaPlugin.launchForReply(callback, new MediaPathTask(mediaPlugin, v2Path, (CoroutineContinuation) null, 12, (char[]) null));
                return;
            }
            // Unlike the other media kinds, this one uses launchWithCallbacks with two
            // CallbackAdapter wrappers around the same MediaResultReply, which differ only in
            // their variants 5 and 6.
            case 13: {
                ArrayList wrapper = new ArrayList();
                String v2Path = (String) ((ArrayList) message).get(0);
                MediaResultReply callback = new MediaResultReply(wrapper, reply);
                v2Path.getClass();
                MediaApiHandler mediaPlugin = (MediaApiHandler) this.delegate;
                MediaPathTask v2Op = new MediaPathTask(mediaPlugin, v2Path, (CoroutineContinuation) null, 10, (byte[]) null);
                mediaPlugin.launchWithCallbacks(new CallbackAdapter((Object) callback, 5, (boolean[]) null), new CallbackAdapter((Object) callback, 6, (float[]) null), v2Op);
                return;
            }
            case 14: {
                ArrayList wrapper = new ArrayList();
                // Here the argument is a whole list of paths, null-checked before the task is
                // built.
                List v2Paths = (List) ((ArrayList) message).get(0);
                MediaReply callback = new MediaReply(wrapper, reply, 3);
                v2Paths.getClass();
                MediaApiHandler mediaPlugin = (MediaApiHandler) this.delegate;
                mediaPlugin.launchForReply(callback, new MediaPathTask(mediaPlugin, v2Paths, null, 11));
                return;
            }
            // Answers synchronously: the reply is sent before the method returns, and any
            // throwable raised while computing the flag is wrapped as an error list instead of
            // being propagated.
            case 15: {
                reply.getClass();
                Object plugin = this.delegate;
                List result;
                try {
                    InstallInfoPlugin appInfoPlugin = (InstallInfoPlugin) plugin;
                    Context context = appInfoPlugin.context;
                    if (context == null) {
                        isFirstInstall = false;
                    } else {
                        try {
                            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            // Equal first-install and last-update times mean the package has not
                            // been updated since it was installed; a null context or an unknown
                            // package name both give false.
                            isFirstInstall = packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
                        } catch (PackageManager.NameNotFoundException exception) {
                            isFirstInstall = false;
                        }
                    }
                    result = ReplyValues.wrapResult(isFirstInstall);
                } catch (Throwable bridge) {
                    result = InstallInfoMessages.wrapError(bridge);
                }
                reply.reply(result);
                return;
            }
            // Forwards the GradeRequest and a GradeReply to the delegate, which does all checking
            // and replying.
            case 16: {
                ArrayList wrapper = new ArrayList();
                GradeRequest gradeArgs = (GradeRequest) ((ArrayList) message).get(0);
                GradeReply callback = new GradeReply(wrapper, reply);
                ((GradeHandler) this.delegate).handle(gradeArgs, callback);
                return;
            }
            // Without an application context the callback reports an error at once and nothing is
            // queued. Otherwise PluginTask variant 11 runs on the plugin's executor, and its
            // outcome is delivered through MainThreadExecutor.
            case 17: {
                ArrayList wrapper = new ArrayList();
                CacheCallback cacheCallback = new CacheReply(wrapper, reply, 1);
                Object plugin2 = this.delegate;
                CacheToolsPlugin flutterMediaPlugin = (CacheToolsPlugin) plugin2;
                if (flutterMediaPlugin.context == null) {
                    cacheCallback.onError(new IllegalStateException("Application context not available"));
                    return;
                }
                FutureUtils.addCallback(flutterMediaPlugin.executor.submit(new PluginTask(plugin2, 11)), new FutureReplyCallback(cacheCallback, 6), new MainThreadExecutor());
                return;
            }
            // Reads image information away from the calling thread. ImageInfoTask wraps a metadata
            // reader for the path, and ScheduledCallFuture runs it with a fresh CallTracker, a
            // capacity policy of 16, the shared background executor and the shared scheduler.
            case 18: {
                ArrayList wrapper = new ArrayList();
                String imagePath = (String) ((ArrayList) message).get(0);
                CacheReply imageCallback = new CacheReply(wrapper, reply, 0);
                Context context2 = ((CacheToolsPlugin) this.delegate).context;
                ImageMetadataReader imageSource = new ImageMetadataReader(context2);
                ImageInfoTask imageInfoTransformer = new ImageInfoTask(imageSource, imagePath, 18, null);
                Duration timeoutDuration = TimeoutDefaults.defaultTimeout;
                CallTracker caller = new CallTracker();
                CapacityPolicy cache = new CapacityPolicy(16);
                TaskExecutor readExecutor = BackgroundExecutors.executor;
                TaskExecutor writeExecutor = BackgroundExecutors.executor;
                ExecutorWrapper writer = new ExecutorWrapper(writeExecutor);
                Logger logger2 = ScheduledCallFuture.logger;
                CloseMode closeMode = CloseMode.defaultMode;
                Object mainExecutor = ((AdaptedExecutor) ExecutorAdapters.adapt(writer)).executor;
                ScheduledExecutorService scheduler = SchedulerHolder.scheduler;
                ScheduledCallFuture listenableCloser = new ScheduledCallFuture(imageInfoTransformer, caller, cache, (Executor) mainExecutor, scheduler, closeMode);
                // The future's outcome reaches the CacheReply through FutureReplyCallback variant
                // 7 on the main-thread executor.
                FutureUtils.addCallback(listenableCloser, new FutureReplyCallback(imageCallback, 7), new MainThreadExecutor());
                return;
            }
            // Every remaining kind clears the WebView cache, disk files included, by creating a
            // new WebView on the application context. Success replies with a list holding a single
            // null; any failure, including a missing context, is replied as a wrapped error.
            default: {
                ArrayList wrapper = new ArrayList();
                Object plugin3 = this.delegate;
                try {
                    CacheToolsPlugin webPlugin = (CacheToolsPlugin) plugin3;
                    if (webPlugin.context == null) {
                        throw new IllegalStateException("Application context not available");
                    }
                    Context context3 = webPlugin.context;
                    WebView webView = new WebView(context3);
                    webView.clearCache(true);
                    webView.destroy();
                    wrapper.add(0, null);
                } catch (Throwable bridge) {
                    wrapper = CacheMessages.wrapError(bridge);
                }
                reply.reply(wrapper);
                return;
            }
        }
    }
}
