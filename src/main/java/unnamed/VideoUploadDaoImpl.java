/*
 * Runs SQL on the video_upload_tasks table through database.perform, passing true for every write
 * and false for the one lookup, and gives back whatever perform returns; the Continuation
 * parameters are never used. Lists of ids or statuses become IN clauses with one ? per element,
 * and rows are turned into entities by column name.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The upload-task DAO over the database's connection. Each call runs at once on the caller's
 * thread, so none suspends.
 */
public final class VideoUploadDaoImpl implements VideoUploadDao {
    private final RegistrationContext database;
    private final VideoUploadTaskInsertionAdapter insertionAdapter = new VideoUploadTaskInsertionAdapter();

    public VideoUploadDaoImpl(RegistrationContext database) {
        this.database = database;
    }

    @Override
    public Object deleteTask(String taskId, Continuation continuation) {
        // A single id goes through the list form, so it deletes through the same IN (?) statement.
        return deleteTasks(List.of(taskId), continuation);
    }

    @Override
    public Object deleteTasks(List taskIds, Continuation continuation) {
        // Example: ids a and b make IN (?,?), bound below at indexes 1 and 2 because binding
        // counts from 1.
        String sql = "DELETE FROM video_upload_tasks WHERE taskId IN (" + placeholders(taskIds.size()) + ")";
        return database.perform(true, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
            try {
                for (int i = 0; i < taskIds.size(); i++) {
                    statement.bindText(i + 1, (String) taskIds.get(i));
                }
                statement.step();
                return dps.h((SQLiteConnection) connection);
            } finally {
                // Closed in finally so the statement is released even when binding or step throws.
                statement.close();
            }
        });
    }

    @Override
    public Object findTask(String taskId, Continuation continuation) {
        return database.perform(false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM video_upload_tasks WHERE taskId = ?");
            try {
                statement.bindText(1, taskId);
                // step returns true only when a row matched; no match gives null rather than an
                // empty entity.
                return statement.step() ? read(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertTask(VideoUploadTaskEntity task, Continuation continuation) {
        return database.perform(true, connection -> {
            insertionAdapter.insert((SQLiteConnection) connection, task);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object updateProgress(String taskId, long bytesUploaded, double progress, long timestamp, long totalBytes, Continuation continuation) {
        // The statement's constructor takes the values in another order than this method:
        // bytesUploaded, progress, totalBytes, timestamp, taskId.
        return database.perform(true, new UpdateProgressStatement(bytesUploaded, progress, totalBytes, timestamp, taskId));
    }

    @Override
    public Object updateTaskStatus(String taskId, UploadState status, long timestamp, String responseBody, String errorMessage, String errorCode, Continuation continuation) {
        return database.perform(true, new UpdateTaskStatusStatement(status, responseBody, errorMessage, errorCode, timestamp, taskId));
    }

    /** Changes the task's status only while it is in one of statuses; gives the rows changed. */
    @Override
    public Object updateTaskStatuses(String taskId, UploadState status, List statuses, long timestamp, String errorMessage, String errorCode, Continuation continuation) {
        // The status IN guard makes this a compare-and-set: if the task left statuses meanwhile no
        // row changes, and UploadLookup treats that count of 0 as not retried. Example: two
        // statuses give IN (?,?).
        String sql = "UPDATE video_upload_tasks SET status = ?, scottyResponseBody = ?, errorMessage = ?, errorCode = ?, lastUpdatedTimestamp = ? WHERE taskId = ? AND status IN (" + placeholders(statuses.size()) + ")";
        return database.perform(true, new UpdateTaskStatusesStatement(sql, status, errorMessage, errorCode, timestamp, taskId, statuses));
    }

    private static String placeholders(int count) {
        // A count of 3 gives ?,?,? with one ? per value to bind.
        return String.join(",", java.util.Collections.nCopies(count, "?"));
    }

    private static VideoUploadTaskEntity read(SQLiteStatement row) {
        VideoUploadTaskEntity task = new VideoUploadTaskEntity();
        // Columns are matched by name, so their order in the table does not matter.
        for (int i = 0; i < row.getColumnCount(); i++) {
            String text = row.isNull(i) ? null : row.getText(i);
            switch (row.getColumnName(i)) {
                case "taskId" -> task.taskId = text;
                case "merchantId" -> task.merchantId = text;
                case "localFilePath" -> task.localFilePath = text;
                case "scottySessionUrl" -> task.scottySessionUrl = text;
                case "headersJson" -> task.headersJson = text;
                // Stored by name; a null or unknown name makes valueOf throw, failing the whole
                // read.
                case "status" -> task.status = UploadState.valueOf(text);
                case "bytesUploaded" -> task.bytesUploaded = row.getLong(i);
                case "totalBytes" -> task.totalBytes = row.getLong(i);
                case "progress" -> task.progress = row.getDouble(i);
                // Booleans are stored as integers; any nonzero value reads as true.
                case "requiresUnmeteredNetwork" -> task.requiresUnmeteredNetwork = row.getLong(i) != 0;
                case "requiresCharging" -> task.requiresCharging = row.getLong(i) != 0;
                case "mimeType" -> task.mimeType = text;
                case "scottyResponseBody" -> task.scottyResponseBody = text;
                case "errorMessage" -> task.errorMessage = text;
                case "errorCode" -> task.errorCode = text;
                // Any column not named above is read as a long into lastUpdatedTimestamp.
                default -> task.lastUpdatedTimestamp = row.getLong(i);
            }
        }
        return task;
    }
}
