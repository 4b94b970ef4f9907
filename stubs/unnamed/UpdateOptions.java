// Stand-in for the app store update library: the update type a flow asks for (0 flexible,
// 1 immediate).
package unnamed;

public final class UpdateOptions {
    public final int updateType;

    private UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static Builder newBuilder(int updateType) {
        return new Builder(updateType);
    }

    public static final class Builder {
        private final int updateType;

        Builder(int updateType) {
            this.updateType = updateType;
        }

        public UpdateOptions build() {
            return new UpdateOptions(updateType);
        }
    }
}
