package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves host names through the system's resolver.
 */
public final class NameLookup {
    public static final NameLookup instance = new NameLookup();

    /** The host's addresses; UnknownHostException when it has none. */
    public List<InetAddress> lookup(String name) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(name));
    }
}
