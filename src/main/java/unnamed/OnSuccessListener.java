/*
 * Callback that receives a successful task's result, read through getResult in
 * TaskCompletionRunnable kind 2.
 */
package unnamed;

public interface OnSuccessListener<TResult> {
  void onSuccess(TResult tResult);
}
