// Stand-in for AndroidX Lifecycle's LifecycleRegistry: moves its observers step by step to the state it is set to; an
// observer added later is brought up to the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(DefaultLifecycleObserver observer) {
        // A duplicate is kept and called twice, whereas AndroidX ignores it.
        observers.add(observer);
        for (State step = State.INITIALIZED; step.compareTo(state) < 0; step = State.values()[step.ordinal() + 1]) {
            up(observer, step);
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Moving from INITIALIZED straight to DESTROYED does nothing here, whereas AndroidX's
     * LifecycleRegistry throws.
     */
    public void setCurrentState(State target) {
        while (state.compareTo(target) < 0 && state != State.DESTROYED) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                up(observer, state);
            }
            state = State.values()[state.ordinal() + 1];
        }
        while (state.compareTo(target) > 0 && state.compareTo(State.CREATED) >= 0) {
            state = state == State.CREATED ? State.DESTROYED : State.values()[state.ordinal() - 1];
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                down(observer, state);
            }
        }
    }

    private void up(DefaultLifecycleObserver observer, State from) {
        if (from == State.INITIALIZED) {
            observer.onCreate(owner);
        } else if (from == State.CREATED) {
            observer.onStart(owner);
        } else if (from == State.STARTED) {
            observer.onResume(owner);
        }
    }

    private void down(DefaultLifecycleObserver observer, State to) {
        if (to == State.STARTED) {
            observer.onPause(owner);
        } else if (to == State.CREATED) {
            observer.onStop(owner);
        } else if (to == State.DESTROYED) {
            observer.onDestroy(owner);
        }
    }
}
