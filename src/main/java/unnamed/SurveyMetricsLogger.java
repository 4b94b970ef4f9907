/*
 * Builds and sends survey metric events, stores installation records as JSON files, and keeps a
 * small attribute map, all in one class. The role depends on the constructor, because the untyped
 * fields cache and installationContext change meaning with it. The singleton holds a random id
 * string that logMetrics stamps on every event and uses cache as the logger provider. The knw
 * constructor makes installationContext the app and cache the resolved JSON file. The String
 * constructor makes installationContext a name and cache an annotation map. Each method casts
 * these fields, so it only works on an instance built by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import j$.util.DesugarCollections;
import java.util.concurrent.ConcurrentHashMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calling a method on an instance from the wrong constructor fails at the cast with a
 * ClassCastException.
 */
public final class SurveyMetricsLogger {
    /**
     * Created on the first getInstance call and reused after that, so events logged through it
     * share one id.
     */
    private static SurveyMetricsLogger instance;
    /**
     * Holds a File, the logger provider, or a Map, depending on the role; null until first use.
     */
    public Object cache;
    /**
     * Holds the random id String, a ConcurrentHashMap, a knw app, or a name String, depending on
     * the constructor.
     */
    public final Object installationContext;

    private SurveyMetricsLogger() {
        this.cache = null;
        long nextLong = new SecureRandom().nextLong();
        // Math.abs(Long.MIN_VALUE) stays negative, so that value maps to 0. For example, millis
        // 1000 and nextLong -42 give "1000_42".
        this.installationContext = System.currentTimeMillis() + "_" + ((nextLong == Long.MIN_VALUE) ? 0L : Math.abs(nextLong));
    }

    /**
     * The byte[] argument only selects this overload and is never read; installationContext starts
     * as an empty concurrent map.
     */
    public SurveyMetricsLogger(byte[] unused) {
        this.cache = null;
        this.installationContext = new ConcurrentHashMap();
    }

    /**
     * After the first call, later calls return the stored instance, so its id stays fixed for the
     * process.
     */
    public static SurveyMetricsLogger getInstance() {
        SurveyMetricsLogger logger = instance;
        if (logger == null) {
            logger = new SurveyMetricsLogger();
            instance = logger;
        }
        return logger;
    }

    /**
     * Checks cache once without the lock and again inside it, so the path is worked out once. The
     * name includes app.h(), which gives a separate file per h() value.
     */
    private final File getPersistedInstallationFile() {
        File file = (File) this.cache;
        if (file == null) {
            synchronized (this) {
                file = (File) this.cache;
                if (file == null) {
                    knw app = (knw) this.installationContext;
                    String fileName = "PersistedInstallation." + app.h() + ".json";
                    this.cache = new File(app.a().getNoBackupFilesDir(), fileName);
                    file = (File) this.cache;
                    // The no-backup location is preferred. A file found only in the ordinary files
                    // directory is moved there once.
                    if (!file.exists()) {
                        // Move a file left in the backed-up files directory to the no-backup directory.
                        file = new File(app.a().getFilesDir(), fileName);
                        // If the rename fails, this call returns the old location. cache already
                        // holds the no-backup path, so later calls return that path.
                        if (file.exists() && !file.renameTo((File) this.cache)) {
                            Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                            return file;
                        }
                    }
                }
            }
            return (File) this.cache;
        }
        return file;
    }

