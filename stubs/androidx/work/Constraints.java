// Stand-in for WorkManager's Constraints: the network and charging a work request waits for.
package androidx.work;

public final class Constraints {
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    Constraints(Builder builder) {
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresCharging = builder.requiresCharging;
        this.requiresBatteryNotLow = builder.requiresBatteryNotLow;
        this.requiresStorageNotLow = builder.requiresStorageNotLow;
    }

    public static final class Builder {
        /**
         * Defaults to CONNECTED here, whereas WorkManager's builder defaults to no network
         * requirement, so unset requests wait for a network.
         */
        NetworkType requiredNetworkType = NetworkType.CONNECTED;
        boolean requiresCharging;
        boolean requiresBatteryNotLow;
        boolean requiresStorageNotLow;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.requiredNetworkType = networkType;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean requiresBatteryNotLow) {
            this.requiresBatteryNotLow = requiresBatteryNotLow;
            return this;
        }

        public Builder setRequiresStorageNotLow(boolean requiresStorageNotLow) {
            this.requiresStorageNotLow = requiresStorageNotLow;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
