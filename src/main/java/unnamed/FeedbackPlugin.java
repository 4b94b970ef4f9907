/*
 * Answers a method channel call by gathering feedback options from its arguments and starting a
 * feedback flow through a FeedbackSender. Attaching to the engine creates the channel and keeps
 * the renderer when the texture registry is a FlutterRenderer, so screenshots can be taken from
 * it. Activity attach, detach and reattach replace the stored activity and drop the cached sender,
 * so the next call builds a sender for the current activity. The call's result is answered by
 * listeners registered on the task that startFeedback returns.
 */
package unnamed;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.view.TextureRegistry;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;

/**
 * Flutter plugin that starts the feedback flow.
 */
class FeedbackPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

    protected MethodChannel channel;
    protected Activity activity;

    /**
     * Cached sender tied to the activity it was built with; null makes the next call create a new
     * one.
     */
    private FeedbackSender helper;
    /**
     * Set only when the engine's texture registry is a FlutterRenderer; screenshots are taken from
     * it.
     */
    private FlutterRenderer renderer;

    public FeedbackPlugin() {
        // no-op
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        // A sender built for an earlier activity must not be reused, so it is dropped here.
        helper = null;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // Initialize the channel
        MethodChannel channel =
                new MethodChannel(messenger, "plugins.flutter.io/feedback");
        this.channel = channel;
        channel.setMethodCallHandler(this);

        // Setup the texture registry
        TextureRegistry textureRegistry = binding.getTextureRegistry();
        // Any other registry type leaves renderer unset.
        if (textureRegistry instanceof FlutterRenderer) {
            renderer = (FlutterRenderer) textureRegistry;
        }
    }

    @Override
    public final void onDetachedFromActivity() {
        activity = null;
        // Without an activity a cached sender would point at the old one, so it is cleared.
        helper = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        activity = null;
        helper = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Clear the state (prevent leaking memory)
        channel.setMethodCallHandler(null);
        channel = null;
        activity = null;
        renderer = null;
        helper = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, Result result) {

        // Values passed to the feedback request
        Bundle productSpecificData = new Bundle();
        ArrayList psdEntries = new ArrayList<>();
        new ApplicationErrorReport();

        // Stays null when the call has no colorTheme argument.
        PsdSettings psdSettings = null;
        LogTextAttachment log = null;
        // Get a submission id for new submissions
        String submissionId = String.valueOf(System.currentTimeMillis()) + '-'
                + Math.abs(new SecureRandom().nextLong());
        Bitmap screenshot = null;
        String accountInUse = null;

        // Get screenshot
        if (call.argument("screenshot") != null && (boolean) call.argument("screenshot")) {
            // Captured only when the screenshot argument is present and true.
            screenshot = this.renderer.getBitmap();
        }

        // Get accountInUse
        if (call.argument("accountInUse") != null) {
            accountInUse = (String) call.argument("accountInUse");
        }

        // Get categoryTag
        String categoryTag = null;
        if (call.argument("categoryTag") != null) {
            categoryTag = (String) call.argument("categoryTag");
        }

        // Add product specific values
        if (call.argument("productSpecificValues") != null) {
            // Each entry is copied into the bundle as a string and sent as product-specific data.
            Map<String, String> productSpecificValues = (Map<String, String>) call.argument("productSpecificValues");
            for (String key : productSpecificValues.keySet()) {
                productSpecificData.putString(key, productSpecificValues.get(key));
            }
        }

        // Get color theme
        if (call.argument("colorTheme") != null) {
            String colorTheme = (String) call.argument("colorTheme");
            // Known theme names set themeId to 0, 2 or 3; any other name still creates settings
            // but leaves themeId unset.
            if ("colorThemeLight".equals(colorTheme)) {
                psdSettings = new PsdSettings(3, 0);
                psdSettings.themeId = 0;
            } else if ("colorThemeDark".equals(colorTheme)) {
                psdSettings = new PsdSettings(3, 0);
                psdSettings.themeId = 2;
            } else if ("colorThemeDynamic".equals(colorTheme)) {
                psdSettings = new PsdSettings(3, 0);
                psdSettings.themeId = 3;
            } else {
                psdSettings = new PsdSettings(3, 0);
            }
        }

        String logText = (String) call.argument("log");
        // A log is attached only when the text is neither null nor empty; otherwise log stays
        // null.
        if (!Assertions.isNullOrEmpty(logText)) {
            // Set the log
            log = new LogTextAttachment(logText);
            GoogleApiUtils.verifyEmpty(productSpecificData, psdEntries);
        } else {
            log = null;
        }

        FeedbackSender helper = this.helper;
        // Created with the currently attached activity and reused until the activity changes.
        if (helper == null) {
            helper = new FeedbackSender(activity, (char[]) null, (byte[]) null);
            this.helper = helper;
        }
        Task task = helper.startFeedback(
                GoogleApiUtils.createFeedbackOptions(
                        screenshot,
                        accountInUse,
                        productSpecificData,
                        categoryTag,
                        psdEntries,
                        psdSettings,
                        log,
                        submissionId));
        // Both listeners wrap the same result, so whichever way the task ends, the Dart call gets
        // an answer.
        task.addOnSuccessListener(new ResultReplyListener(result));
        task.addOnFailureListener(new ResultReplyListener(result));
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // A configuration change brings a new activity instance, so the cached sender is dropped.
        activity = binding.getActivity();
        helper = null;
    }
}
