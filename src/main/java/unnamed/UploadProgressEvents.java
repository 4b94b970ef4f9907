package unnamed;

import java.util.LinkedHashMap;

public final class UploadProgressEvents {

    public static final long toEpochMillis(Clock clock) {
        return clock.instant().toEpochMilli();
    }

    /**
     * taskData fields are copied first, and the named values are written after them. A null
     * responseBody, errorMessage or errorCode is left out of the map.
     */
    public static final TaskData buildProgressEvent(String taskId, long bytesUploaded, long totalBytes, double progress, String responseBody, String errorMessage, String errorCode, TaskData taskData) {
        LinkedHashMap map = new LinkedHashMap();
        if (taskData != null) {
            RegistrationCoordinator.putAll(taskData, map);
        }
        RegistrationCoordinator.putString("taskId", taskId, map);
        RegistrationCoordinator.putLong("bytesUploaded", bytesUploaded, map);
        RegistrationCoordinator.putLong("totalBytes", totalBytes, map);
        RegistrationCoordinator.putDouble("progress", progress, map);
        if (responseBody != null) {
            RegistrationCoordinator.putString("scottyResponseBody", responseBody, map);
        }
        if (errorMessage != null) {
            RegistrationCoordinator.putString("errorMessage", errorMessage, map);
        }
        if (errorCode != null) {
            RegistrationCoordinator.putString("errorCode", errorCode, map);
        }
        return RegistrationCoordinator.build(map);
    }

    public static final RegistrationCoordinator buildErrorEvent(String taskId, String errorMessage, String errorCode, long totalBytes, TaskData taskData) {
        TaskData empty = TaskData.EMPTY;
        // An error event reports zero bytes uploaded, zero progress and no response body, keeping
        // only totalBytes from the caller.
        TaskData fields = buildProgressEvent(taskId, 0L, totalBytes, 0.0d, null, errorMessage, errorCode, taskData);
        return new FailureResult(fields);
    }
}
