// Stand-in for WorkManager's OneTimeWorkRequest: the worker class, its input and its constraints.
package androidx.work;

public final class OneTimeWorkRequest {
    public final String workerClassName;
    public final Data inputData;
    public final Constraints constraints;

    OneTimeWorkRequest(Builder builder) {
        this.workerClassName = builder.workerClass.getName();
        this.inputData = builder.inputData;
        this.constraints = builder.constraints;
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
