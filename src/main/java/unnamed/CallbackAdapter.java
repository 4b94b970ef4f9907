/*
 * Routes one failure callback (a) and one success callback (b) to a wrapped target, with taskId
 * fixing both the target's type and the handling. Channel results receive values or error codes. A
 * CachedMap is updated and flushed while locked on itself. Account lists go to a listener. A
 * DatabaseStore has its backup file deleted or is refreshed. Reply callbacks receive lists with a
 * leading null on success.
 */
package unnamed;

import android.accounts.Account;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.CookieManager;

import com.google.android.gms.auth.UserRecoverableAuthException;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/** Shared callback; taskId selects how the wrapped target is notified. */
public final class CallbackAdapter implements klu {
    /**
     * Cases 0 to 6 are named, and any other value takes the default branch; target must be of the
     * type that branch casts to, or a ClassCastException follows.
     */
    private final int taskId;
    final Object target;

    public CallbackAdapter(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void a(Throwable error) {
        switch (taskId) {
            case 0:
                // Recoverable auth exceptions use the code user_recoverable_auth; every other
                // failure uses errorException with the plain message.
                if (error instanceof UserRecoverableAuthException) {
                    ((MethodChannel.Result) target).error("user_recoverable_auth", error.getLocalizedMessage(), error);
                    return;
                }
                ((MethodChannel.Result) target).error("errorException", error.getMessage(), error);
                return;
            case 1:
                Strings.logWithCause(SsoAuthPlugin.LOG.g().g(keh.a, "flutter"), "Failed to load owners", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin$14", "onFailure", (char) 849, "SSOAuthPlugin.java", error);
                // After logging, timeouts use the code errorTimeout, and any other failure uses
                // its exception class name as the code.
                if (error instanceof TimeoutException) {
                    ((MethodChannel.Result) target).error("errorTimeout", error.getMessage(), error);
                    return;
                }
                ((MethodChannel.Result) target).error(error.getClass().getName(), error.getMessage(), error);
                return;
            case 2:
                // A failure still flushes the cache, keeping its current map, under the same lock
                // as the success path.
                synchronized (target) {
                    CachedMap cachedMap = (CachedMap) target;
                    CachedMap.flush(cachedMap);
                }
                return;
            case 3:
            // Failures for these task ids are ignored.
            case 4:
            case 5:
                return;
            case 6:
                ((ErrorCallback2) target).onError(error);
                return;
            default:
                // The default case sends the failure as the list built by errorToList, without the
                // leading null used on success.
                ArrayList errorList = HashEqualityHelper.errorToList(error);
                ((ErrorReplyCallback) target).reply.reply(errorList);
                return;
        }
    }

    @Override
    public final void b(Object success) {
        switch (taskId) {
            case 0:
                Map<String, Object> result = (Map) success;
                ((MethodChannel.Result) target).success(result);
                return;
            case 1:
                jxb owners = (jxb) success;
                ((MethodChannel.Result) target).success(owners);
                return;
            case 2:
                synchronized (target) {
                    Map<String, Object> resource = (Map) success;
                    CachedMap cachedMap = (CachedMap) target;
                    // A locked cache keeps its old map but is still flushed. Otherwise the reply
                    // is copied into a new HashMap, so later changes to the reply map do not reach
                    // the cache.
                    if (!cachedMap.locked) {
                        HashMap result2 = new HashMap<>(resource);
                        cachedMap.map = result2;
                    }
                    CachedMap.flush(cachedMap);
                }
                return;
            case 3:
                // Each account is passed to the listener in list order, and an empty list notifies
                // nothing.
                for (Account account : (List<Account>) success) {
                    ((AccountListener) target).onAccount(account);
                }
                return;
            case 4:
                DatabaseStore databaseStore = (DatabaseStore) target;
                File db;
                String databaseName = (String) success;
                String directory = databaseStore.directory;
                if (directory == null) {
                    db = databaseStore.context.getDatabasePath(databaseName);
                } else {
                    db = new File(directory, databaseName);
                }
                // Derives the backup path by appending .bak, e.g. database x.db in directory d
                // gives d/x.db.bak; the result of delete is ignored, so a missing backup is not an
                // error.
                File backup = new File(db.getPath().concat(".bak"));
                backup.delete();
                return;
            case 5:
                SQLiteDatabase database = (SQLiteDatabase) success;
                // If the opened database's file is missing on disk, the store is refreshed while
                // holding its lock; otherwise nothing happens.
                if (!new File(database.getPath()).exists()) {
                    DatabaseStore store = (DatabaseStore) this.target;
                    synchronized (store.lock) {
                        store.refresh();
                    }
                    return;
                }
                return;
            case 6:
                Void ignored = (Void) success;
                ErrorReplyCallback errorReplyCallback = (ErrorReplyCallback) target;
                ArrayList<Object> values = errorReplyCallback.values;
                // Prepends null, e.g. values [a, b] are sent as [null, a, b]; this changes the
                // stored list itself.
                values.add(0, null);
                errorReplyCallback.reply.reply(values);
                return;
            default:
                Void ignoredResult = (Void) success;
                // The default case flushes cookies to storage before replying, in the same reply
                // format as case 6.
                CookieManager.getInstance().flush();
                ErrorReplyCallback replyCallback = (ErrorReplyCallback) target;
                ArrayList<Object> replyValues = replyCallback.values;
                replyValues.add(0, null);
                replyCallback.reply.reply(replyValues);
                return;
        }
    }
}
