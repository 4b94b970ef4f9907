// Stand-in for WorkManager's Constraints: the network and charging a work request waits for.
package androidx.work;

public final class Constraints {
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;

    Constraints(Builder builder) {
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresCharging = builder.requiresCharging;
    }

    public static final class Builder {
        NetworkType requiredNetworkType = NetworkType.CONNECTED;
        boolean requiresCharging;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.requiredNetworkType = networkType;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Constraints build() {
            return new Constraints(this);
        }
    }
}
