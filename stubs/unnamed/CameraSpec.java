// Stand-in for AndroidX camera pipe's camera spec (the maker's library, as its callers name it):
// its tags, its meta value and the listener told when it matches.
package unnamed;

import java.util.Set;

public final class CameraSpec {
    private final Set<Object> tags;
    public final CameraSpecMeta meta;
    public final CameraSpecListener listener;

    public CameraSpec(Set<Object> tags, CameraSpecMeta meta, CameraSpecListener listener) {
        this.tags = tags;
        this.meta = meta;
        this.listener = listener;
    }

    public Set<Object> tags() {
        return tags;
    }
}
