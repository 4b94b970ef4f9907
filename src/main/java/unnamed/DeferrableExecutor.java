/*
 * Queues submitted tasks until unblock sets the volatile resumed flag, after which every task goes
 * straight to the scheduler. Unblocking is arranged 3000 ms after an activity resume (or after
 * construction, if a resume was already counted), and also from the first queued task: by a
 * main-looper idle handler when the provider's flag is true, else after 7000 ms. TaskCallable
 * indexes 0 and 1 run the timed unblocks.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferrableExecutor implements Executor, LifecycleListener {

	public DeferrableExecutor(ScheduledExecutorService scheduler, AppLifecycleMonitor lifecycle, AccountProvider flagsProvider) {
		this.pending = new ConcurrentLinkedQueue<Runnable>();
		this.resumed = false;
		this.idleScheduled = new AtomicBoolean();
		this.scheduler = scheduler;
		this.lifecycle = lifecycle;
		this.flagsProvider = flagsProvider;
		// A resume already counted starts the 3000 ms timer now, and the listener is never
		// registered.
		if (((LifecycleTracker) lifecycle.delegate).state.resumeCount.get() > 0) {
			scheduleResumeFallback();
			return;
		}
		lifecycle.addListener(this);
	}

	private final void drainPending() {
		while (true) {
			Runnable runnable = (Runnable) this.pending.poll();
			if (runnable != null) {
				this.scheduler.execute(runnable);
			} else {
				return;
			}
		}
	}


	private final void scheduleResumeFallback() {
		TaskCallable task = new TaskCallable(this, 0);
		TimeUnit timeUnit = TimeUnit.MILLISECONDS;
		this.scheduler.schedule(task, 3000L, timeUnit);
	}

	@Override
	public final void onActivityCreated(Activity activity) {
	}

	@Override
	public final void onActivityDestroyed() {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		this.lifecycle.removeListener(this);
		scheduleResumeFallback();
	}

	@Override
	public final void onActivitySaveState() {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onTrimLevel(int trimLevel) {
	}

	// Tasks are queued until unblock() runs, either after a resume or after a fallback delay.
	@Override
	public final void execute(Runnable runnable) {
		if (this.resumed) {
			this.scheduler.execute(runnable);
			return;
		}
		this.pending.add(runnable);
		// Re-check: if unblock ran between the first check and the add, its drain may have missed
		// this task.
		if (this.resumed) {
			drainPending();
		} else if (!this.idleScheduled.getAndSet(true)) {
			boolean flag =
					((Boolean)
							((Executors2)
									this.flagsProvider.get())
							.orElse(Boolean.FALSE))
							.booleanValue();
			if (flag) {
				Looper.getMainLooper().getQueue().addIdleHandler(new IdleTask(this, 1));
			} else {
				TaskCallable task = new TaskCallable(this, 1);
				TimeUnit timeUnit = TimeUnit.MILLISECONDS;
				this.scheduler.schedule(task, 7000L, timeUnit);
			}
		}
	}

	public final void unblock() {
		// Set before draining so racing execute calls either bypass the queue or drain it
		// themselves; a second unblock only drains whatever is left.
		this.resumed = true;
		drainPending();
	}

	public final ScheduledExecutorService scheduler;
	private final ConcurrentLinkedQueue pending;
	private volatile boolean resumed;
	private final AppLifecycleMonitor lifecycle;
	private final AccountProvider flagsProvider;
	private final AtomicBoolean idleScheduled;
}
