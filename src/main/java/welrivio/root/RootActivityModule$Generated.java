/*
 * Resolves a requested class name to an index and would run that index's binding code, but its
 * index is created empty. As a result every call returns without touching the bindings, and
 * release does nothing.
 */
package welrivio.root;

import android.content.Context;

import java.util.HashMap;

import unnamed.ModuleBindings;
import unnamed.GeneratedModule;

public final class RootActivityModule$Generated implements GeneratedModule {
    private HashMap nameIndex;

    private static void throwUnhandledIndex() {
        throw new IllegalStateException("Index not handled. This implies a bug in the ModuleCompiler.");
    }

    @Override
    public final void indexByName(Context context, Class cls, ModuleBindings bindings1) {
        synchronized (this) {
            if (nameIndex == null) {
                // Created with no entries, so the lookup below returns null for every class name.
                nameIndex = new HashMap(1);
            }
        }
        Integer index = (Integer) nameIndex.get(cls.getName());
        if (index == null) {
            return;
        }
        // Every branch of this chain throws IllegalStateException, whatever index is found.
        if (index.intValue() >= 0) {
            if (index.intValue() >= 0) {
                if (index.intValue() >= 0) {
                    index.intValue();
                    throwUnhandledIndex();
                } else {
                    index.intValue();
                    throwUnhandledIndex();
                }
            } else {
                index.intValue();
                throwUnhandledIndex();
            }
        } else {
            index.intValue();
            throwUnhandledIndex();
        }
    }

    @Override
    public final void release() {
    }
}
