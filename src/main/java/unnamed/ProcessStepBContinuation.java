package unnamed;

/**
 * Continuation for readSourceVideo that keeps its intermediate values across suspensions.
 */
final class ProcessStepBContinuation extends oke {
   Object value;
   long offset;
   Object result;
   int state;
   djb first;
   djb second;
   final VideoProcessorPlugin plugin;

   public ProcessStepBContinuation(VideoProcessorPlugin plugin, ojr completion) {
      super(completion);
      this.plugin = plugin;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resume before reentering readSourceVideo with this
      // continuation.
      this.state |= Integer.MIN_VALUE;
      return plugin.readSourceVideo(null, this);
   }
}
