package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The flag names of a configuration, each with the FlagEntry of its owner and account names. */
public final class FlagSet extends mwd {
    public static final FlagSet defaultInstance = new FlagSet();

    static {
        mwd.J(FlagSet.class, defaultInstance);
    }

    public Map flags = new LinkedHashMap();

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 4:
                return new FlagSet();
            case 5:
                return new FlagSetBuilder();
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
