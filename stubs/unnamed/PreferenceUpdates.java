// Stand-in for the notifications library's list of preference updates.
package unnamed;

import java.util.List;

public final class PreferenceUpdates {
    public final List updates;

    public PreferenceUpdates(List updates) {
        this.updates = updates;
    }
}
