package com.google.android.flutter.plugins.workmanager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.concurrent.ExecutionException;

import unnamed.StyledAttributes;

/**
 * The work manager plugin's worker: hands its task (uniqueTaskId, taskParam) to Dart through the
 * plugin's task queue and succeeds when Dart ran it.
 */
public final class WorkerImpl extends ListenableWorker {
    private final StyledAttributes taskQueue;

    public WorkerImpl(Context context, WorkerParameters workerParameters, StyledAttributes taskQueue) {
        super(context, workerParameters);
        this.taskQueue = taskQueue;
    }

    @Override
    public Result startWork() {
        Map<String, Object> input = getInputData().getKeyValueMap();
        try {
            Object ran = taskQueue.executeTask((String) input.get("uniqueTaskId"), (byte[]) input.get("taskParam")).get();
            return Boolean.TRUE.equals(ran) ? Result.success(Data.EMPTY) : Result.failure();
        } catch (InterruptedException | ExecutionException e) {
            return Result.failure();
        }
    }
}
