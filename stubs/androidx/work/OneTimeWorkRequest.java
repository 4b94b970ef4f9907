// Stand-in for WorkManager's OneTimeWorkRequest: the worker class, its input and its constraints.
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(Builder builder) {
        // Initial delay is always 0: this builder, unlike WorkManager's, has no setInitialDelay,
        // and interval 0 means one run.
        super(builder.workerClass, builder.inputData, builder.constraints, 0, 0);
    }

    public static final class Builder {
        final Class<?> workerClass;
        Data inputData = Data.EMPTY;
        Constraints constraints = new Constraints.Builder().build();

        public Builder(Class<?> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
