/*
 * Resumes plugin.getDurationSeconds. On resumption it stores the result, sets the sign bit of
 * state and calls that method again with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessStepAContinuation extends ContinuationImpl {
   Object result;
   int state;
   MetadataReader exporter;
   final VideoProcessorPlugin plugin;

   public ProcessStepAContinuation(VideoProcessorPlugin plugin, Continuation completion) {
      super(completion);
      this.plugin = plugin;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return plugin.getDurationSeconds(null, this);
   }
}
