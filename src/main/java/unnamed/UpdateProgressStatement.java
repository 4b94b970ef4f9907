/*
 * Writes one progress update for a task as a single UPDATE on the connection passed to invoke, and
 * returns Unit. The bound values are captured at construction. The statement is closed in the
 * finally block whether or not step throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateProgressStatement implements Function1 {
    public final long bytesUploaded;
    public final double progress;
    public final long totalBytes;
    public final long timestamp;
    public final String taskId;

    public UpdateProgressStatement(final long bytesUploaded, final double progress, final long totalBytes, final long timestamp, final String taskId) {
        this.bytesUploaded = bytesUploaded;
        this.progress = progress;
        this.totalBytes = totalBytes;
        this.timestamp = timestamp;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(final Object value) {
        final long bytesUploaded = this.bytesUploaded;
        final double progress = this.progress;
        final long totalBytes = this.totalBytes;
        final long timestamp = this.timestamp;
        final String taskId = this.taskId;
        final SQLiteConnection connection = (SQLiteConnection) value;
        // The CASE keeps the stored total unless the new one is positive. A total of 0 leaves
        // totalBytes unchanged, while 2048 replaces it with 2048.
        final SQLiteStatement statement = connection.prepare("UPDATE video_upload_tasks SET bytesUploaded = ?, progress = ?, totalBytes = CASE WHEN ? > 0 THEN ? ELSE totalBytes END, lastUpdatedTimestamp = ? WHERE taskId = ?");
        try {
            statement.bindLong(1, bytesUploaded);
            statement.bindDouble(2, progress);
            // The total is bound twice: once for the positive check and once as the new value.
            final long n = totalBytes;
            statement.bindLong(3, n);
            statement.bindLong(4, n);
            statement.bindLong(5, timestamp);
            statement.bindText(6, taskId);
            // If taskId matches no row, the UPDATE changes nothing and raises no error.
            statement.step();
            return Unit.INSTANCE;
        }
        finally {
            statement.close();
        }
    }
}
