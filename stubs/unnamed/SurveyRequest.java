// Stand-in for the surveys library's present request: where and how to show a survey.
package unnamed;

import android.accounts.Account;
import android.app.Activity;

import java.util.List;

public final class SurveyRequest {
    public final Activity activity;
    public final int containerId;
    public final Integer styleOverride;
    public final Integer cardWidth;
    public final SurveyPresentationListener listener;
    public final Account account;
    public final SurveyHandle handle;
    public final List productData;
    public final SurveyCardMode cardMode;
    public final SurveyStyle style;

    public SurveyRequest(Activity activity, int containerId, Integer styleOverride, Integer cardWidth, SurveyPresentationListener listener, Account account, SurveyHandle handle, List productData, SurveyCardMode cardMode, SurveyStyle style) {
        this.activity = activity;
        this.containerId = containerId;
        this.styleOverride = styleOverride;
        this.cardWidth = cardWidth;
        this.listener = listener;
        this.account = account;
        this.handle = handle;
        this.productData = productData;
        this.cardMode = cardMode;
        this.style = style;
    }
}
