/*
 * Receives the outcome of a started export and replies to the waiting ResultCallback. a handles
 * success and b handles an error, and kind selects the processVideo or trimVideo reply path. Both
 * paths cast the callback to ReplyHolder, so any other ResultCallback fails with
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ExportCallback implements dlq {
    // 1 for a processVideo export, 0 for a trimVideo export
    private final int kind;
    final ResultCallback callback;
    final String outputPath;

    public ExportCallback(ResultCallback callback, String outputPath, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.outputPath = outputPath;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        String outputPath = this.outputPath;
        // Both branches do the same thing: outputPath is inserted at index 0 of the holder's
        // wrapped list, and that list is sent as the reply.
        if (kind != 0) {
            ReplyHolder holder = (ReplyHolder) this.callback;
            ArrayList wrapped = holder.wrapped;
            wrapped.add(0, outputPath);
            holder.reply.reply(wrapped);
        } else {
            ReplyHolder holder = (ReplyHolder) this.callback;
            ArrayList wrapped = holder.wrapped;
            wrapped.add(0, outputPath);
            holder.reply.reply(wrapped);
        }
    }

    @Override
    public final void b(dki exception) {
        // Kind 1 reports through callback.onError. Kind 0 wraps the ErrorInfo with fex.u and
        // replies directly through the holder, without calling onError.
        if (this.kind != 0) {
            ((jzt) ((jzt) VideoProcessorPlugin.logger.f()).h(exception)
                    .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin$processVideo$<anonymous>$<anonymous>$<anonymous>",
                    "onError", 204, "VideoProcessorPlugin.kt")).q("Video process export failed");
            ErrorInfo error = new ErrorInfo(ErrorCode.EXPORT_FAILED.toString(),
                    "Export failed: ".concat(String.valueOf(exception.getMessage())), exception.toString());
            this.callback.onError(error);
        } else {
            ((jzt) ((jzt) VideoProcessorPlugin.logger.f()).h(exception)
                    .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin$trimVideo$<anonymous>",
                    "onError", 279, "VideoProcessorPlugin.kt")).q("Video process export failed");
            ArrayList list = fex.u(new ErrorInfo(ErrorCode.EXPORT_FAILED.toString(),
                    "Export failed: ".concat(String.valueOf(exception.getMessage())), exception.toString()));
            ((ReplyHolder) this.callback).reply.reply(list);
        }
    }
}
