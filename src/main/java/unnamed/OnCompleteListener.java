/*
 * Callback that receives the finished task whatever its outcome, posted by ListenerRelay kind 0.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
