package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

/** Finds the components and host contexts of screens and views. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The application's component as the entry point type; a component without it fails the cast. */
    public static Object getEntryPoint(Context context, Class<?> entryPoint) {
        return entryPoint.cast(((ComponentManagerHolder) context.getApplicationContext()).getInjector());
    }

    /** The component made for the view, as the entry point type. */
    public static Object getComponent(View view, Class<?> entryPoint) {
        return entryPoint.cast(new ViewPeerComponent(view));
    }

    /** The component of a native screen, as the entry point type. */
    public static Object findComponent(BaseActivity activity, Class<?> entryPoint) {
        return entryPoint.cast(activity.generatedComponent());
    }

    /** Readies an intent a screen starts: its extras are read with the app's class loader. */
    public static void prepareIntent(Intent intent, Context context) {
        intent.setExtrasClassLoader(context.getClassLoader());
    }

    /** Whether the context is under a component context. */
    public static boolean hasParentContext(Context context) {
        return componentContext(context) != null;
    }

    /** The component context of the view's parent, or of the view itself when it has no parent view. */
    public static Context getParentContext(View view) {
        Context parentContext = view.getParent() instanceof View
                ? componentContext(((View) view.getParent()).getContext())
                : null;
        return parentContext != null ? parentContext : componentContext(view.getContext());
    }

    /** A view first attached under a fragment's context stays there; under other contexts it may move. */
    public static boolean canReattach(Context parentContext) {
        return !(parentContext instanceof mun);
    }

    private static Context componentContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof mur) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
