// Stand-in for Play services maps' binder proxy of the map's UI settings (com.google.android.gms.maps.internal.IUiSettingsDelegate).
package unnamed;

import android.os.IBinder;

public final class UiSettingsDelegate extends BaseProxy {
    public UiSettingsDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
