/*
 * Resumes plugin.readSourceVideo. Each resumption records the result, sets the sign bit of state
 * and calls readSourceVideo again with a null path and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessStepBContinuation extends ContinuationImpl {
   Object value;
   long offset;
   Object result;
   int state;
   MetadataReader first;
   MetadataReader second;
   final VideoProcessorPlugin plugin;

   public ProcessStepBContinuation(VideoProcessorPlugin plugin, Continuation completion) {
      super(completion);
      this.plugin = plugin;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return plugin.readSourceVideo(null, this);
   }
}
