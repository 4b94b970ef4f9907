/*
 * A success listener that ignores the result and acts on its target according to kind: it marks an
 * account listener's completion task done, answers a Flutter method call with null, or starts
 * location updates.
 */
package unnamed;

import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

public final class ResultForwardingListener implements OnSuccessListener {
  final Object target;
  // Selects which target type onSuccess() forwards to.
  private final int kind;
  
  @Override
  public final void onSuccess(Object result) {
  	switch(kind) {
  		case 0:
      	((CancellationToken) ((TaskCompletionSource) ((AccountListener) target).completionSource).task)
          .markDone();
    		break;
    	case 1:
    		((MethodChannel.Result) target).success(null);
    		break;
    	default:
        LocationUpdatesManager manager = (LocationUpdatesManager) target;
        // NMEA listening is added only when it is enabled and a listener exists; updates are
        // requested on the calling thread's looper, and myLooper() returns null on a thread
        // without one.
        if (manager.nmeaEnabled) {
            if (manager.nmeaListener != null) {
                manager.getLocationManager().addNmeaListener(manager.nmeaListener);
            }
        }

        LocationClient client = manager.locationClient;
        if (client != null) {
            client.requestLocationUpdates(manager.locationRequest, manager.locationCallback, Looper.myLooper());
        }	
    }
  }
  
  public ResultForwardingListener(Object target, int kind) {
  	this.kind = kind;
  	this.target = target;
  }

}
