/*
 * Data access for upload task rows. Each method takes a Continuation as its last parameter and
 * returns Object, which is the calling convention of Kotlin suspend functions.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface VideoUploadDao {
    Object deleteTask(String taskId, Continuation continuation);

    Object deleteTasks(List taskIds, Continuation continuation);

    Object findTask(String taskId, Continuation continuation);

    Object insertTask(VideoUploadTaskEntity task, Continuation continuation);

    /**
     * ProgressReportingCoroutine calls this method with totalBytes set to 0.
     */
    Object updateProgress(String taskId, long bytesUploaded, double progress, long timestamp, long totalBytes, Continuation continuation);

    Object updateTaskStatus(String taskId, UploadState status, long timestamp, String responseBody, String errorMessage, String errorCode, Continuation continuation);

    Object updateTaskStatuses(String taskId, UploadState status, List statuses, long timestamp, String errorMessage, String errorCode, Continuation continuation);
}
