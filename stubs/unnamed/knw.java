package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's FirebaseApp (obfuscated name knw, as its callers write it): keeps the
 * named apps made from their options. No Firebase service runs behind it.
 */
public final class knw {
    /** Guards the apps. */
    public static final Object a_2 = new Object();
    /** The apps by name. */
    public static final Map<String, knw> b = new HashMap<>();

    public final Context context;
    public final String name;
    public final kob options;

    private knw(Context context, String name, kob options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    /** The default app. */
    public static knw b() {
        synchronized (a_2) {
            knw app = b.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }

    /** Initializes the app of that name with the options. */
    public static knw d(Context context, kob options, String name) {
        synchronized (a_2) {
            if (b.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            knw app = new knw(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, options);
            b.put(name, app);
            return app;
        }
    }

    public Context a() {
        return context;
    }

    /** The key that the app's persisted files are named by. */
    public String h() {
        return name + "+" + options.applicationId;
    }
}
