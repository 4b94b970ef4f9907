/*
 * Runs caller-supplied SQL that updates a task's status, error fields and timestamp, with a
 * variable list of statuses bound after the fixed values. Placeholders 1 to 6 take the status
 * name, a null, the error message, the error code, the timestamp and the task id. Placeholders
 * from 7 onward take one status name each. After step, the connection is passed to dps.h, its
 * result is returned, and the statement is closed in finally.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UpdateTaskStatusesStatement implements Function1 {
    public final String sql;
    public final UploadState status;
    public final String errorMessage;
    public final String errorCode;
    public final long timestamp;
    public final String taskId;
    public final List statuses;

    public UpdateTaskStatusesStatement(final String sql, final UploadState status, final String errorMessage, final String errorCode, final long timestamp, final String taskId, final List statuses) {
        this.sql = sql;
        this.status = status;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.taskId = taskId;
        this.statuses = statuses;
    }

    @Override
    public final Object invoke(final Object o) {
        final String sql = this.sql;
        final UploadState status = this.status;
        final String errorMessage = this.errorMessage;
        final String errorCode = this.errorCode;
        final long timestamp = this.timestamp;
        final String taskId = this.taskId;
        final List statuses = this.statuses;
        final SQLiteConnection connection = (SQLiteConnection) o;
        final SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, EnumNames.nameOf(status));
            statement.bindNull(2);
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
            statement.bindText(6, taskId);
            // The status list fills the trailing placeholders of the statement.
            final Iterator iterator = statuses.iterator();
            // Example: with statuses [A, B], the names bind at 7 and 8, so the SQL needs 8
            // placeholders. An empty list binds nothing past 6.
            int n = 7;
            while (iterator.hasNext()) {
                statement.bindText(n, EnumNames.nameOf((UploadState) iterator.next()));
                ++n;
            }
            statement.step();
            return dps.h(connection);
        }
        finally {
            statement.close();
        }
    }
}
