package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin runtime's shared empty list. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
