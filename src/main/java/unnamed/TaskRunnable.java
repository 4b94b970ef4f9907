/*
 * A single Runnable type whose run method dispatches on caseId to one action on target, using the
 * int arg. Case 0 sets the current thread's nice value from arg before running a wrapped Runnable.
 * The other cases pass arg to listeners, callbacks or state objects. The three constructors store
 * the same three fields.
 */
package unnamed;

import android.os.Looper;
import android.os.Process;

import java.util.function.Function;

public final class TaskRunnable implements Runnable {
    public final int arg;
    public final Object target;
    private final int caseId;

    /**
     * In every constructor caseId is the last int parameter.
     */
    public TaskRunnable(int i, Runnable runnable, int i2) {
        this.caseId = i2;
        this.arg = i;
        this.target = runnable;
    }

    public TaskRunnable(Object obj, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.arg = i;
    }

    // The byte[] parameter only tells this overload apart.
    public TaskRunnable(Object obj, int i, int i2, byte[] bytes) {
        this.caseId = i2;
        this.arg = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0: {
                int i = this.arg;
                int[] priorityTable = ThreadPools.priorities;
                // Process.setThreadPriority(int) changes the calling thread, so the wrapped work
                // runs at the new nice value.
                Process.setThreadPriority(i);
                ((Runnable) this.target).run();
                return;
            }
            case 1: {
                int i = this.arg;
                ((Camera2Utils) this.target).onError(i);
                return;
            }
            case 2: {
                // Case 2 reads the listener when it runs; if the listener is null, nothing
                // happens.
                Object listener = ((ListenerRef) this.target).owner.listener;
                if (listener != null) {
                    ((IntListener) listener).onValue(this.arg);
                    return;
                }
                return;
            }
            case 3: {
                cfy owner = (cfy) this.target;
                owner.a[this.arg].b();
                chk handler = owner.p;
                handler.q(handler.p(), 1033, new chg(6));
                return;
            }
            case 4: {
                String str = byt.a;
                bxc state = ((cfn) ((KeyValueMap) this.target).value).a.k;
                Function function = new cfl(this.arg, 1);
                cfl mapper = new cfl(this.arg, 0);
                bxr looperHolder = state.b;
                // The condition passed to jjn.G is whether this runs on the looper held by
                // state.b.
                jjn.G(Looper.myLooper() == looperHolder.a());
                // Case 4 increments e, applies the mapper through a bxb, then passes the
                // function's result for field c to state.c.
                state.e++;
                state.a(new bxb(state, mapper));
                state.c(function.apply(state.c));
                return;
            }
            case 5:
                ((fcf) this.target).l(this.arg);
                return;
            case 6:
                ((isk) this.target).a(this.arg + 1);
                return;
            case 7: {
                jfz pending = (jfz) this.target;
                // Cases 7, 8 and 9 clear a_2 after calling the callback, so a later run finds null
                // and does nothing unless a_2 has been set again.
                jfy callback = pending.a_2;
                if (callback != null) {
                    callback.a(this.arg);
                    pending.a_2 = null;
                    return;
                }
                return;
            }
            case 8: {
                jfz pending = (jfz) this.target;
                jfy callback = pending.a_2;
                if (callback != null) {
                    callback.a(this.arg);
                    pending.a_2 = null;
                    return;
                }
                return;
            }
            case 9: {
                jfz pending = (jfz) this.target;
                jfy callback = pending.a_2;
                if (callback != null) {
                    callback.a(this.arg);
                    pending.a_2 = null;
                    return;
                }
                return;
            }
            case 10:
                ((StreamSession) this.target).callbacks.l(this.arg);
                return;
            case 11:
                ((StreamSession) this.target).callbacks.m(this.arg);
                return;
            // Any caseId outside 0 to 11 treats target as a pgo.
            default:
                ((pgo) this.target).onStatus(this.arg);
                return;
        }
    }
}
