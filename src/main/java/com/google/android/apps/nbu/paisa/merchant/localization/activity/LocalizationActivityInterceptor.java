/*
 * Keeps an activity's locale in line with the application's. When the activity is created, the
 * current configuration locale of each context is wrapped in an AppLocale and the two are
 * compared. If they differ, a warning with both locales is logged and the activity's Resources
 * configuration is rewritten to the application's locale. The other lifecycle callbacks do
 * nothing.
 */
package com.google.android.apps.nbu.paisa.merchant.localization.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

import unnamed.AppLocale;
import unnamed.ClassLogger;

public final class LocalizationActivityInterceptor implements DefaultLifecycleObserver {
    private static final ClassLogger LOG = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/localization/activity/LocalizationActivityInterceptor");
    private final Activity activity;
    private final Context appContext;

    public LocalizationActivityInterceptor(Activity activity, Context context) {
        this.activity = activity;
        this.appContext = context;
    }

    private static AppLocale localeOf(Context context) {
        // Reads only the configuration's single locale field, so on devices with several
        // configured locales only that primary one is compared.
        return AppLocale.of(context.getResources().getConfiguration().locale);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AppLocale activityLocale = localeOf(this.activity);
        AppLocale appLocale = localeOf(this.appContext);
        // AppLocale equality decides; when the locales match, the activity's resources are left
        // untouched.
        if (!activityLocale.equals(appLocale)) {
            LOG.atWarning().withInjectedLogSite("com/google/android/apps/nbu/paisa/merchant/localization/activity/LocalizationActivityInterceptor", "onCreate", 46, "LocalizationActivityInterceptor.java")
                    .log("Locales from activity context and application context are not consistent. Overriding the activity Locale with the one from application context. Activity Locale: %s, App Locale: %s.", activityLocale.locale, appLocale.locale);
            // Apply the application locale to the activity resources.
            Context context = this.activity;
            Locale locale = appLocale.locale;
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // API 24 and later store a locale list, so the application locale is set as a
            // one-element list; older versions take a single locale.
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocales(new LocaleList(locale));
            } else {
                configuration.setLocale(locale);
            }
            // Changes only the activity's Resources in place; the application context's
            // configuration is left as it is.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
