package unnamed;

import android.os.Build;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// The DeviceInfo class renders
// information like model and operating system version
// of a user's device, its time zone offset and locale.
public final class DeviceInfo extends BaseService {
    private long timezoneOffsetMinutes;
    private String locale;

    public DeviceInfo(MeasurementContext context) {
        super(context);
    }

    @Override
    protected final boolean load() {
        // The offset is taken once per load(), with the DST in force at that moment, so it goes
        // stale after a zone or DST change. Example: UTC+5:30 gives 19800000 ms, which is 330
        // minutes.
        Calendar calendar = Calendar.getInstance();
        // Store time zone offsets in minutes.
        long tzOffset = calendar.get(Calendar.ZONE_OFFSET)
             + calendar.get(Calendar.DST_OFFSET);
        this.timezoneOffsetMinutes = TimeUnit.MINUTES
            .convert(tzOffset, TimeUnit.MILLISECONDS);

        // Language and country of the default locale,
        // lower-cased and joined by "-".
        Locale defaultLocale = Locale.getDefault();
        // Example: "en-us"; a locale without a country yields "en-".
        this.locale = defaultLocale
                        .getLanguage()
                        .toLowerCase(Locale.ENGLISH)
                    + "-"
                    + defaultLocale
                        .getCountry()
                        .toLowerCase(Locale.ENGLISH);

        return false;
    }

    public final String getLocale() {
        checkInitialized();
        return locale;
    }

    /**
     * Reads Build directly, yet still requires initialization.
     */
    public final String getOsVersion() {
        checkInitialized();
        return Build.VERSION.RELEASE;
    }

    public final String getModel() {
        checkInitialized();
        return Build.MODEL;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return timezoneOffsetMinutes;
    }
}
