package unnamed;

import java.util.List;

/** The keys of one batched load; a null or empty list means a load of everything. */
public final class LoadBatch {
    public final List items;

    public LoadBatch(List items) {
        this.items = items;
    }
}
