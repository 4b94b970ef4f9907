/*
 * Fills the fields of an injection target from one shared GnpComponent. The case id fixed at
 * construction picks which of three field sets is filled. Case 0 treats the target as a dialog
 * target, case 1 as a settings target, and every other id as a store target. Most values are
 * fetched from the component's providers at call time. So each call gets whatever those providers
 * return, fresh or cached.
 */
package unnamed;

import android.content.Context;

public final class ComponentMembersInjector implements InstanceInjector {
    private final int caseId;
    private final GnpComponent owner;

    public ComponentMembersInjector(final GnpComponent owner, int case_id) {
        caseId = case_id;
        this.owner = owner;
    }

    @Override
    public final void injectMembers(final InjectionTarget instance) {
        // The target's real type must match the case id, or the cast below throws
        // ClassCastException.
        switch (caseId) {
            case 0:
                GnpComponent dialogComponent = this.owner;
                DialogTarget dialogTarget = (DialogTarget) instance;
                dialogTarget.dialogHelper = (DialogHelper) dialogComponent.dialogHelperProvider.provide();
                dialogTarget.store = (Store) dialogComponent.storeProvider.provide();
                dialogTarget.context = (Context) dialogComponent.contextInstance.value;
                dialogTarget.snapshot = dialogComponent.provideSnapshot();
                // This provider is read as a Holder's stored value rather than through provide, so
                // it must actually be a Holder.
                dialogTarget.completionSource = (ghe) ((Holder) dialogComponent.completionSourceProvider).value;
                dialogTarget.jobLogger = (ChimeJobLogger) dialogComponent.jobLoggerProvider.provide();
                return;
            case 1:
                GnpComponent settingsComponent = this.owner;
                SettingsTarget settingsTarget = (SettingsTarget) instance;
                settingsTarget.settingsValue = settingsComponent.settingsValue;
                settingsTarget.settings = (Settings3) settingsComponent.settingsProvider.provide();
                settingsTarget.databaseHolder = (GnpDatabaseHolder) settingsComponent.databaseHolderProvider.provide();
                return;
            default:
                GnpComponent storeComponent = this.owner;
                StoreTarget storeTarget = (StoreTarget) instance;
                storeTarget.store = (Store) storeComponent.storeProvider.provide();
                // These two objects are built here rather than taken from component providers, so
                // each injection gets new instances.
                storeTarget.displaySettings = new fom(new SettingsSource(new GnpUtilAdapter(new GnpUtil(0))));
                storeTarget.snapshot = storeComponent.provideSnapshot();
                storeTarget.databaseHolder = new GnpDatabaseHolder(((ChimeJobLogger) storeComponent.jobLoggerProvider.provide()));
                return;
        }
    }
}
