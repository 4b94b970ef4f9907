/*
 * Connects the permissions method channel to a PermissionsMethodCallHandler and keeps its context
 * in step with the Flutter lifecycle. Engine attach creates the channel and a handler on the
 * application context. Activity attach and reattach pass the binding to the handler, and both
 * activity detach callbacks return it to the application context. Engine detach also detaches the
 * handler, unregisters it from the channel and drops it. Activity callbacks that arrive while no
 * handler exists do nothing.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

/**
 * <p> Provides a way to check, request &amp; open settings directly for various types of
 * Android runtime permissions. </p>
 */
public final class PermissionsPlugin2 implements FlutterPlugin, ActivityAware {
    /**
     * Null before onAttachedToEngine and after onDetachedFromEngine; every activity callback
     * checks it first.
     */
    private PermissionsMethodCallHandler handler;

    public PermissionsPlugin2() {}

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        binding.getClass();
        PermissionsMethodCallHandler handlerRef = this.handler;
        if (handlerRef != null) {
            handlerRef.attachToActivity(binding);
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getClass();
        MethodChannel channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/permissions");
        Context context = binding.getApplicationContext();
        Objects.requireNonNull(context);
        // The handler begins on the application context. Until an Activity attaches, any request
        // that needs a dialog fails with STATE_ERROR.
        PermissionsMethodCallHandler newHandler = new PermissionsMethodCallHandler(context, channel);
        channel.setMethodCallHandler(newHandler);
        this.handler = newHandler;
    }

    @Override
    public final void onDetachedFromActivity() {
        PermissionsMethodCallHandler handlerRef = this.handler;
        if (handlerRef != null) {
            handlerRef.detachFromActivity();
        }
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A configuration change is handled like a full detach.
        // onReattachedToActivityForConfigChanges then attaches the new Activity's binding.
        PermissionsMethodCallHandler handlerRef = this.handler;
        if (handlerRef != null) {
            handlerRef.detachFromActivity();
        }
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getClass();
        PermissionsMethodCallHandler handlerRef = this.handler;
        if (handlerRef != null) {
            // The handler is detached first so that its helper returns to the application context.
            // It is then removed from the channel so no further calls reach it.
            handlerRef.detachFromActivity();
            handlerRef.channel.setMethodCallHandler((MethodChannel.MethodCallHandler) null);
        }
        this.handler = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        binding.getClass();
        PermissionsMethodCallHandler handlerRef = this.handler;
        if (handlerRef != null) {
            handlerRef.attachToActivity(binding);
        }
    }

    public PermissionsPlugin2(int i) {}
}
