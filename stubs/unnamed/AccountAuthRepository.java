// Stand-in for the notifications library's account auth repository: looks up account ids through Android's accounts.
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class AccountAuthRepository {
    public final Context context;

    public AccountAuthRepository(Context context) {
        this.context = context;
    }

    /** Whether the lookups go through the auth service; this stand-in has none. */
    public Object isServiceLookupEnabled(Continuation continuation) {
        return Boolean.FALSE;
    }

    public Object getAccountIdFromService(String accountName, Continuation continuation) {
        return new ErrorResult("No auth service", AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNT_ID_FAILURE);
    }

    public Object getAccountsFromService(String accountType, Continuation continuation) {
        return new ErrorResult("No auth service", AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNTS_FAILURE);
    }

    /** The lookup's result, as the repository answers it. */
    public Object recordResult(ImageResult result) {
        return result;
    }
}
