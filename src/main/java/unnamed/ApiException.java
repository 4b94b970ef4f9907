package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A services call that failed with a status.
 */
public class ApiException extends Exception {
    public final Status a;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.a = status;
    }

    public int getStatusCode() {
        return a.statusCode;
    }
}
