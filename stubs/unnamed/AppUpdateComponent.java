// Stand-in for the app store update library: its component, one per application, whose provider
// hands out the update manager.
package unnamed;

import android.content.Context;

public final class AppUpdateComponent {
    private static AppUpdateComponent instance;

    public final UpdateService updateService;
    public final ComponentHolder2 managerProvider;

    private AppUpdateComponent(Context context) {
        this.updateService = new UpdateService(context);
        AppUpdateManager manager = new AppUpdateManager(context, updateService);
        this.managerProvider = () -> manager;
    }

    public static synchronized AppUpdateComponent createComponent(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.updateService.context != appContext) {
            instance = new AppUpdateComponent(appContext);
        }
        return instance;
    }
}
