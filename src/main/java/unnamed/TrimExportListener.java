/*
 * Reports the end of a trim export. On success it sends the output path through the reply
 * handler's list. On failure it logs, turns an EXPORT_FAILED CodedException into error details
 * with CommonUtils.getExceptionDetails and replies with them directly.
 */
package unnamed;

import java.util.ArrayList;

public final class TrimExportListener implements dnp {
    final ErrorCallback reply;
    final String outputPath;

    public TrimExportListener(ErrorCallback reply, String outputPath) {
      this.reply = reply;
      this.outputPath = outputPath;
   }

   @Override
   public final void a(dmi exportResult) {
      // The callback must be an ErrorReplyHandler. Unlike ExportListener, no file-size check is
      // made.
      ErrorReplyHandler handler = (ErrorReplyHandler) this.reply;
      ArrayList replyList = handler.replyList;
      replyList.add(0, this.outputPath);
      handler.reply.reply(replyList);
   }

   @Override
   public final void b(dmc exportException) {
      ((ked) ((ked) VideoProcessorPlugin.LOGGER.f()).h(exportException)
            .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin$trimVideo$<anonymous>",
            "onError", 362, "VideoProcessorPlugin.kt")).q("Video process export failed");
      ArrayList errorList = CommonUtils.getExceptionDetails(new CodedException(VideoExportError.EXPORT_FAILED.toString(),
            "Export failed: ".concat(String.valueOf(exportException.getMessage())), exportException.toString()));
      ((ErrorReplyHandler) this.reply).reply.reply(errorList);
   }
}