    /**
     * Stamps the id on the event, builds a context message from metadata, duration, language and a
     * client description, and attaches it to the event. It then hands the built event to a logger
     * kept inside the provider in cache, creating that logger on first use.
     */
    private final void logMetrics(mvy generatedMessageBuilder, mxw metadata, mvp duration, Context context, String accountName) {
        Context flagContext = jeo.b;
        ntj flagSource = nti.a.b;

        // When this flag check is true, an event that has an account name is dropped, and the rest
        // go on with no account.
        if (jeo.c(ntj.b.l(flagContext))) {
            if (accountName != null) {
                return;
            } else {
                accountName = null;
            }
        }

        // The cast to String means only the singleton built by the private constructor can log.
        Object sessionId = this.installationContext;
        // copyOnWrite comes before every direct write to a builder's instance, so a message
        // already handed out is never changed.
        generatedMessageBuilder.copyOnWrite();
        nbo event = (nbo) generatedMessageBuilder.instance;
        event.c = (String) sessionId;

        mvy contextBuilder = mzr.a.newBuilder();

        mzr contextMessage;

        contextBuilder.copyOnWrite();
        contextMessage = (mzr) contextBuilder.instance;
        // getClass() here works as a null check: a null argument throws NullPointerException
        // before the field is set.
        metadata.getClass();
        contextMessage.c = metadata;
        // b is a presence bitmask. Each optional field set on this message adds its own bit: 1, 2,
        // 4 and 0x20.
        contextMessage.b |= 1;

        contextBuilder.copyOnWrite();
        contextMessage = (mzr) contextBuilder.instance;
        duration.getClass();
        contextMessage.d = duration;
        contextMessage.b |= 2;

        String language = Locale.getDefault().getLanguage();
        // Without the flag only the language is sent, for example "en". With it the full tag is
        // sent, for example "en-US".
        if (jeo.b(nue.b(jeo.b)))
            language = Locale.getDefault().toLanguageTag();

        mvy languageBuilder = nbm.a.newBuilder();
        languageBuilder.copyOnWrite();
        nbm languageMessage = (nbm) languageBuilder.instance;
        language.getClass();
        languageMessage.b = language;
        nbm languageInfo = (nbm) languageBuilder.build();
        contextBuilder.copyOnWrite();
        mzr languageTarget = (mzr) contextBuilder.instance;
        languageInfo.getClass();
        languageTarget.e = languageInfo;
        languageTarget.b |= 4;
        // These "Unknown" defaults stay when the package lookup fails or returns empty values.
        String appLabel = "Unknown";
        String packageName = "Unknown";
        String versionName = "Unknown";
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appLabel = applicationLabel.toString();
                    }
                    if (!TextUtils.isEmpty(packageInfo.versionName)) {
                        versionName = packageInfo.versionName;
                    } else {
                        // With an empty versionName, the numeric code is used instead, so
                        // versionCode 42 gives "42".
                        versionName = Integer.toString(packageInfo.versionCode);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The failure is only logged, and the event is still sent with the default values.
                Log.e("SurveyMetricsLogger", "Exception while retrieving application information.", e);
            }
        }
        // The package name comes straight from the context, so it is set even when PackageManager
        // is null.
        if (!TextUtils.isEmpty(context.getPackageName())) {
            packageName = context.getPackageName();
        }


        mvy appInfoBuilder = mzn.a.newBuilder();
        appInfoBuilder.copyOnWrite();
        mzn modelTarget = (mzn) appInfoBuilder.instance;
        Build.MODEL.getClass();
        modelTarget.b = Build.MODEL;
        appInfoBuilder.copyOnWrite();
        ((mzn) appInfoBuilder.instance).c = FutureCallbacks.toOrdinal(3);
        Build.VERSION.RELEASE.getClass();
        appInfoBuilder.copyOnWrite();
        mzn releaseTarget = (mzn) appInfoBuilder.instance;
        releaseTarget.d = Build.VERSION.RELEASE;
        appInfoBuilder.copyOnWrite();
        mzn labelTarget = (mzn) appInfoBuilder.instance;
        appLabel.getClass();
        labelTarget.e = appLabel;
        appInfoBuilder.copyOnWrite();
        mzn packageTarget = (mzn) appInfoBuilder.instance;
        packageName.getClass();
        packageTarget.f = packageName;
        appInfoBuilder.copyOnWrite();
        mzn versionTarget = (mzn) appInfoBuilder.instance;
        versionName.getClass();
        versionTarget.g = versionName;
        mzn appInfo = (mzn) appInfoBuilder.build();

        // Raw UTC offset of the default time zone, in seconds.
        String timeZoneId = TimeZone.getDefault().getID();
        // getRawOffset ignores daylight saving. For example, a +5:30 zone gives 19800000 ms, which
        // is 19800 seconds.
        long offsetSeconds = TimeUnit.MILLISECONDS.toSeconds(TimeZone.getTimeZone(timeZoneId).getRawOffset());

        mvy offsetBuilder = mvp.a.newBuilder();
        offsetBuilder.copyOnWrite();
        ((mvp) offsetBuilder.instance).b = offsetSeconds;
        mvp utcOffset = (mvp) offsetBuilder.build();

        mvy environmentBuilder = mzo.a.newBuilder();
        environmentBuilder.copyOnWrite();
        mzo environment = (mzo) environmentBuilder.instance;

        appInfo.getClass();
        environment.c = appInfo;
        environment.b |= 1;

        environmentBuilder.copyOnWrite();
        environment = (mzo) environmentBuilder.instance;
        utcOffset.getClass();
        environment.d = utcOffset;
        environment.b |= 2;


        mvy sdkBuilder = mzp.a.newBuilder();

        sdkBuilder.copyOnWrite();
        ((mzp) sdkBuilder.instance).b = FutureCallbacks.toOrdinal(4);
        sdkBuilder.copyOnWrite();
        mzp sdkInfo = (mzp) sdkBuilder.instance;
        String versionString = jep.g();
        // Concatenating the empty string keeps the same content.
        sdkInfo.c = versionString.concat("");

        mzo builtEnvironment = (mzo) environmentBuilder.build();

        sdkBuilder.copyOnWrite();
        sdkInfo = (mzp) sdkBuilder.instance;

        mwm intList = sdkInfo.d;
        // A list on a built message may be read-only, so it is copied to a mutable list before the
        // add.
        if (!intList.isModifiable()) {
            sdkInfo.d = mwd.mutableCopy(intList);
        }
        sdkInfo.d.add(FutureCallbacks.toOrdinal(3));

        int versionNumber = jep.a();
        sdkBuilder.copyOnWrite();
        ((mzp) sdkBuilder.instance).e = versionNumber;


        mzp builtSdkInfo = (mzp) sdkBuilder.build();

        mvy clientBuilder = mzq.a.newBuilder();
        clientBuilder.copyOnWrite();
        mzq client = (mzq) clientBuilder.instance;
        builtEnvironment.getClass();
        client.c = builtEnvironment;
        client.b |= 1;

        clientBuilder.copyOnWrite();
        client = (mzq) clientBuilder.instance;
        builtSdkInfo.getClass();
        client.d = builtSdkInfo;
        client.b |= 2;

        mzq builtClient = (mzq) clientBuilder.build();
        contextBuilder.copyOnWrite();
        mzr clientTarget = (mzr) contextBuilder.instance;
        builtClient.getClass();
        clientTarget.f = builtClient;
        // Bit 0x20 marks the client field as present on the context.
        clientTarget.b |= 0x20;

        mzr builtContext = (mzr) contextBuilder.build();
        generatedMessageBuilder.copyOnWrite();
        nbo eventTarget = (nbo) generatedMessageBuilder.instance;
        builtContext.getClass();
        eventTarget.d = builtContext;
        eventTarget.b |= 1;

        // A null provider means initialize has not run on this instance; the event is dropped with
        // a warning.
        Object provider = this.cache;
        if (provider != null) {

            odt loggerProvider = (odt) provider;
            // The logger is built once, with the account name of the first event that reaches
            // here. Later events reuse it even if their account name differs.
            if (loggerProvider.a == null) {
                Context applicationContext = context.getApplicationContext();
                Context loggerFlagContext = jeo.b;
                ntj loggerFlagSource = nti.a.b;
                String flagValue = (String) ntj.a.dZ(loggerFlagContext);
                if (loggerProvider.a == null) {
                    loggerProvider.a = new exm(applicationContext, flagValue, accountName);
                }
            }
            provider = this.cache;
            mwd message = generatedMessageBuilder.build();
            Object logger = ((odt) provider).a;
            if (logger != null) {
                // i wraps the built message in a log event, sets m to 1, and b() dispatches it.
                exi logEvent = ((exm) logger).i(message);
                logEvent.m = 1;
                logEvent.b();
            }
        } else {
            Log.w("SurveyMetricsLogger", "No logger provider exists, skipped");
        }
    }

    /**
     * Reads the whole file in 16 KB chunks. A missing file or bad JSON gives an empty object, so
     * fid, tokens and error are null, the times are 0, and the status index is 0.
     */
    public final kss readPersistedInstallation() {
        JSONObject json;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];

        try (FileInputStream fileInputStream = new FileInputStream(getPersistedInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, buffer.length);
                if (read < 0) {
                    json = new JSONObject(byteArrayOutputStream.toString());
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);

        ksr builder = kss.a();
        builder.a = fid;
        // The stored status is a zero-based index into the status values.
        builder.c(new int[]{1, 2, 3, 4, 5}[status]);
        builder.b = authToken;
        builder.c = refreshToken;
        builder.d(tokenCreationEpochInSecs);
        builder.b(expiresInSecs);
        builder.d = fisError;
        return builder.a();
    }

    /**
     * Writes the JSON to a temp file in the files directory, then renames it onto the target, so
     * the target never holds half-written content. Any failure leaves the previous file as it was
     * and returns normally.
     */
    public final void writePersistedInstallation(kss entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.a_2);
            int status = entry.g;
            int statusIndex = status - 1;
            // Status must be 1 to 5. A status of 0 throws a NullPointerException before anything
            // is written.
            if (status == 0) {
                throw null;
            }
            json.put("Status", statusIndex);
            json.put("AuthToken", entry.b);
            json.put("RefreshToken", entry.c);
            json.put("TokenCreationEpochInSecs", entry.e);
            json.put("ExpiresInSecs", entry.d);
            json.put("FisError", entry.f);
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", ((knw) this.installationContext).a().getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                fileOutputStream.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // The partial temp file is removed before the error is passed on.
                tempFile.delete();
                throw e;
            }
            if (!tempFile.renameTo(getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Returns a read-only copy of the annotation map, or an empty map if none was added.
     * Annotations added later do not show up in a result already returned.
     */
    public final kqn getAttributes() {
        Map unmodifiableMap;
        Object properties = this.cache;
        if (properties == null) {
            unmodifiableMap = Collections.EMPTY_MAP;
        } else {
            Map map = (Map) properties;
            unmodifiableMap = DesugarCollections.unmodifiableMap(new HashMap(map));
        }
        String name = (String) this.installationContext;
        return new kqn(name, unmodifiableMap);
    }

    /**
     * All annotations go under the single key krc.class, so each call replaces the previous one.
     */
    public final void putAnnotation(Annotation annotation) {
        if (this.cache == null) {
            this.cache = new HashMap();
        }
        ((Map) this.cache).put(krc.class, annotation);
    }

    /**
     * Sets the nag payload and presence bit 2 on a fresh event, then passes it to logMetrics.
     */
    public final void logNagEvent(nag payload, mxw metadata, mvp duration, Context context, String accountName) {
        mvy eventBuilder = nbo.a.newBuilder();
        eventBuilder.copyOnWrite();
        nbo event = (nbo) eventBuilder.instance;
        payload.getClass();
        event.e = payload;
        event.b |= 2;
        logMetrics(eventBuilder, metadata, duration, context, accountName);
    }

    /**
     * Sets the nao payload in field g with bit 8; the rest of the path is the same as the other
     * log methods.
     */
    public final void logNaoEvent(nao payload, mxw metadata, mvp duration, Context context, String accountName) {
        mvy eventBuilder = nbo.a.newBuilder();
        eventBuilder.copyOnWrite();
        nbo event = (nbo) eventBuilder.instance;
        payload.getClass();
        event.g = payload;
        event.b |= 8;
        logMetrics(eventBuilder, metadata, duration, context, accountName);
    }

    /**
     * Sets the nbn payload in field f with bit 4 before the shared logMetrics path.
     */
    public final void logNbnEvent(nbn payload, mxw metadata, mvp duration, Context context, String accountName) {
        mvy eventBuilder = nbo.a.newBuilder();
        eventBuilder.copyOnWrite();
        nbo event = (nbo) eventBuilder.instance;
        payload.getClass();
        event.f = payload;
        event.b |= 4;
        logMetrics(eventBuilder, metadata, duration, context, accountName);
    }

    /**
     * Sets up the persisted-installation role; the file path is worked out on first access.
     */
    public SurveyMetricsLogger(knw app) {
        this.cache = null;
        this.installationContext = app;
    }

    /**
     * Sets up the attribute role; the name is returned with the map by getAttributes.
     */
    public SurveyMetricsLogger(String name) {
        this.cache = null;
        this.installationContext = name;
    }

    /**
     * Synchronized and guarded by the null check, so only the first call sets cache; later calls
     * change nothing.
     */
    public final synchronized void initialize(ivp config) {
        if (this.cache == null) {
            this.cache = gmb.e(config.c, new ixl(this, 4), config.c());
        }
    }
}
