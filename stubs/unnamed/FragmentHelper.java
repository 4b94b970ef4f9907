package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the peer DI framework's screen events: listeners subscribe on an activity or a
 * fragment for an event class; an event sent to a fragment goes to its own listeners, and to its
 * activity's when it has none for it.
 */
public final class FragmentHelper {
    private static final Map<Object, List<Subscription<?>>> subscriptions = new WeakHashMap<>();
    private static final Map<Activity, ViewHolder> viewHolders = new WeakHashMap<>();

    private FragmentHelper() {
    }

    /** The views of an activity that its events reach. */
    public static final class ViewHolder {
        public View contentView;
    }

    private static final class Subscription<T> {
        final Class<T> type;
        final Consumer<? super T> listener;

        Subscription(Class<T> type, Consumer<? super T> listener) {
            this.type = type;
            this.listener = listener;
        }

        boolean deliver(Object event) {
            if (!type.isInstance(event)) {
                return false;
            }
            listener.accept(type.cast(event));
            return true;
        }
    }

    public static synchronized <T> void subscribe(Object owner, Class<T> type, Consumer<? super T> listener) {
        subscriptions.computeIfAbsent(owner, key -> new ArrayList<>()).add(new Subscription<>(type, listener));
    }

    public static synchronized ViewHolder getViewHolder(Activity activity) {
        return viewHolders.computeIfAbsent(activity, key -> new ViewHolder());
    }

    /** Sends the event to the target (a fragment or an activity); returns whether a listener had it. */
    public static boolean sendTo(Object event, Object target) {
        List<Subscription<?>> listeners;
        synchronized (FragmentHelper.class) {
            listeners = new ArrayList<>(subscriptions.getOrDefault(target, List.of()));
        }
        boolean delivered = false;
        for (Subscription<?> subscription : listeners) {
            delivered |= subscription.deliver(event);
        }
        if (!delivered && target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            return sendTo(event, ((Fragment) target).getActivity());
        }
        return delivered;
    }
}
