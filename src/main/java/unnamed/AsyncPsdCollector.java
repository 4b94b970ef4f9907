/*
 * Runnable that gathers product-specific data entries and hands them on, choosing its path by
 * taskType. Type 0, and any value other than 1, builds a one-entry list of (key, elapsed-time)
 * pairs. On any exception that list is replaced by a single failure pair. The list becomes a
 * Bundle inside a PsdFeedbackTask, which is enqueued on a new HelpContext's queue and passed to
 * ParcelUtil.postTask. Type 1 fetches features from a GoogleApiUtils, points each one at the app
 * cache directory and sends them, with a timing or failure string, through FeedbackSender. run()
 * casts dataSource by type, so type 1 needs the GoogleApiUtils constructor and every other type
 * needs the GoogleHelp one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AsyncPsdCollector implements Runnable {
	private final int taskType;
	private final Context context;
	/**
	 * Holds either a GoogleHelp or a GoogleApiUtils, depending on which constructor ran; run()
	 * casts it without checking.
	 */
	private final Object dataSource;
	/**
	 * Passed unchanged to the task or sender in every branch.
	 */
	private final long startTimeMillis;

	public AsyncPsdCollector(Context context, GoogleHelp help, long startTimeMillis, int taskType) {
		this.taskType = taskType;
		this.context = context;
		this.dataSource = help;
		this.startTimeMillis = startTimeMillis;
	}

	public AsyncPsdCollector(Context context, GoogleApiUtils utils, long startTimeMillis, int taskType) {
		this.taskType = taskType;
		this.context = context;
		this.dataSource = utils;
		this.startTimeMillis = startTimeMillis;
	}

	@Override
	public final void run() {
		switch (this.taskType) {
			case 0: {
				List psd;
				try {
					CollectionTimer timer = new CollectionTimer();
					timer.start();
					psd = new ArrayList(1);
					// The timing pair is added right after start(), so the recorded time covers
					// only the list setup. If add refused, the list is copied into a new ArrayList
					// and the pair is added there.
					try {
						psd.add(Pair.create(
								"gms:feedback:async_feedback_psd_collection_time_ms",
								String.valueOf(timer.elapsed())));
					} catch (UnsupportedOperationException e4) {
						psd = new ArrayList(psd);
						psd.add(Pair.create(
								"gms:feedback:async_feedback_psd_collection_time_ms",
								String.valueOf(timer.elapsed())));
					}
				} catch (Exception e5) {
					// Any failure throws away partial results: the list becomes an immutable
					// single pair marking the failure, so the bundle is never empty.
					Log.w("gH_GetAsyncFeedbackPsd", "Failed to get async Feedback psd.", e5);
					psd = Collections.singletonList(Pair.create(
							"gms:feedback:async_feedback_psd_failure",
							"exception"));
				}
				CommonUtils commonUtils3 = HelpApiHolder.CALLBACKS;
				HelpRequest helpRequest2 = new HelpContext(this.context);
				GoogleHelp help2 = (GoogleHelp) this.dataSource;
				long startTime2 = this.startTimeMillis;
				TaskQueue taskQueue2 = helpRequest2.taskQueue;
				Bundle psdBundle2 = GoogleApiUtils.toBundle(psd);
				PsdFeedbackTask task2 = new PsdFeedbackTask(taskQueue2, psdBundle2, startTime2, help2);
				// The task goes onto the same queue it was built with, and is then handed to
				// ParcelUtil.postTask.
				taskQueue2.enqueue(task2);
				ParcelUtil.postTask(task2);
				return;
			}
			case 1: {
				Bundle bundle = new Bundle(1);
				List apiFeatures;
				try {
					CollectionTimer timer = new CollectionTimer();
					timer.start();
					apiFeatures = ((GoogleApiUtils) this.dataSource).getApiFeatures();
					File f = this.context.getCacheDir();
					// The cache directory is set only when the list is non-null and non-empty and
					// getCacheDir returned a directory; otherwise entries keep whatever cacheDir
					// they had.
					if (!(apiFeatures == null || apiFeatures.isEmpty() || f == null)) {
						Iterator iterator = apiFeatures.iterator();
						while (iterator.hasNext()) {
							((PsdEntry) iterator.next()).cacheDir = f;
						}
					}
					// The elapsed time covers the feature fetch and the cache-directory loop.
					bundle.putString(
							"gms:feedback:async_feedback_psbd_collection_time_ms", String.valueOf(timer.elapsed()));
				} catch (Exception e) {
					Log.w("gF_GetAsyncFeedbackPsbd", "Failed to get async Feedback psbd.", e);
					bundle.putString("gms:feedback:async_feedback_psbd_failure", "exception");
					// A failure leaves the bundle holding only the failure key and passes null
					// features to PsdBundle.create.
					apiFeatures = null;
				}
				PsdBundle psdBundle = PsdBundle.create(apiFeatures);
				CommonUtils feedbackCallbacks = FeedbackApiHolder.CALLBACKS;
				new FeedbackSender(this.context, (char[]) null, (byte[]) null).send(
						psdBundle, bundle, this.startTimeMillis);
				return;
			}
			default: {
				List psd;
				try {
					CollectionTimer timer2 = new CollectionTimer();
					timer2.start();
					psd = new ArrayList(1);
					try {
						psd.add(Pair.create(
								"gms:googlehelp:async_help_psd_collection_time_ms",
								String.valueOf(timer2.elapsed())));
					} catch (UnsupportedOperationException e2) {
						psd = new ArrayList(psd);
						psd.add(Pair.create(
								"gms:googlehelp:async_help_psd_collection_time_ms",
								String.valueOf(timer2.elapsed())));
					}
				} catch (Exception e3) {
					Log.w("gH_GetAsyncHelpPsd", "Failed to get async help psd.", e3);
					psd = Collections.singletonList(Pair.create(
							"gms:googlehelp:async_help_psd_failure",
							"exception"));
				}
				CommonUtils commonUtils2 = HelpApiHolder.CALLBACKS;
				HelpRequest helpRequest = new HelpContext(this.context);
				GoogleHelp help = (GoogleHelp) this.dataSource;
				long startTime = this.startTimeMillis;
				TaskQueue taskQueue = helpRequest.taskQueue;
				Bundle psdBundle = GoogleApiUtils.toBundle(psd);
				PsdFeedbackTask task = new PsdFeedbackTask(taskQueue, psdBundle, startTime, help);
				taskQueue.enqueue(task);
				ParcelUtil.postTask(task);
			}
		}
	}
}
