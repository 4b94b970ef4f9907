/*
 * Fills in a client base class for one remote contacts-sync service: it supplies the service
 * descriptor and start action, requires the services app with a minimum version, declares five API
 * features, and turns the bound IBinder into an IContactsSyncThirdPartyService. The base class
 * receives its settings and connection-failure listener through the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ContactsSyncClient extends GmsClientBase {
    public ContactsSyncClient(Context context, Looper looper, ClientSettings2 clientSettings2, ConnectionFailedListener2 connectionFailedListener2, ClientSettings clientSettings1) {
        super(context, looper, 208, clientSettings2, connectionFailedListener2, clientSettings1);
    }

    @Override
    protected final String getServiceDescriptor() {
        // This string must stay identical to the descriptor queried in createServiceInterface,
        // since both identify the same remote interface.
        return "com.google.android.gms.people.contactssync.internal.IContactsSyncThirdPartyService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.people.contactssync.service.THIRD_PARTY_START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 224500000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a wrapper around nothing.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the service lives in this process;
        // if it is null or of another type, the instanceof test fails and the binder is wrapped in
        // a new IContactsSyncThirdPartyService.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.people.contactssync.internal.IContactsSyncThirdPartyService");
        return localInterface instanceof IContactsSyncThirdPartyService ? (IContactsSyncThirdPartyService) localInterface : new IContactsSyncThirdPartyService(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return new Feature[]{ContactsSyncFeatures.CONTACTS_SYNC_SETTING, ContactsSyncFeatures.CONTACTS_SYNC_REQUEST, ContactsSyncFeatures.CONTACTS_SYNC_STATUS, ContactsSyncFeatures.CONTACTS_SYNC_DOCUMENT, ContactsSyncFeatures.CONTACTS_SYNC_ACTIONS};
    }
}
