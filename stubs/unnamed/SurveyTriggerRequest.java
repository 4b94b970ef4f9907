// Stand-in for the surveys library's survey request: the trigger to ask a survey for and who to tell.
package unnamed;

import android.accounts.Account;
import android.content.Context;

public final class SurveyTriggerRequest {
    public final Context context;
    public final String triggerId;
    public final SurveyRequestListener listener;
    public final String apiKey;
    public final Account account;
    public final boolean enableTestingMode;

    public SurveyTriggerRequest(Context context, String triggerId, SurveyRequestListener listener, String apiKey, Account account, boolean enableTestingMode) {
        this.context = context;
        this.triggerId = triggerId;
        this.listener = listener;
        this.apiKey = apiKey;
        this.account = account;
        this.enableTestingMode = enableTestingMode;
    }
}
