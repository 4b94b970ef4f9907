/*
 * Callback with no arguments for a canceled task; ListenerRelay kind 1 posts it through
 * DispatchRunnable kind 0.
 */
package unnamed;

public interface OnCanceledListener {
  void onCanceled();
}
