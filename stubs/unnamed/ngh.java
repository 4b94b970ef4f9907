package unnamed;

import android.content.res.TypedArray;

/**
 * Stand-in for the peer DI framework's styled view (obfuscated name ngh, as its callers write it): a
 * view that hands its styled attributes to its peer while the peer is made.
 */
public interface ngh {
    TypedArray a();
}
