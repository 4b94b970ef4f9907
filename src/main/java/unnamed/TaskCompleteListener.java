/*
 * Completion listener shared by several asynchronous tasks. The kind, fixed at construction,
 * decides both the type target is cast to and how the outcome is reported. Kinds 0 and 3 to 7
 * answer a Flutter result, kind 1 tells a ServiceHelper whether a match flag is set, kind 2 passes
 * success as a Boolean, and kind 8 answers a sign-out result. Kinds 9 and 10 run a Runnable, and
 * any other kind counts down a latch. A caller must pair each kind with a target of the expected
 * type, or onComplete throws ClassCastException.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class TaskCompleteListener implements CompletionListener {
    /**
     * Its runtime type must match the kind.
     */
    public final Object target;
    // Selects which completion handler runs for the task.
    private final int kind;

    /**
     * The typed constructor still needs a kind; a SignOutResult target is read only by kind 8.
     */
    public TaskCompleteListener(SignOutResult signOutResult, int kind) {
        this.kind = kind;
        this.target = signOutResult;
    }

    @Override
    public final void onComplete(PendingTask task) {
        switch (this.kind) {
            case 0: {
                Map resultNames = AriPlugin.RESULT_NAMES;
                // Stays empty if the task failed with neither an exception nor cancellation.
                String errorMessage = "";
                if (task.isSuccessful()) {
                    ((MethodChannel.Result)this.target).success(AriPlugin.RESULT_NAMES);
                    return;
                }
                if (task.getException() != null) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        int statusCode = ((ApiException)exception).getStatusCode();
                        // Status code 24500 is reported under its own name; any other status is
                        // converted with GoogleApiUtils.statusCodeToString.
                        errorMessage = statusCode != 24500 ? GoogleApiUtils.statusCodeToString(statusCode) : "REQUEST_NOT_ALLOWED";
                    } else {
                        errorMessage = exception.getMessage();
                    }
                } else {
                    if (task.canceled) {
                        errorMessage = "Task was canceled.";
                    }
                }
                ((MethodChannel.Result)this.target).error("logAuditRecordError", errorMessage, null);
                return;
            }
            case 1: {
                if (!task.isSuccessful()) {
                    ((ServiceHelper)this.target).replyError();
                    return;
                }
                AuditResponse auditResponse = (AuditResponse)task.getResult();
                // A successful task with a null result is still answered as an error.
                if (auditResponse != null) {
                    MatchFlags flags = ((AuditPayload)auditResponse.value).flags;
                    boolean audit = flags != null && flags.primary;
                    boolean detectionFlag = flags != null && flags.secondary;
                    // A match is reported when either flag is set; null flags count as no match.
                    boolean hasMatch = audit || detectionFlag;
                    ((ServiceHelper)this.target).replySuccess(hasMatch);
                    return;
                }
                ((ServiceHelper)this.target).replyError();
                return;
            }
            case 2: {
                // Failure is not an error here: onSuccess is called with false.
                Boolean result = task.isSuccessful();
                ((BooleanResultListener)this.target).onSuccess(result);
                return;
            }
            case 3: {
                ClassLogger logger = PhenotypeApi.logger;
                if (task.isSuccessful()) {
                    ((MethodChannel.Result)this.target).success(true);
                    return;
                }
                ((MethodChannel.Result)this.target).error("Phenotype.unregister", task.getException() != null ? task.getException().getMessage() : "Task was canceled.", "");
                return;
            }
            case 4: {
                ClassLogger logger = PhenotypeApi.logger;
                if (task.isSuccessful()) {
                    ((MethodChannel.Result)this.target).success(true);
                    return;
                }
                ((MethodChannel.Result)this.target).error("Phenotype.register", task.getException() != null ? task.getException().getMessage() : "Task was canceled.", "");
                return;
            }
            case 5: {
                ClassLogger logger = PhenotypeApi.logger;
                if (task.isSuccessful()) {
                    ((MethodChannel.Result)this.target).success(true);
                    return;
                }
                ((MethodChannel.Result)this.target).error("Phenotype.setExternalExperimentIds", task.getException() != null ? task.getException().getMessage() : "Task was canceled.", "");
                return;
            }
            case 6: {
                ClassLogger logger = PhenotypeApi.logger;
                if (task.isSuccessful()) {
                    ((MethodChannel.Result)this.target).success(true);
                    return;
                }
                ((MethodChannel.Result)this.target).error("Phenotype.setFlagOverride", task.getException() != null ? task.getException().getMessage() : "Task was canceled.", "");
                return;
            }
            case 7: {
                ClassLogger logger = PhenotypeApi.logger;
                if (task.isSuccessful()) {
                    ((MethodChannel.Result)this.target).success(true);
                    return;
                }
                ((MethodChannel.Result)this.target).error("Phenotype.commit", task.getException() != null ? task.getException().getMessage() : "Task was canceled.", "");
                return;
            }
            case 8:
                if (task.isSuccessful()) {
                    ((SignOutResult)this.target).success(null);
                    return;
                }
                ((SignOutResult)this.target).error("status", "Failed to signout.");
                return;
            case 9:
                ((Runnable)this.target).run();
                return;
            case 10:
                ((Runnable)this.target).run();
                return;
            default: {
                // The default branch also catches negative kinds and any kind above 10.
                InstanceIdState state = FirebaseInstanceId.f;
                ((CountDownLatch)this.target).countDown();
            }
        }
    }

    public TaskCompleteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
