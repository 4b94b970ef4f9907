/*
 * Wrapper around one untyped delegate object. Each constructor stores a different kind of
 * delegate, and each method casts the delegate to the type that method expects. A method used with
 * a delegate of another type fails with ClassCastException, so callers must pair constructors and
 * methods. The groups are lifecycle listeners on a LifecycleConfig, a binder call, event recording
 * on an fvo, a CancellationToken flag, nested axo lookups keyed by URI, and sampler creation from
 * an AccountProvider.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Objects;
import java.util.Random;

public final class MeasurementHelper {
    public final Object delegate;

    /**
     * The context must be an Application, or the cast throws. The config's callbacks receive both
     * activity lifecycle and component callbacks.
     */
    public MeasurementHelper(Context context, LifecycleConfig config) {
        this.delegate = config;
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks(config.callbacks);
        application.registerComponentCallbacks(config.callbacks);
        // On SDK 37 and later a WrongThreadListener is created and registered only if the config
        // has none yet, so building a second helper does not register twice.
        if (Build.VERSION.SDK_INT >= 37 && config.wrongThreadListener == null) {
            config.wrongThreadListener = new WrongThreadListener();
            config.wrongThreadListener.register();
        }
    }
    /**
     * A null intent is logged as an error and nothing else happens.
     */
    public static final void logRebind(Intent intent) {
        if (intent == null) {
            Log.e("FA", "onRebind called with null intent");
        } else {
            intent.getAction();
        }
    }
    public static final void logUnbind(Intent intent) {
        if (intent == null) {
            Log.e("FA", "onUnbind called with null intent");
        } else {
            intent.getAction();
        }
    }
    public static final void postTask(fxq eventCollector, Runnable runnable) {
        eventCollector.aP().j(new fwl(eventCollector, runnable, 15));
    }
    public static MeasurementHelper fromCode(String code) {
        // Only a one-character code is decoded through fyf.e; a null, empty or longer code such as
        // "ab" maps to UNINITIALIZED.
        fyc state = !TextUtils.isEmpty(code) && code.length() <= 1 ? fyf.e(code.charAt(0)) : fyc.UNINITIALIZED;
        return new MeasurementHelper(state);
    }

    public final fpv fetchRemoteConfig() {
        // A RemoteException from the call is rethrown wrapped in RuntimeRemoteException.
        try {
            // The request uses transaction code 3, and the reply parcel is recycled after the fpv
            // is read from it.
            Parcel parcel = ((BaseProxy) this.delegate).createParcel();
            parcel = ((BaseProxy) this.delegate).transact(3, parcel);
            fpv result = (fpv) ParcelHelper.readParcelable(parcel, fpv.CREATOR);
            parcel.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    /**
     * Calls q first and records nothing when v() is true. The event becomes a URI path with each
     * parameter as a query pair, so "open" with {a: "1"} gives "open?a=1". That string is stored
     * together with the current time.
     */
    public final void recordEvent(String event, Bundle params) {
        fvo se = (fvo) this.delegate;
        se.q();
        if (!se.v()) {
            String builder = null;
            // With empty params the string stays null, so nothing is stored.
            if (!params.isEmpty()) {
                Uri.Builder builder2 = new Uri.Builder();
                builder2.path(event);
                for (String key : params.keySet()) {
                    builder2.appendQueryParameter(key, params.getString(key));
                }
                builder = builder2.build().toString();
            }
            if (!TextUtils.isEmpty(builder)) {
                se.g().t.b(builder);
                se.g().u.b(System.currentTimeMillis());
            }
        }
    }
    /**
     * A stored time of zero or less means no event has been recorded.
     */
    public final boolean hasTimestamp() {
        return ((fvo) this.delegate).g().u.a() > 0;
    }
    public final boolean isIntervalElapsed() {
        // Example: stored 1000, now 5000 and a threshold of 3000 from c.n give 4000 > 3000, so
        // true.
        return hasTimestamp() && System.currentTimeMillis() - ((fvo) this.delegate).g().u.a() > ((fvo) this.delegate).c.n(null, fuj.aw);
    }
    public final void clearSession() {
        ((CancellationToken) this.delegate).trySetResult(null);
    }
    public final boolean isEnabled() {
        // Becomes true after clearSession has completed the token.
        return ((CancellationToken) this.delegate).isComplete();
    }
    public final void logLifecycleStart() {
        this.delegate.getClass().getSimpleName();
    }
    public final void logLifecycleEnd() {
        this.delegate.getClass().getSimpleName();
    }
    /**
     * A non-null prefix is joined to the key, so "utm_" plus "source" looks up "utm_source". A
     * null uri or a missing inner map gives null.
     */
    public final String getParameter(Uri uri, String prefix, String key) {
        axo parameters = getParameters(uri);
        String value = null;
        if (parameters != null) {
            String fullKey = prefix != null ? prefix.concat(String.valueOf(key)) : key;
            value = (String) parameters.get(fullKey);
        }
        return value;
    }

    public final axo getParameters(Uri uri) {
        axo cache;
        if (uri != null) {
            // The outer map is keyed by the URI's string form and holds inner maps of parameters.
            cache = (axo) ((axo) this.delegate).get(uri.toString());
        } else {
            cache = null;
        }
        return cache;
    }
    public final RandomSampler createRandomSampler(float samplingRate) {
        // Throws NullPointerException if the provider yields no Random.
        return new RandomSampler(Objects.requireNonNull((Random) ((AccountProvider) this.delegate).get()), samplingRate);
    }
    public final void addListener(LifecycleListener lifecycleListener) {
        // The getClass call rejects a null listener with NullPointerException before it is added.
        lifecycleListener.getClass();
        ((LifecycleConfig) this.delegate).callbacks.listeners.add(lifecycleListener);
    }
    public final void removeListener(LifecycleListener lifecycleListener) {
        LifecycleCallbacks lifecycleCallbacks = ((LifecycleConfig) this.delegate).callbacks;
        lifecycleCallbacks.listeners.remove(lifecycleListener);
    }

    public MeasurementHelper(Object delegate) {
        this.delegate = delegate;
    }

    public MeasurementHelper(AccountProvider accountProvider, byte[] bytes) {
        this.delegate = accountProvider;
    }

    /**
     * Supplies the token that clearSession and isEnabled rely on.
     */
    public MeasurementHelper() {
        this.delegate = new CancellationToken();
    }

    public MeasurementHelper(fis source) {
        fmh.ay(source);
        this.delegate = source;
    }

    public MeasurementHelper(AccountProvider provider) {
        // getClass acts as a null check, rejecting a null provider.
        provider.getClass();
        this.delegate = provider;
    }

    public MeasurementHelper(ProjectionDelegate delegate) {
        fmh.ay(delegate);
        this.delegate = delegate;
    }

    public MeasurementHelper(final Context context) {
        // Stores the application context, not the one passed in.
        Context applicationContext = context.getApplicationContext();
        fmh.ay(applicationContext);
        this.delegate = applicationContext;
    }

    public MeasurementHelper(Context context, char[] chars) {
        // The delegate is produced lazily through Assertions.lazy, using a LazyInitializer that
        // captures the context.
        this.delegate = Assertions.lazy(new LazyInitializer(context, 9));
    }
}
