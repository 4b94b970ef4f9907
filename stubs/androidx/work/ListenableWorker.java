// Stand-in for WorkManager's ListenableWorker: the result a worker finishes with.
package androidx.work;

public abstract class ListenableWorker {
    /** The outcome of a worker's run and the output data it carries. */
    public abstract static class Result {
        public final Data outputData;

        Result(Data outputData) {
            this.outputData = outputData;
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        /** The work failed and is not retried. */
        public static final class Failure extends Result {
            Failure(Data outputData) {
                super(outputData);
            }
        }
    }
}
