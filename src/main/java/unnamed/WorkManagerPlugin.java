/*
 * Answers the work manager method channel for Flutter. Attaching to the engine stores the
 * application context, creates the channel, registers this object as its handler and then lets the
 * subclass take the channel. Detaching undoes these steps in reverse order. Each call either
 * cancels a unique task, builds a periodic or one-time WorkerImpl request from the call's
 * arguments and enqueues it under its unique id, or is answered as not implemented. onMethodCall
 * relies on the context, which is set only between attach and detach.
 */
package unnamed;

import android.content.Context;

import com.google.android.flutter.plugins.workmanager.WorkerImpl;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

abstract class WorkManagerPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin {
    /**
     * Both fields are non-null only between onAttachedToEngine and onDetachedFromEngine.
     */
    private Context context;
    private MethodChannel channel;

    public WorkManagerPlugin() {
    }

    public abstract void attachChannel(MethodChannel methodChannel);

    public abstract void detachChannel();

    @Override
    public final void onDetachedFromEngine(final FlutterPlugin.FlutterPluginBinding binding) {
        // The subclass is told first, while the channel is still set, and the handler is removed
        // before the fields are cleared.
        detachChannel();
        channel.setMethodCallHandler(null);
        this.channel = null;
        this.context = null;
    }

    @Override
    public final void onAttachedToEngine(final FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.context = flutterPluginBinding.getApplicationContext();
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "plugins.flutter.io/work_manager");
        channel.setMethodCallHandler(this);
        attachChannel(channel);
    }

    @Override
    public final void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
        if (call.method.equals("cancelTask")) {
            final String uniqueTaskId = (String)call.argument("uniqueTaskId");
            // Replies with a null success once the cancel request has been issued.
            request.getWorkManager(this.context).cancelUniqueTask(uniqueTaskId);
            result.success(null);
        }
        else if (call.method.equals("enqueuePeriodicTask") || call.method.equals("enqueueOneTimeTask")) {
            final String uniqueTaskId = (String)call.argument("uniqueTaskId");
            final TimeUnit timeUnit = TimeUnit.SECONDS;
            // All delays and intervals passed in the call are in seconds.
            final Integer initialDelay = (Integer)call.argument("initialDelayInSeconds");
            // Builds the worker's input data in insertion order: it always holds the unique id,
            // and holds taskParam only when bytes were sent.
            final Map<String, Object> paramBuilder = new LinkedHashMap<String, Object>();
            request.putString("uniqueTaskId", uniqueTaskId, paramBuilder);
            final byte[] taskParam = (byte[])call.argument("taskParam");
            if (taskParam != null) {
                request.putBytes("taskParam", taskParam, paramBuilder);
            }
            // Each constraint changes only when its argument is present; absent ones keep the
            // builder's defaults.
            final TaskConstraintsBuilder constraintsBuilder = new TaskConstraintsBuilder();
            final Integer networkType = (Integer)call.argument("androidRequiredNetworkType");
            if (networkType != null) {
                // Only 1..5 are known network types; anything else fails
                int networkTypeIndex;
                switch (networkType) {
                    case 1: {
                        networkTypeIndex = 1;
                        break;
                    }
                    case 2: {
                        networkTypeIndex = 2;
                        break;
                    }
                    case 3: {
                        networkTypeIndex = 3;
                        break;
                    }
                    case 4: {
                        networkTypeIndex = 4;
                        break;
                    }
                    case 5: {
                        networkTypeIndex = 5;
                        break;
                    }
                    default: {
                        networkTypeIndex = 0;
                        break;
                    }
                }
                // An unknown type throws before the request is built, so nothing is enqueued and
                // no reply is sent.
                if (networkTypeIndex == 0) {
                    throw new NullPointerException();
                }
                // The builder orders the last two network types the other way round
                int mappedValue;
                switch (networkTypeIndex) {
                    case 1: {
                        mappedValue = 1;
                        break;
                    }
                    case 2: {
                        mappedValue = 2;
                        break;
                    }
                    case 3: {
                        mappedValue = 3;
                        break;
                    }
                    case 4: {
                        mappedValue = 5;
                        break;
                    }
                    default: {
                        mappedValue = 4;
                        break;
                    }
                }
                // For example, a caller's 4 becomes 5 and 5 becomes 4, while 1 to 3 pass through
                // unchanged.
                constraintsBuilder.setRequiredNetworkType(mappedValue);
            }
            final Boolean requiresBatteryNotLow = (Boolean)call.argument("androidRequiresBatteryNotLow");
            if (requiresBatteryNotLow != null) {
                constraintsBuilder.requiresBatteryNotLow = requiresBatteryNotLow;
            }
            final Boolean requiresDeviceIdle = (Boolean)call.argument("androidRequiresDeviceIdle");
            if (requiresDeviceIdle != null) {
                constraintsBuilder.requiresDeviceIdle = requiresDeviceIdle;
            }
            final Boolean requiresCharging = (Boolean)call.argument("androidRequiresCharging");
            if (requiresCharging != null) {
                constraintsBuilder.requiresCharging = requiresCharging;
            }
            final Boolean requiresStorageNotLow = (Boolean)call.argument("androidRequiresStorageNotLow");
            if (requiresStorageNotLow != null) {
                constraintsBuilder.requiresStorageNotLow = requiresStorageNotLow;
            }
            // The method name alone picks the builder; both paths share the input data and
            // constraints built above.
            androidx.work.WorkRequest workRequest;
            if (call.method.equals("enqueuePeriodicTask")) {
                final Integer repeatIntervalInSeconds = (Integer)call.argument("repeatInterval");
                // A missing policy defaults to 1; known values map 1 to 2 and 2 to 1, while 3 and
                // 4 stay the same.
                final Integer workPolicy = (Integer)call.argument("androidExistingPeriodicWorkPolicy");
                int workPolicyValue;
                if (workPolicy != null) {
                    // Only 1..4 are known policies; anything else fails
                    int policyIndex;
                    switch (workPolicy) {
                        case 1: {
                            policyIndex = 1;
                            break;
                        }
                        case 2: {
                            policyIndex = 2;
                            break;
                        }
                        case 3: {
                            policyIndex = 3;
                            break;
                        }
                        case 4: {
                            policyIndex = 4;
                            break;
                        }
                        default: {
                            policyIndex = 0;
                            break;
                        }
                    }
                    // An unknown policy throws before the request is built, so nothing is
                    // enqueued.
                    if (policyIndex == 0) {
                        throw new NullPointerException();
                    }
                    switch (policyIndex) {
                        case 1: {
                            workPolicyValue = 2;
                            break;
                        }
                        case 2: {
                            workPolicyValue = 1;
                            break;
                        }
                        case 4: {
                            workPolicyValue = 4;
                            break;
                        }
                        default: {
                            workPolicyValue = 3;
                            break;
                        }
                    }
                }
                else {
                    workPolicyValue = 1;
                }
                // The repeat interval is used in seconds as given; repeatInterval must be present
                // because it is unboxed here.
                final RequestBuilder workRequestBuilder = new PeriodicRequestBuilder(WorkerImpl.class, (long)repeatIntervalInSeconds, timeUnit);
                workRequestBuilder.setInputData(request.toInputData(paramBuilder));
                workRequestBuilder.setConstraints(constraintsBuilder.build());
                if (initialDelay != null) {
                    workRequestBuilder.setInitialDelay((long)initialDelay, timeUnit);
                }
                else {
                    // Without an initial delay, the first run waits one full interval, so a
                    // repeatInterval of 900 also delays the first run by 900 seconds.
                    workRequestBuilder.setInitialDelay((long)repeatIntervalInSeconds, timeUnit);
                }
                workRequest = workRequestBuilder.build();
                try {
                    // Any failure while enqueuing is rethrown as IllegalStateException with the
                    // original cause, so success is not sent.
                    request.getWorkManager(this.context).enqueueUniquePeriodicTask(uniqueTaskId, workPolicyValue, workRequest);
                }
                catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            else {
                // One-time requests need initialDelayInSeconds, because the value is unboxed below
                // and a missing one throws NullPointerException.
                final RequestBuilder workRequestBuilder = new OneTimeRequestBuilder(WorkerImpl.class);
                workRequestBuilder.setInputData(request.toInputData(paramBuilder));
                workRequestBuilder.setConstraints(constraintsBuilder.build());
                workRequestBuilder.setInitialDelay((long)initialDelay, timeUnit);
                workRequest = workRequestBuilder.build();
                try {
                    // One-time tasks always pass policy value 1, unlike the periodic path's mapped
                    // value.
                    request.getWorkManager(this.context).enqueueUniqueTask(uniqueTaskId, 1, workRequest);
                }
                catch (RuntimeException e2) {
                    throw new IllegalStateException(e2);
                }
            }
            // Reached only when enqueuing returned normally.
            result.success(null);
        }
        else {
            // Any other method name gets notImplemented.
            result.notImplemented();
        }
    }
}
