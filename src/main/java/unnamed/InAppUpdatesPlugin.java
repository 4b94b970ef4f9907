/*
 * Bridges in-app update requests from Flutter to an AppUpdateManager, which is built lazily from
 * the attached activity. startUpdate fetches update info, launches the update flow with request
 * code 1 and parks the caller's callback in pendingResult. onActivityResult later answers that
 * callback with SUCCESS, CANCELLED or FAILED. The shared InstallStateListener is registered for
 * update type 0 and when info reports availability 3. It is unregistered on cancel, on failure and
 * on full activity detach. Engine attach and detach set up and clear the channels and the callback
 * API that the listener uses to push progress.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

public final class InAppUpdatesPlugin
        implements FlutterPlugin,
        ActivityAware,
        PluginRegistry.ActivityResultListener {
    /**
     * A single instance is reused so that unregistering removes exactly what was registered.
     */
    private final InstallStateListener stateListener = new InstallStateListener(this);
    /**
     * Non-null only while attached to an engine; the state listener drops progress updates while
     * it is null.
     */
    public InAppUpdatesCallbackApi messageApi;
    /**
     * Built on first use by getAppUpdateManager and dropped on full activity detach, so a later
     * attach builds a fresh one.
     */
    private AppUpdateManager appUpdateManager;
    private ActivityPluginBinding activityBinding;
    /**
     * Callback of the one update flow in progress; while non-null, any further startUpdate is
     * answered with an error.
     */
    private ResultCallback4 pendingResult;

    /**
     * Maps a numeric install status to the enum; for example 11 gives DOWNLOADED, and 7 to 10 or
     * any other unlisted code gives UNKNOWN.
     */
    public static final InstallStatus installStatusFromCode(int code) {
        InstallStatus installStatus;
        switch (code) {
            case 1:
                installStatus = InstallStatus.PENDING;
                break;
            case 2:
                installStatus = InstallStatus.DOWNLOADING;
                break;
            case 3:
                installStatus = InstallStatus.INSTALLING;
                break;
            case 4:
                installStatus = InstallStatus.INSTALLED;
                break;
            case 5:
                installStatus = InstallStatus.FAILED;
                break;
            case 6:
                installStatus = InstallStatus.CANCELED;
                break;
            case 11:
                installStatus = InstallStatus.DOWNLOADED;
                break;
            default:
                installStatus = InstallStatus.UNKNOWN;
                break;
        }
        return installStatus;
    }

    /**
     * Both helpers do nothing before a manager exists, so registering never creates one.
     */
    private final void registerListener() {
        AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            manager.registerListener(this.stateListener);
        }
    }

    private final void unregisterListener() {
        AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            manager.unregisterListener(this.stateListener);
        }
    }

    /**
     * Reads update info asynchronously. The callback is answered from the listeners below; a
     * failed lookup is answered as an error.
     */
    public final void startUpdate(ResultCallback4 callback, int updateType) {
        // Checks run in order: availability 1 (UPDATE_NOT_AVAILABLE in UpdateResultCallback's
        // mapping), then whether the chosen type yields a pending intent, then whether another
        // flow is pending; each check answers with its own error.
        OnSuccessListener<UpdateInfo> listener =
                appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability == 1) {
                        callback.onError(new IllegalStateException("no update was available"));
                    } else {
                        if (appUpdateInfo.getPendingIntent(UpdateOptions.newBuilder(updateType).build()) != null) {
                            if (pendingResult == null) {
                                try {
                                    Activity activity = activityBinding.getActivity();
                                    UpdateOptions options = UpdateOptions.newBuilder(updateType).build();
                                    // Setting intentUsed stops the same info object from starting
                                    // a second flow; a missing activity or an already used intent
                                    // is answered as a FAILED success, not as an error.
                                    if (activity != null && appUpdateInfo != null && appUpdateInfo.getPendingIntent(options) != null && !appUpdateInfo.intentUsed) {
                                        appUpdateInfo.intentUsed = true;
                                        // request code 1 is answered in onActivityResult
                                        activity.startIntentSenderForResult(appUpdateInfo.getPendingIntent(options).getIntentSender(), 1, null, 0, 0, 0, null);
                                        if (updateType == 0) {
                                            registerListener();
                                        }
                                        // Stored only after the launch returns, so a thrown
                                        // SendIntentException leaves no pending flow.
                                        pendingResult = callback;
                                    } else {
                                        StartUpdateResponse callResult = new StartUpdateResponse(0);
                                        callResult.setStartUpdateResult(StartUpdateResult.FAILED);
                                        callback.onSuccess(callResult);
                                    }
                                } catch (IntentSender.SendIntentException exception) {
                                    callback.onError(exception);
                                }
                            } else {
                                callback.onError(new IllegalStateException("pendingStartUpdateResponseResult was not null"));
                            }
                        } else {
                            callback.onError(new IllegalStateException("the update type was not allowed"));
                        }
                    }


                };
        // The first call needs an attached activity, because that is when getAppUpdateManager
        // builds the manager.
        getAppUpdateManager().getAppUpdateInfo().addOnSuccessListener(listener).addOnFailureListener(new ResultCallback2(callback, 2));
    }

    /**
     * Called after each successful info lookup in UpdateResultCallback; availability 3
     * re-registers the progress listener.
     */
    public final void handleInstallState(UpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability == 3) {
            registerListener();
        }
    }

    public final AppUpdateManager getAppUpdateManager() {
        AppUpdateManager manager = this.appUpdateManager;

        if (manager == null) {
            // Requires activityBinding to be set, so the first call must come after
            // onAttachedToActivity.
            manager = (AppUpdateManager) ((ComponentHolder2) AppUpdateComponent.createComponent(this.activityBinding.getActivity()).managerProvider).provide();
            this.appUpdateManager = manager;
        }
        return manager;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true only when a flow is pending and the code is 1; otherwise the event is left
        // to other listeners.
        if (this.pendingResult != null) {
            if (requestCode == 1) {
                StartUpdateResponse callResult = new StartUpdateResponse(0);
                // Any code other than RESULT_OK and RESULT_CANCELED is FAILED. Only success keeps
                // the progress listener registered.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode != Activity.RESULT_CANCELED) {
                        unregisterListener();
                        callResult.setStartUpdateResult(StartUpdateResult.FAILED);
                    } else {
                        unregisterListener();
                        callResult.setStartUpdateResult(StartUpdateResult.CANCELLED);
                    }
                } else {
                    callResult.setStartUpdateResult(StartUpdateResult.SUCCESS);
                }
                this.pendingResult.onSuccess(callResult);
                // Cleared after answering so the next startUpdate can proceed.
                this.pendingResult = null;

            } else {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        this.activityBinding = binding;
        binding.addActivityResultListener(this);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        GoogleApiUtils.setUpInAppUpdatesChannels(binding.getBinaryMessenger(), this);
        this.messageApi = new InAppUpdatesCallbackApi(binding.getBinaryMessenger());
    }

    @Override
    public final void onDetachedFromActivity() {
        unregisterListener();
        // The listener is unregistered above before the manager is dropped, because
        // unregisterListener does nothing once the manager is null.
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
        this.appUpdateManager = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // Keeps appUpdateManager and any registered listener across a configuration change;
        // reattaching only restores the binding and the result listener.
        this.activityBinding.removeActivityResultListener(this);
        this.activityBinding = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        GoogleApiUtils.setUpInAppUpdatesChannels(binding.getBinaryMessenger(), null);
        this.messageApi = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }
}
