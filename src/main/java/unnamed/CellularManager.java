/*
 * Wraps the telephony services of a context. TelephonyManager is looked up once at construction
 * and SubscriptionManager on every call. The active subscription list is read only when this
 * process holds READ_PHONE_STATE.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.List;

final class CellularManager {

    private final Context context;
    public static final kdb LOG = kdb.l("com/google/android/flutter/plugins/cellular/CellularApi");
    public final TelephonyManager telephonyManager;

    public CellularManager(Context context) {
        this.context = context;
        this.telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Looked up again on each call, unlike telephonyManager, which is fetched once and kept.
     */
    public SubscriptionManager getSubscriptionManager() {
        return (SubscriptionManager)
                this.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    /**
     * Throws MissingPermissionException without READ_PHONE_STATE. A null list from the system is
     * replaced by Codecs.NONE.
     */
    public List getActiveSubscriptions() throws MissingPermissionException {
        if (!this.hasPhoneStatePermission()) {
            throw new MissingPermissionException();
        } else {
            List<SubscriptionInfo> subs = this.getSubscriptionManager().getActiveSubscriptionInfoList();
            return subs == null ? Codecs.NONE : subs;
        }
    }

    /**
     * Checks against this process's own pid and uid, so it reports the app's own grant. Any result
     * other than PERMISSION_GRANTED gives false.
     */
    public boolean hasPhoneStatePermission() {
        return this.context.checkPermission(
                "android.permission.READ_PHONE_STATE",
                android.os.Process.myPid(),
                android.os.Process.myUid()
        )
                == PackageManager.PERMISSION_GRANTED;
    }
}
