/*
 * Adds bindings to a ModuleBindings for a requested class by mapping its name to an index and
 * running that index's branch. Each binding branch calls a static initializer and then binds one
 * object, or several arrays in turn, pairing every array with its own initializer call. Single
 * objects come from an entry-point component found through the given context or are built from
 * that context. Names not in the index are ignored, and release does nothing.
 */
package welrivio.root;

import android.content.Context;

import java.util.HashMap;

import unnamed.AppComponent;
import unnamed.mso;
import unnamed.Warmup;
import unnamed.qiw;
import unnamed.ContextModule;
import unnamed.qja;
import unnamed.ProviderComponent;
import unnamed.ModuleBindings;
import unnamed.GeneratedModule;
import unnamed.qla;
import unnamed.qlb;
import unnamed.ServiceModuleA;
import unnamed.ServiceModuleB;
import unnamed.Bootstrap;
import unnamed.ContextUtils;
import unnamed.NetworkInitializer;
import unnamed.PreferencesInitializer;
import unnamed.ServicesInitializer;
import unnamed.ThemeAttrs;
import unnamed.EntryPoints;

public final class RootModule$Generated implements GeneratedModule {
    private HashMap nameIndex;

    private static void throwUnhandledIndex() {
        throw new IllegalStateException("Index not handled. This implies a bug in the ModuleCompiler.");
    }

    @Override
    public final void indexByName(Context context, Class cls, ModuleBindings bindings1) {
        synchronized (this) {
            // Built once under the lock on the first call; the five names map to indices 0 to 4,
            // one per binding branch below.
            if (nameIndex == null) {
                // Keys are the bound classes' names as returned by Class.getName().
                nameIndex = new HashMap(7);
                nameIndex.put("mso", Integer.valueOf(0));
                nameIndex.put("qiw", Integer.valueOf(1));
                nameIndex.put("qja", Integer.valueOf(2));
                nameIndex.put("qla", Integer.valueOf(3));
                nameIndex.put("qlb", Integer.valueOf(4));
            }
        }
        Integer index = (Integer) nameIndex.get(cls.getName());
        if (index == null) {
            return;
        }
        // Negative indices throw; index 0 binds mso using the AppComponent entry point found
        // through the given context.
        if (index.intValue() <= 0) {
            if (index.intValue() != 0) {
                throwUnhandledIndex();
                return;
            }
            Warmup.init();
            bindings1.bind(mso.class, ((AppComponent) EntryPoints.get(context, AppComponent.class)).getBinding());
        } else if (index.intValue() >= 3) {
            int value = index.intValue();
            if (value != 3) {
                if (value != 4) {
                    throwUnhandledIndex();
                    return;
                }
                // Index 4 adds seven qlb entries across five bindAll calls, each preceded by its
                // own initializer.
                Bootstrap.initialize();
                bindings1.bindAll(qlb.class, new qlb[]{new ServiceModuleA(), new ServiceModuleA()});
                ServicesInitializer.initialize();
                bindings1.bindAll(qlb.class, new qlb[]{new ServiceModuleA(), new ServiceModuleA()});
                PreferencesInitializer.initialize();
                bindings1.bindAll(qlb.class, new qlb[]{new ServiceModuleA()});
                NetworkInitializer.initialize();
                bindings1.bindAll(qlb.class, new qlb[]{new ServiceModuleB()});
                ThemeAttrs.initialize();
                bindings1.bindAll(qlb.class, new qlb[]{new ServiceModuleB()});
                return;
            }
            // Index 3 adds eight qla entries across four bindAll calls: four ContextModule, then
            // two more, then one ServiceModuleB twice.
            Bootstrap.initialize();
            bindings1.bindAll(qla.class, new qla[]{new ContextModule(), new ContextModule(), new ContextModule(), new ContextModule()});
            PreferencesInitializer.initialize();
            bindings1.bindAll(qla.class, new qla[]{new ContextModule(), new ContextModule()});
            NetworkInitializer.initialize();
            bindings1.bindAll(qla.class, new qla[]{new ServiceModuleB()});
            ThemeAttrs.initialize();
            bindings1.bindAll(qla.class, new qla[]{new ServiceModuleB()});
        } else if (index.intValue() == 2) {
            // Index 2 binds qja using the ProviderComponent entry point found through the given
            // context.
            ContextUtils.initialize();
            bindings1.bind(qja.class, ((ProviderComponent) EntryPoints.get(context, ProviderComponent.class)).getBinding());
        } else if (index.intValue() != 1) {
            throwUnhandledIndex();
        } else {
            Bootstrap.initialize();
            // Builds a new qiw from the given context each time index 1 is handled.
            bindings1.bind(qiw.class, new qiw(context));
        }
    }

    @Override
    public final void release() {
    }
}
