/*
 * Handles a task success in one of three ways chosen by the case id. Cases 0 and 1 take update
 * info for the in-app updates plugin. Each first lets the plugin re-register its progress
 * listener, then answers the stored callback with the mapped update availability or install
 * status. Any other case compares a fetched token with the stored one. When they differ, or
 * nothing is stored, it calls onTokenRefresh on each listener held by the FirebaseInstanceId.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

public final class UpdateResultCallback implements OnSuccessListener {
    // selects which of the merged success handlers this instance runs
    private final int caseId;
    /**
     * The two constructors put different types in source and target, so caseId must match the
     * constructor used: cases 0 and 1 need the plugin form, any other case the token form.
     */
    public final Object source;
    public final Object target;

    public UpdateResultCallback(InAppUpdatesPlugin inAppUpdatesPlugin, ResultCallback4 resultCallback4, int i) {
        this.caseId = i;
        this.target = inAppUpdatesPlugin;
        this.source = resultCallback4;
    }

    public UpdateResultCallback(FirebaseInstanceId firebaseInstanceId, StoredToken storedToken, int i) {
        this.caseId = i;
        this.source = firebaseInstanceId;
        this.target = storedToken;
    }

    @Override
    public final void onSuccess(Object o) {
        int i = this.caseId;
        switch (i) {
            case 0: {
                UpdateInfo appUpdateInfo = (UpdateInfo) o;
                InAppUpdatesPlugin inAppUpdatesPlugin = (InAppUpdatesPlugin) this.target;
                inAppUpdatesPlugin.handleInstallState(appUpdateInfo);
                UpdateAvailabilityResponse response = new UpdateAvailabilityResponse(0);
                int updateAvailabilityCode = appUpdateInfo.updateAvailability;
                UpdateAvailability updateAvailability;
                // For example, code 3 gives DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, while 0 or any
                // unlisted code gives UNKNOWN.
                switch (updateAvailabilityCode) {
                    case 1:
                        updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
                        break;
                    case 2:
                        updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
                        break;
                    case 3:
                        updateAvailability = UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
                        break;
                    default:
                        updateAvailability = UpdateAvailability.UNKNOWN;
                        break;
                }
                ResultCallback4 resultCallback = (ResultCallback4) this.source;
                response.setUpdateAvailability(updateAvailability);
                resultCallback.onSuccess(response);
                break;
            }
            case 1: {
                UpdateInfo appUpdateInfo = (UpdateInfo) o;
                ((InAppUpdatesPlugin) this.target).handleInstallState(appUpdateInfo);
                InstallStatusResponse callResult = new InstallStatusResponse(0);
                callResult.setInstallStatus(InAppUpdatesPlugin.installStatusFromCode(appUpdateInfo.installStatus));
                ((ResultCallback4) this.source).onSuccess(callResult);
                break;
            }
            default:
                Object token = ((TokenResult) o).token;
                StoredToken storedToken = (StoredToken) this.target;
                if (storedToken != null) {
                    String str2 = storedToken.token;
                    // A token equal to the stored one ends here without notifying any listener.
                    if (((String) token).equals(str2)) {
                        break;
                    }
                }
                for (TokenRefreshListener listener : (List<TokenRefreshListener>) ((FirebaseInstanceId) this.source).e) {
                    listener.onTokenRefresh();
                }
                break;
        }
    }
}
