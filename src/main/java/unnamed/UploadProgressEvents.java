/*
 * Builds androidx.work Data payloads for upload progress and wraps an error payload as a failed
 * worker Result. The error path reuses the progress builder with zeroed counters, so both payloads
 * carry the same keys.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.time.Clock;
import java.util.LinkedHashMap;

public final class UploadProgressEvents {

    public static final long toEpochMillis(Clock clock) {
        // Reads the instant from the given clock, so a fixed Clock gives repeatable timestamps.
        return clock.instant().toEpochMilli();
    }

    public static final Data buildProgressEvent(String taskId, long bytesUploaded, long totalBytes, double progress, String responseBody, String errorMessage, String errorCode, Data taskData) {
        LinkedHashMap map = new LinkedHashMap();
        if (taskData != null) {
            // taskData entries are copied first, so the fixed keys put below override any entries
            // of the same name from taskData.
            map.putAll(taskData.getKeyValueMap());
        }
        map.put("taskId", taskId);
        map.put("bytesUploaded", bytesUploaded);
        map.put("totalBytes", totalBytes);
        map.put("progress", progress);
        // Optional values are added only when non-null, so a missing value leaves its key absent.
        // The response body is stored under scottyResponseBody.
        if (responseBody != null) {
            map.put("scottyResponseBody", responseBody);
        }
        if (errorMessage != null) {
            map.put("errorMessage", errorMessage);
        }
        if (errorCode != null) {
            map.put("errorCode", errorCode);
        }
        return new Data(map);
    }

    public static final ListenableWorker.Result buildErrorEvent(String taskId, String errorMessage, String errorCode, long totalBytes, Data taskData) {
        Data empty = Data.EMPTY;
        // Progress is forced to 0 bytes and 0.0, while totalBytes and the optional error fields
        // pass through; the built Data becomes the failure's output.
        Data fields = buildProgressEvent(taskId, 0L, totalBytes, 0.0d, null, errorMessage, errorCode, taskData);
        return ListenableWorker.Result.failure(fields);
    }
}
