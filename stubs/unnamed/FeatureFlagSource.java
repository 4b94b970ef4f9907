// Stand-in for the notifications library's flag source: the job flag, whose value is null when it can't be read.
package unnamed;

public final class FeatureFlagSource {
    private final Flags flags;

    public FeatureFlagSource(Boolean gnpJobFlag) {
        this.flags = new Flags(new Flag(gnpJobFlag));
    }

    public Flags getFlags() {
        return flags;
    }

    public static final class Flags {
        private final Flag gnpJobFlag;

        Flags(Flag gnpJobFlag) {
            this.gnpJobFlag = gnpJobFlag;
        }

        public Flag gnpJobFlag() {
            return gnpJobFlag;
        }
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
