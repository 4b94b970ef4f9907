package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stand-in for the peer DI framework's locale context wrapper: an activity's context and its override
 * configurations take the process's default locale.
 */
public final class LocaleContextWrapper {
    private LocaleContextWrapper() {
    }

    public static Context wrap(Context base) {
        Configuration configuration = base.getResources().getConfiguration();
        if (Locale.getDefault().equals(configuration.getLocales().get(0))) {
            return base;
        }
        Configuration localized = new Configuration(configuration);
        localized.setLocale(Locale.getDefault());
        return base.createConfigurationContext(localized);
    }

    public static void applyLocale(Context context, Configuration configuration) {
        if (context != null) {
            configuration.setLocales(context.getResources().getConfiguration().getLocales());
        }
    }
}
