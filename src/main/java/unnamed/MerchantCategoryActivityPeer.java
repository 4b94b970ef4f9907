package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.merchant.onboarding.category.MerchantCategoryActivity;

/**
 * The business-category screen's peer: a chosen or updated category closes the screen with OK;
 * leaving the step or going back from it leaves the screen as the back key does.
 */
public final class MerchantCategoryActivityPeer {
    public final MerchantCategoryActivity activity;
    public MerchantCategoryActivity hostActivity;

    public MerchantCategoryActivityPeer(MerchantCategoryActivity activity) {
        this.activity = activity;
    }

    public void onCategoryEvent(CategoryEvent event) {
        activity.onBackPressed();
    }

    public void onCategoryUpdate(CategoryUpdateEvent event) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void onCategoryAction(CategoryActionEvent event) {
        activity.onBackPressed();
    }

    public void onCategoryResult(CategoryResultEvent event) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
