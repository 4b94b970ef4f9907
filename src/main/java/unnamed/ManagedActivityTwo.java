/*
 * Activity that lazily owns a single nlk and forwards lifecycle calls to it: b after the
 * superclass onCreate, a after the superclass onDestroy.
 */
package unnamed;

import android.os.Bundle;

public class ManagedActivityTwo extends cu implements nmi {
    private volatile nlk componentManager;
    public boolean injected = false;
    private final Object componentLock = new Object();

    public ManagedActivityTwo() {
        // Index 4 picks the InjectionListener variant used by this class once a context is
        // available.
        addOnContextAvailableListener(new InjectionListener(this, 4, null));
    }

    @Override
    public final nlk b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new nlk(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object c() {
        return b().c();
    }

    @Override
    public final bry getDefaultViewModelProviderFactory() {
        return lvv.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b().b();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        b().a();
    }
}
