/*
 * Deferred action whose behaviour is chosen by a kind fixed at construction; a(o) applies the
 * stored target to the object passed in. Kind 0 hands a LocationAvailability to the fmh's a
 * method, and kind 1 hands a LocationResult to its b method. Kind 2 clears a flag on an fmw under
 * its lock and then reports the captured key with i. Any other kind parses the target bytes as a
 * Snapshot and checks the listed registrations for each session handler, notifying the session
 * callback when one is inactive.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.Collection;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationDispatcher implements fcu {
    private final int kind;
    final Object target;

    public LocationDispatcher(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void a(Object o) {
        int i = this.kind;
        if (i == 0) {
            ((fmh) o).a((LocationAvailability) this.target);
            return;
        }
        if (i != 1) {
            if (i != 2) {
                Session session = (Session) o;
                Snapshot snapshot;
                try {
                    // Bytes that fail to parse end the dispatch silently, with no callback made.
                    snapshot = (Snapshot) mwd.x(Snapshot.DEFAULT_INSTANCE, (byte[]) this.target, mvr.a);
                } catch (mws ex) {
                    return;
                }
                boolean z = false;
                // The same snapshot keys are checked once per handler, and the handler value
                // itself is not read.
                for (GnpUtil gnpUtil : (CopyOnWriteArrayList<GnpUtil>) session.state.handlers) {
                    Collection keys = snapshot.keys;
                    SurveyMetricsLogger surveyMetricsLogger = Registration.index;
                    if (keys != null && !keys.isEmpty()) {
                        boolean z2 = false;
                        for (String key : (Collection<String>) keys) {
                            // Keys with no cache entry are skipped.
                            CacheEntry cacheEntry = (CacheEntry) ((ConcurrentMap) surveyMetricsLogger.entries).get(key);
                            if (cacheEntry != null) {
                                Object obj2 = cacheEntry.value;
                                // An inactive registration counts as a change, which triggers the
                                // onChanged call below.
                                if (!((Registration) obj2).active) {
                                    z2 = true;
                                } else {
                                    SurveyTriggerRequest surveyTriggerRequest = ((Registration) obj2).pendingTrigger;
                                    // Double-checked: a cheap test without the lock, then a
                                    // re-test under the registration's lock. This way only one
                                    // thread clears pendingTrigger and calls onReset, even if
                                    // another thread got there first.
                                    if (surveyTriggerRequest != null && (surveyTriggerRequest.cancelled || surveyTriggerRequest.isExpired() || ((Registration) obj2).status.isStale())) {
                                        synchronized (obj2) {
                                            surveyTriggerRequest = ((Registration) obj2).pendingTrigger;
                                            if (surveyTriggerRequest != null && (surveyTriggerRequest.cancelled || surveyTriggerRequest.isExpired() || ((Registration) obj2).status.isStale())) {
                                                ((Registration) obj2).pendingTrigger = null;
                                                ((Registration) obj2).resetListener.onReset();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The z flag limits onChanged to one call per dispatch, however many
                        // handlers or keys report a change.
                        if (z2) {
                            if (!z) {
                                session.callback.onChanged();
                                z = true;
                            }
                        }
                    }
                }
                return;
            }
            fmh callback = (fmh) o;
            fmw listenerState = ((fmd) this.target).a;
            fct key;
            // The flag is cleared and the key read together under the lock, while the call at the
            // end runs outside it.
            synchronized (listenerState) {
                listenerState.b = false;
                key = listenerState.a.a;
            }
            // A null key means there is nothing to report.
            if (key != null) {
                listenerState.c.i(key, 2441);
                return;
            }
            return;
        }
        ((fmh) o).b((LocationResult) this.target);
    }
}
