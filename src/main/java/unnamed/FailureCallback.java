/*
 * Routes a task failure to one of several handlers picked by the case id given at construction,
 * and casts the target to the type that case expects. Cases 0 and 2 and the default answer a
 * Flutter method call with an error code and message. Case 1 logs and reports code 2 to a location
 * error listener. Case 3 sends a processing error through a reply handle. Case 4 only stores the
 * current elapsed real time, and only when the failure carries a service event with error code 24.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

public final class FailureCallback implements OnFailureListener {
    // selects which of the merged failure handlers this instance runs
    private final int caseId;
    /**
     * Held as Object so one class can carry each case's receiver; if caseId and the target's type
     * do not match, onFailure throws ClassCastException.
     */
    public final Object target;

    public FailureCallback(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        String message;
        int i = this.caseId;
        switch (i) {
            case 0:
                message = exception.getMessage();
                ((MethodChannel.Result) this.target).error("clientTokenError", message, exception);
                break;
            case 1:
                Log.e("Geolocator", "Error trying to get last the last known GPS location");
                ((LocationErrorListener) this.target).onError(2);
                break;
            case 2:
                ((LoggingCall) ((LoggingCall) PaymentsPlugin.logger.atWarning().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/payments/PaymentsListener", "getIsReadyToPay", 1019, "PaymentsListener.java")).log("newIsReadyToPay returns a failure.");
                message = exception.getMessage();
                ((MethodChannel.Result) this.target).error("isReadyToPayError", message, null);
                break;
            case 3:
                // String.valueOf turns a null message into the text "null", so concat never
                // receives null.
                message = String.valueOf(exception.getMessage());
                TextRecognizerPlugin.sendError((ReplyHandle) this.target, "PROCESSING_ERROR", "Text recognition failed: ".concat(message), exception);
                break;
            case 4:
                if (exception instanceof ApiException) {
                    ServiceEvent serviceEvent = ((ApiException) exception).a.serviceEvent;
                    if (serviceEvent != null && serviceEvent.errorCode == 24) {
                        PigeonChannelHelper tracker = (PigeonChannelHelper) this.target;
                        ((java.util.concurrent.atomic.AtomicLong) tracker.state).set(SystemClock.elapsedRealtime());
                        break;
                    }
                }
                break;
            default:
                message = exception.toString();
                ((MethodChannel.Result) this.target).error("TextRecognizerError", message, null);
                break;
        }
    }
}
