// Stand-in for AndroidX Lifecycle's reflective observer: calls the observer's public methods that take
// (LifecycleHost, LifecycleTransition).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveObserver implements EventObserver {
    private final Object observer;

    public ReflectiveObserver(Object observer) {
        this.observer = observer;
    }

    @Override
    public void onTransition(LifecycleHost host, LifecycleTransition transition) {
        // AndroidX calls only OnLifecycleEvent methods for their event; here each public method
        // with these parameters runs.
        for (Method method : observer.getClass().getMethods()) {
            if (Arrays.equals(method.getParameterTypes(), new Class<?>[] {LifecycleHost.class, LifecycleTransition.class})) {
                try {
                    method.invoke(observer, host, transition);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
