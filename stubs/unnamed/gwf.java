// Stand-in for the growth library: a promo renderer (obfuscated name gwf): c claims a UI type, a makes its view, b renders a promo.
package unnamed;

import android.view.View;

public interface gwf {
    boolean c(lbs uiType);

    View a(HostActivity activity, lbt uiConfig);

    void b(HostActivity activity, View view, gns promotion, lby callback);
}
