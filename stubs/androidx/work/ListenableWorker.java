// Stand-in for WorkManager's ListenableWorker: a worker with its context and input, run by the
// WorkManager stand-in, and the result it finishes with.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters parameters;

    protected ListenableWorker() {
        this(null, new WorkerParameters(Data.EMPTY));
    }

    protected ListenableWorker(Context appContext, WorkerParameters parameters) {
        this.appContext = appContext;
        this.parameters = parameters;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return parameters.inputData;
    }

    /** Runs the work on the calling thread and gives its result. */
    public abstract Result startWork();

    /** Asks running work to stop; the work was cancelled. */
    public void stop() {
    }

    /** Asks running work to stop, for the reason given. */
    public final void stop(int reason) {
        stop();
    }

    /** The outcome of a worker's run and the output data it carries. */
    public abstract static class Result {
        public final Data outputData;

        Result(Data outputData) {
            this.outputData = outputData;
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure(Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        /** The work finished. */
        public static final class Success extends Result {
            Success(Data outputData) {
                super(outputData);
            }
        }

        /** The work failed and is not retried. */
        public static final class Failure extends Result {
            public Failure() {
                this(Data.EMPTY);
            }

            Failure(Data outputData) {
                super(outputData);
            }
        }

        /** The work is to be run again later. */
        public static final class Retry extends Result {
            public Retry() {
                super(Data.EMPTY);
            }
        }
    }
}
