/*
 * Packs many small background jobs into one Callable: the index picks a switch branch and the
 * target is cast to the type that branch expects, so the pair must match or the cast fails. Jobs
 * include unblocking a DeferrableExecutor, finishing a broadcast, listing external storage
 * directories, encoding or recording heartbeats under the controller's monitor, and running an
 * upload request whose outcome also resumes a waiting coroutine. Branches 0, 1, 2, 5, 7 and 11
 * return null; the rest return their results.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Base64OutputStream;
import android.webkit.WebSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallable implements Callable {

	public TaskCallable(Object target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final Object call() throws IOException, JSONException {
		switch (this.index) {
			case 0:
				DeferrableExecutor executor = (DeferrableExecutor) this.target;
				ExecutorLogger.logger.atFine()
						.withInjectedLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterResume", 117, "DeferrableExecutor.java")
						.log("DeferrableExecutor unblocked after onResume");
				executor.unblock();
				break;
			case 1:
				DeferrableExecutor deferrableExecutor = (DeferrableExecutor) this.target;
				ExecutorLogger.logger.atFine()
						.withInjectedLogSite("com/google/android/libraries/performance/primes/DeferrableExecutor", "unblockAfterMaxDelay", 111, "DeferrableExecutor.java")
						.log("DeferrableExecutor unblocked after max task delay");
				deferrableExecutor.unblock();
				return null;
			case 2:
				((BroadcastReceiver.PendingResult) this.target).finish();
				return null;
			case 3:
				int filesLevel = StorageSupport.apiLevel;
				return ((Context) this.target).getExternalFilesDirs(null);
			case 4:
				int cacheLevel = StorageSupport.apiLevel;
				return ((Context) this.target).getExternalCacheDirs();
			case 5:
				LockedHandle handle = (LockedHandle) this.target;
				// Taking the owner's lock makes the cleared field visible to any thread that later
				// takes the same lock.
				synchronized (handle.owner.lock) {
					handle.current = null;
				}
				return null;
			case 6:
				HeartbeatController controller = (HeartbeatController) this.target;
				// Holding the controller's monitor keeps case 7 from storing a heartbeat between
				// reading and clearing storage, so none is lost or sent twice.
				synchronized (controller) {
					HeartbeatStorage storage = (HeartbeatStorage) controller.storage.get();
					List heartbeats = storage.getHeartbeats();
					storage.clear();
					JSONArray array = new JSONArray();
					for (int position = 0; position < heartbeats.size(); position++) {
						HeartbeatResult result = (HeartbeatResult) heartbeats.get(position);
						JSONObject entry = new JSONObject();
						entry.put("agent", result.agent);
						entry.put("dates", new JSONArray(result.dates));
						array.put(entry);
					}
					// The JSON root holds the heartbeats array and the version string 2.
					JSONObject root = new JSONObject();
					root.put("heartbeats", array);
					root.put("version", "2");
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// The UTF-8 JSON is gzipped into a Base64 stream that writes into the byte
					// buffer.
					Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
					try {
						GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
						try {
							gzipOutputStream.write(root.toString().getBytes("UTF-8"));
						} catch (Throwable writeError) {
							try {
								gzipOutputStream.close();
							} catch (Throwable closeError) {
								writeError.addSuppressed(closeError);
							}
							throw writeError;
						}
						// The gzip stream closes first so its trailer passes through the Base64
						// stream before that stream is closed and flushes its final bytes.
						gzipOutputStream.close();
					} catch (Throwable error) {
						try {
							base64OutputStream.close();
						} catch (Throwable closeError) {
							error.addSuppressed(closeError);
						}
						throw error;
					}
					base64OutputStream.close();
					return byteArrayOutputStream.toString("UTF-8");
				}
			case 7:
				HeartbeatController controller2 = (HeartbeatController) this.target;
				// Stores the current wall-clock time with the agent source's agent value.
				synchronized (controller2) {
					((HeartbeatStorage) controller2.storage.get()).store(
							System.currentTimeMillis(),
							((AgentSource) controller2.agentSource.get()).agent());
				}
				return null;
			case 8:
				String name = ((NamedTask) this.target).name;
				return NameLookup.instance.lookup(name);
			case 9:
				return ((DeferredLoader) this.target).load();
			case 10:
				return ((ValueFactory) this.target).create(null);
			case 11:
				WebSettings.getDefaultUserAgent(
						((WebViewPlugin) this.target).applicationContext);
				return null;
			default:
				UploadRequest task = (UploadRequest) this.target;
				TransferOutcome outcome = null;
				try {
					// Creates a dispatcher when the request has none, else calls reuse(true).
					EventDispatcher eventDispatcher =
							task.existing == null
									? task.create()
									: task.reuse(true);
					outcome = new TransferOutcome(eventDispatcher);
				} catch (TransferException e) {
					outcome = new TransferOutcome(e);
				} catch (Throwable failure) {
					outcome = new TransferOutcome(new TransferException(ErrorCode.UNKNOWN, null, failure));
				}
				// Under the task's lock the listener, if any, has its continuation resumed with a
				// success or error state; a null value selects the error branch.
				synchronized (task) {
					TransferListener listener = task.listener;
					if (listener != null) {
						Object value = outcome.value;
						if (value != null) {
							CancellableContinuation continuation = ((TransferProgressListener) listener).continuation;
							// Inactive continuations, such as cancelled ones, are skipped rather
							// than resumed.
							if (continuation.isActive()) {
								continuation.resumeWith(new HttpResultState(task, (EventDispatcher) value));
							}
						} else {
							Object error = outcome.error;
							CancellableContinuation failedContinuation = ((TransferProgressListener) listener).continuation;
							if (failedContinuation.isActive()) {
								failedContinuation.resumeWith(new TransferErrorState(task, (TransferException) error));
							}
						}
					}
				}
				// The outcome is returned whether or not a listener was notified.
				return outcome;
		}
		return null;
	}

	private final int index;
	private final Object target;
}
