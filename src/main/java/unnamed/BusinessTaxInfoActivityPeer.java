/*
 * Backs the business tax info screen with its account, UI, account info, opt-in and force-update
 * helpers, and closes the screen when a tax info event arrives.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.merchant.onboarding.taxinfo.BusinessTaxInfoActivity;

/** The business tax info screen's peer: the end of the tax info step closes the screen with OK. */
public final class BusinessTaxInfoActivityPeer {
    public final AccountContext account;
    public final BusinessTaxInfoActivity activity;
    public final UiUtil uiUtil;
    public final AccountInfoProvider accountInfo;
    public final OptInOutClient optInOutClient;
    public final ForceUpdateUtil forceUpdateUtil;

    public BusinessTaxInfoActivityPeer(AccountContext account, BusinessTaxInfoActivity activity, UiUtil uiUtil,
            AccountInfoProvider accountInfo, OptInOutClient optInOutClient, ForceUpdateUtil forceUpdateUtil) {
        this.account = account;
        this.activity = activity;
        this.uiUtil = uiUtil;
        this.accountInfo = accountInfo;
        this.optInOutClient = optInOutClient;
        this.forceUpdateUtil = forceUpdateUtil;
    }

    public void onTaxInfoEvent(TaxInfoEvent event) {
        // The event's content is not read, so any TaxInfoEvent ends the screen. The result is set
        // before finish so that the screen that started this one receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
