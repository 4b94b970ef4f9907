package unnamed;

import java.util.HashMap;

/** Resources already looked up, by id. */
public final class ResourceCache extends HashMap<Integer, Object> {
}
