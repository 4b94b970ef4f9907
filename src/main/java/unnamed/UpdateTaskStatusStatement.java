/*
 * Sets a task's status, response body, error message, error code and timestamp in one UPDATE on
 * the connection passed to invoke. Values are captured at construction and bound to the six
 * placeholders in SQL order. The statement is closed in finally even when binding or step throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateTaskStatusStatement implements Function1 {
    public final UploadState status;
    public final String responseBody;
    public final String errorMessage;
    public final String errorCode;
    public final long timestamp;
    public final String taskId;

    public UpdateTaskStatusStatement(final UploadState status, final String responseBody, final String errorMessage, final String errorCode, final long timestamp, final String taskId) {
        this.status = status;
        this.responseBody = responseBody;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(final Object value) {
        final UploadState status = this.status;
        final String responseBody = this.responseBody;
        final String errorMessage = this.errorMessage;
        final String errorCode = this.errorCode;
        final long timestamp = this.timestamp;
        final String taskId = this.taskId;
        final SQLiteConnection connection = (SQLiteConnection) value;
        final SQLiteStatement statement = connection.prepare("UPDATE video_upload_tasks SET status = ?, scottyResponseBody = ?, errorMessage = ?, errorCode = ?, lastUpdatedTimestamp = ? WHERE taskId = ?");
        try {
            // Status goes into its text column through EnumNames.nameOf.
            statement.bindText(1, EnumNames.nameOf(status));
            // Each optional text value binds SQL NULL when it is absent, so passing null clears
            // any value stored earlier instead of keeping it.
            if (responseBody == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindText(2, responseBody);
            }
            if (errorMessage == null) {
                statement.bindNull(3);
            }
            else {
                statement.bindText(3, errorMessage);
            }
            if (errorCode == null) {
                statement.bindNull(4);
            }
            else {
                statement.bindText(4, errorCode);
            }
            statement.bindLong(5, timestamp);
            // The task id is bound last because it fills the WHERE placeholder.
            statement.bindText(6, taskId);
            statement.step();
            return Unit.INSTANCE;
        }
        finally {
            statement.close();
        }
    }
}
