/*
 * Merges the lookups begun in FileActionDispatcher case 0 into one list of identity maps. call
 * fills the three id sets from account-array futures and adds an email-only entry for each
 * identityIds email to a copy of peopleData. It then marks every entry with yes/no flags and sets
 * each entry's id from its ID future. Entries whose ID lookup failed are dropped. All futures must
 * be done before call runs, because each one is read with getDone.
 */
package unnamed;

import android.accounts.Account;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class IdentityMergeCallable implements Callable {
    public final jxu googleOneIds;
    /**
     * Paired with googleOneIds: the accounts from this future fill that set in call.
     */
    public final ListenableFuture googleAuthUtilFuture;
    public final jxu unicornIds;
    public final ListenableFuture unicornFuture;
    public final jxu griffinIds;
    public final ListenableFuture griffinFuture;
    public final jxg peopleData;
    public final jxg gaiaIdFutures;
    public final jxu identityIds;

    public IdentityMergeCallable(ListenableFuture googleAuthUtilFuture, jxu googleOneIds, ListenableFuture unicornFuture, jxu unicornIds, ListenableFuture griffinFuture, jxu griffinIds, jxg peopleData, jxu identityIds, jxg gaiaIdFutures) {
        this.googleAuthUtilFuture = googleAuthUtilFuture;
        this.googleOneIds = googleOneIds;
        this.unicornFuture = unicornFuture;
        this.unicornIds = unicornIds;
        this.griffinFuture = griffinFuture;
        this.griffinIds = griffinIds;
        this.peopleData = peopleData;
        this.identityIds = identityIds;
        this.gaiaIdFutures = gaiaIdFutures;
    }

    @Override
    public final Object call() {
        // Collect the G1, unicorn and griffin account names.
        try {
            // A failed lookup is logged and leaves its set empty, so every identity gets "no" for
            // that flag. The other lookups still run.
            for (Account account : (Account[]) FutureCallbacks.getDone(googleAuthUtilFuture)) {
                googleOneIds.h(account.name);
            }
        } catch (ExecutionException e) {
            Strings.logWithCause(SsoAuthPlugin.LOG.g().g(keh.a, "flutter"), "Failed to get G1 identities using GoogleAuthUtil", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03b0', "SSOAuthPlugin.java", e);
        }
        try {
            for (Account account : (Account[]) FutureCallbacks.getDone(unicornFuture)) {
                unicornIds.h(account.name);
            }
        } catch (ExecutionException e) {
            Strings.logWithCause(SsoAuthPlugin.LOG.g().g(keh.a, "flutter"), "Failed to get unicorn identities using GoogleAuthUtil", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03ba', "SSOAuthPlugin.java", e);
        }
        try {
            for (Account account : (Account[]) FutureCallbacks.getDone(griffinFuture)) {
                griffinIds.h(account.name);
            }
        } catch (ExecutionException e) {
            Strings.logWithCause(SsoAuthPlugin.LOG.g().g(keh.a, "flutter"), "Failed to get griffin identities using GoogleAuthUtil", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03c4', "SSOAuthPlugin.java", e);
        }

        // A shallow copy: the inner maps are shared with peopleData, so the flag and id puts below
        // write into those same maps.
        Map<String, Map<String, String>> identities = new HashMap(peopleData);
        Iterator iterator = identityIds.g().iterator();
        while (iterator.hasNext()) {
            String email = (String) iterator.next();
            Map<String, String> identity = new HashMap<>();
            identity.put("email", email);
            // These emails were picked because they are absent from peopleData, so no people entry
            // is replaced here.
            identities.put(email, identity);
        }

        // Compute the account capability flags.
        jxw builtGoogleOneIds = googleOneIds.g();
        jxw builtUnicornIds = unicornIds.g();
        jxw builtGriffinIds = griffinIds.g();

        for (Map.Entry<String, Map<String, String>> email : identities.entrySet()) {
            Map<String, String> identity = email.getValue();

            // Example: an email found only in builtUnicornIds gets isGoogleOne "no", isUnicorn
            // "yes" and isGriffin "no".
            identity.put("isGoogleOne", builtGoogleOneIds.contains(email.getKey()) ? "yes" : "no");
            identity.put("isUnicorn", builtUnicornIds.contains(email.getKey()) ? "yes" : "no");
            identity.put("isGriffin", builtGriffinIds.contains(email.getKey()) ? "yes" : "no");
        }

        // Merge GAIA ID futures and full identities.
        Iterator futureIterator = gaiaIdFutures.entrySet().iterator();
        while (futureIterator.hasNext()) {
            Map.Entry future = (Map.Entry) futureIterator.next();
            String email = (String) future.getKey();
            ListenableFuture gaiaIdFuture = (ListenableFuture) future.getValue();
            try {
                String gaia = (String) FutureCallbacks.getDone(gaiaIdFuture);
                // This lookup assumes the entry for this email exists in identities.
                identities.get(email).put("id", gaia);
            } catch (ExecutionException e) {
                Strings.logWithCause(SsoAuthPlugin.LOG.f().g(keh.a, "flutter"), "Failed to get GAIA ID. Dropping email.", "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03ef', "SSOAuthPlugin.java", e);
                // Drop this email.
                identities.remove(email);
            }
        }

        // The order of the result follows HashMap iteration, not the order of peopleData or of the
        // emails.
        return jxb.copyOf(identities.values().toArray());
    }
}
