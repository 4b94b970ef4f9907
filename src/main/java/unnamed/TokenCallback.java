/*
 * Reports the outcome of an access token request on a ChannelResult. On success, b puts the token
 * in a map under accessToken. On failure, a sends an error in most cases. The exception is a
 * UserRecoverableAuthException that carries a recovery intent, where the caller allows prompting
 * and the SignOutResult has no pending operation. Then a records a pending getTokens operation on
 * that SignOutResult and starts the recovery activity from its activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.util.HashMap;
import java.util.Map;

final class TokenCallback implements klu {
  final ChannelResult callback;
  final boolean canPromptUser;
  final String scope;
  final SignOutResult activityHolder;

  public TokenCallback(
      SignOutResult activityHolder, ChannelResult result, boolean canPromptUser, String scope) {
    this.callback = result;
    this.canPromptUser = canPromptUser;
    this.scope = scope;
    this.activityHolder = activityHolder;
  }

  @Override
  public final void a(Throwable throwable) {
    if (!(throwable instanceof UserRecoverableAuthException)) {
      callback.sendError("exception", throwable.getMessage(), throwable);

      return;
    }

    UserRecoverableAuthException recoveryException = (UserRecoverableAuthException) throwable;
    Intent intent = recoveryException.a;

    if (intent == null) {
      switch (recoveryException.b) {
        case 0:
          throw null;
        case 1:
          Log.w("Auth", "Make sure that an intent was provided to class instantiation.");

          break;
        case 2:
          Log.e(
              "Auth",
              "This shouldn't happen. Gms API throwing this exception should support the"
                  + " recovery Intent.");

          break;
        default:
          break;
      }

      // Recovery codes 1, 2 and any others leave intent null, which ends in the
      // user_recoverable_auth error at the end of the method.
      intent = null;
    } else {
      // Works on a copy made with Intent's copy constructor.
      intent = new Intent(intent);
    }

    // An operation already pending on activityHolder also skips the prompt and ends in the error
    // at the end of the method.
    if (canPromptUser && activityHolder.pending == null && intent != null) {
      final Activity activity = activityHolder.activity;
      ChannelResult channelResult = callback;

      if (activity == null) {
        // String.valueOf turns a null localized message into the text null.
        channelResult.sendError(
            "user_recoverable_auth",
            "Cannot recover auth because app is not in foreground. "
                .concat(String.valueOf(throwable.getLocalizedMessage())),
            null);
      } else {
        // The pending operation is recorded before the activity starts.
        activityHolder.setPendingOperation("getTokens", channelResult, scope);
        // Request code of the auth recovery activity.
        activity.startActivityForResult(intent, 53294);
      }

      return;
    }

    callback.sendError("user_recoverable_auth", throwable.getLocalizedMessage(), throwable);
  }

  @Override
  public final void b(Object result) {
    // A result that is not a String throws ClassCastException.
    String token = (String) result;
    Map<String, String> arguments = new HashMap<>();

    arguments.put("accessToken", token);

    callback.sendSuccess(arguments);
  }
}
