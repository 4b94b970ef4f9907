package unnamed;

import com.google.android.apps.nbu.paisa.merchant.settings.profile.BusinessProfileSettingsActivity;

/** The business-profile settings screen's peer, made once in its onCreate; its pages are not in this code. */
public final class BusinessProfileSettingsPeer {
    public final BusinessProfileSettingsActivity activity;

    public BusinessProfileSettingsPeer(BusinessProfileSettingsActivity activity) {
        this.activity = activity;
    }
}
