/*
 * Reports the end of a processVideo export to the caller. On success it checks the result size
 * against the optional limit and then sends the output path. On failure it logs and passes an
 * EXPORT_FAILED CodedException to reply.onError.
 */
package unnamed;

import java.util.ArrayList;

public final class ExportListener implements dnp {
    final Long maxFileSizeBytes;
    final ErrorCallback reply;
    final String outputPath;

    public ExportListener(Long maxFileSizeBytes, ErrorCallback reply, String outputPath) {
      this.maxFileSizeBytes = maxFileSizeBytes;
      this.reply = reply;
      this.outputPath = outputPath;
   }

   @Override
   public final void a(dmi exportResult) {
      Long maxFileSizeBytes = this.maxFileSizeBytes;
      if (maxFileSizeBytes != null) {
         // A result over the limit is only logged; the success reply below is still sent.
         long fileSizeBytes = exportResult.b;
         if (fileSizeBytes > maxFileSizeBytes) {
            ((ked) VideoProcessorPlugin.LOGGER.g()
                  .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin$processVideo$<anonymous>$<anonymous>$<anonymous>",
                  "onCompleted", 235, "VideoProcessorPlugin.kt")).H(fileSizeBytes, maxFileSizeBytes);
         }
      }
      // The callback must be an ErrorReplyHandler, or this cast throws ClassCastException. The
      // output path is put in front of whatever the handler's reply list already holds.
      ErrorReplyHandler handler = (ErrorReplyHandler) this.reply;
      ArrayList replyList = handler.replyList;
      replyList.add(0, this.outputPath);
      handler.reply.reply(replyList);
   }

   @Override
   public final void b(dmc exportException) {
      ((ked) ((ked) VideoProcessorPlugin.LOGGER.f()).h(exportException)
            .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin$processVideo$<anonymous>$<anonymous>$<anonymous>",
            "onError", 249, "VideoProcessorPlugin.kt")).q("Video process export failed");
      // String.valueOf turns a null exception message into the text "null" instead of throwing.
      CodedException error = new CodedException(VideoExportError.EXPORT_FAILED.toString(),
            "Export failed: ".concat(String.valueOf(exportException.getMessage())), exportException.toString());
      this.reply.onError(error);
   }
}
