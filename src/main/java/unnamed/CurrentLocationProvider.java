package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The device's location from Android's location manager, fresh within a timeout or the last known one. */
public final class CurrentLocationProvider {
    private final LocationManager locationManager;
    private final long timeout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CurrentLocationProvider(Context context, long timeout) {
        this.locationManager = context.getSystemService(LocationManager.class);
        this.timeout = timeout;
    }

    /** The current location; fails with a TimeoutException when none comes within the timeout, in unit. */
    public ListenableFuture getCurrentLocation(TimeUnit unit) {
        ResultFuture result = new ResultFuture();
        CancellationSignal cancellation = new CancellationSignal();
        locationManager.getCurrentLocation(LocationManager.FUSED_PROVIDER, cancellation, handler::post, location -> {
            if (location == null) {
                result.setException(new IllegalStateException("No location"));
            } else {
                result.set(location);
            }
        });
        handler.postDelayed(() -> {
            if (result.setException(new TimeoutException("No location within " + timeout + " " + unit))) {
                cancellation.cancel();
            }
        }, unit.toMillis(timeout));
        return result;
    }

    /** The last location the device knew; null when it knows none. */
    public ListenableFuture getLastLocation() {
        Location location = locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER);
        return FutureCallbacks.immediateFuture(location);
    }
}
