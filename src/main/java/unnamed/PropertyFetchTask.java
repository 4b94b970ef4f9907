/*
 * Runs one of four jobs picked by kind, using five untyped fields whose meaning depends on the
 * constructor that filled them, so a constructor must be paired with a kind whose casts in run
 * match it. Kind 0 stores an updated copy of an egc record through a WorkDatabase; kind 1 passes a
 * stored Pair, exception and flag to i.h on a cgl; kind 2 fetches user properties from the
 * measurement service into a Bundle for a callback; any other kind fetches them into an
 * AtomicReference and wakes its waiter.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class PropertyFetchTask implements Runnable {
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;

    public final Object third;
    public final boolean flag;
    /**
     * Only 0, 1 and 2 have their own case in run; every other value runs the default branch.
     */
    private final int kind;

    /**
     * Kind 0: first is the database, second the id string, third the spec whose values are copied,
     * fourth the spec being copied, fifth the set for egn2.c.
     */
    public PropertyFetchTask(WorkDatabase workDatabase, String string, egc egc2, egc e, Set set, boolean bl, int n) {
        this.kind = n;
        this.first = workDatabase;
        this.second = string;
        this.third = egc2;
        this.fourth = e;
        this.fifth = set;
        this.flag = bl;
    }

    /**
     * Kind 2: fourth is the manager, second and fifth the query strings, third the payload, first
     * the callback receiving the Bundle.
     */
    public PropertyFetchTask(ServiceConnectionManager serviceConnectionManager, String string, String  string2, ServiceEventPayload serviceEventPayload, boolean bl, TaskCallback taskCallback, int n) {
        this.kind = n;
        this.second = string;
        this.fifth = string2;
        this.third = serviceEventPayload;
        this.flag = bl;
        this.first = taskCallback;
        this.fourth = serviceConnectionManager;
    }

    /**
     * Default kind: fifth is the AtomicReference for the list, third the manager, fourth and
     * second the query strings, first the payload.
     */
    public PropertyFetchTask(ServiceConnectionManager serviceConnectionManager, AtomicReference reference, String string, String string2, ServiceEventPayload serviceEventPayload, boolean bl, int n) {
        this.kind = n;
        this.fifth = reference;
        this.fourth = string;
        this.second = string2;
        this.first = serviceEventPayload;
        this.flag = bl;
        this.third = serviceConnectionManager;
    }

    /**
     * Kind 1: third is the cgl, first a Pair of Integer and crq, then crh, crm and the exception
     * in fourth, second and fifth.
     */
    public PropertyFetchTask(cgl cgl2, Pair pair, crh crh2, crm crm, IOException iOException, boolean bl, int n) {
        this.kind = n;
        this.third = cgl2;
        this.first = pair;
        this.fourth = crh2;
        this.second = crm;
        this.fifth = iOException;
        this.flag = bl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                AtomicReference reference = (AtomicReference) this.fifth;
                // Holding this monitor is required by the notify in finally, which otherwise
                // throws IllegalMonitorStateException; a waiter synchronized on it sees the value
                // set before it wakes.
                synchronized (reference) {
                    try {
                        ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) this.third;
                        IMeasurementService iMeasurementService = serviceConnectionManager.service;
                        // With no bound service an empty list is stored instead of leaving the
                        // reference unset, and the early return still runs the notify.
                        if (iMeasurementService == null) {
                            serviceConnectionManager.getLogger().error.logDetailed("(legacy) Failed to get user properties; not connected to service", null, this.fourth, this.second);
                            reference.set(Collections.EMPTY_LIST);
                            return;
                        }
                        List list = iMeasurementService.getUserProperties((String) this.fourth, (String) this.second, this.flag, (ServiceEventPayload) this.first);
                        reference.set(list);
                        serviceConnectionManager.onServiceCallSucceeded();
                    } catch (RemoteException remoteException) {
                        ((MeasurementContext) this.third).getLogger().error.logDetailed("(legacy) Failed to get user properties; remote exception", null, this.fourth, remoteException);
                        // A remote failure also stores an empty list, so both handled failures
                        // give the waiter a list.
                        reference.set(Collections.EMPTY_LIST);
                    } finally {
                        // Wakes the thread waiting on the reference for the result.
                        reference.notify();
                    }
                }
                return;
            }
            case 1: {
                Pair pair = (Pair)this.first;
                // Unboxing throws NullPointerException if the Pair's first is null.
                int n = (Integer)pair.first;
                crq crq2 = (crq)pair.second;
                cgo object = ((cgl)this.third).a;
                boolean bl = this.flag;
                Object object2 = this.fifth;
                Object object3 = this.second;
                crh crh2 = (crh)this.fourth;
                crm crm = (crm)object3;
                IOException iOException = (IOException)object2;
                object.i.h(n, crq2, crh2, crm, iOException, bl);
                return;
            }
            case 0: {
                WorkDatabase workDatabase = (WorkDatabase)this.first;
                egd egd2 = workDatabase.B();
                egn egn2 = workDatabase.C();
                egc egc2 = (egc)this.third;
                ebg ebg2 = egc2.c;
                int n2 = egc2.l;
                long l2 = egc2.n;
                int n3 = egc2.r;
                long l = egc2.t;
                int n5 = egc2.u;
                int n6 = egc2.s;
                egc egc3 = (egc)this.fourth;
                // Copies egc3 while taking c, l, n, r, t and u from egc2 and s from egc2 plus one;
                // for example egc2.s of 2 gives the copy an s of 3.
                egc egc4 = egc.e(egc3, null, ebg2, null, null, n2, l2, n3, n6 + 1, l, n5, 29613053);
                // When egc3.u is 1, egc3's own t replaces the copied t and the copied u rises by
                // one, so egc2.u of 4 becomes 5.
                if (egc3.u == 1) {
                    egc4.t = egc3.t;
                    egc4.u++;
                }
                boolean bl = this.flag;
                Object object5 = this.second;
                egd2.s(dps.ak(egc4));
                String string = (String)object5;
                // b gets the id before c gets the id and fifth's set.
                egn2.b(string);
                egn2.c(string, (Set)this.fifth);
                // Only when flag is false do egd2.w (with -1) and the A accessor's a run for the
                // id.
                if (!bl) {
                    egd2.w(string, -1L);
                    workDatabase.A().a(string);
                }
                return;
            }
            case 2: {
                // Starts empty so finally has a Bundle to deliver when the service is missing or
                // the call throws.
                Bundle bundle = new Bundle();
                try {
                    ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager)this.fourth;
                    IMeasurementService iMeasurementService = serviceConnectionManager.service;
                    // The early return still runs finally, so the callback receives the empty
                    // bundle.
                    if (iMeasurementService == null) {
                        serviceConnectionManager.getLogger().error.log("Failed to get user properties; not connected to service", this.second, this.fifth);
                        return;
                    }
                    List list = iMeasurementService.getUserProperties((String)this.second, (String)this.fifth, this.flag, (ServiceEventPayload)this.third);
                    Bundle properties = new Bundle();
                    if (list != null) {
                        for (UserProperty property : (List<UserProperty>) list) {
                            // Each property goes in under its name as the first non-null of
                            // string, long and double; one with all three null is left out, and a
                            // repeated name overwrites the earlier entry.
                            String stringValue = property.stringValue;
                            if (stringValue != null) {
                                properties.putString(property.name, stringValue);
                                continue;
                            }
                            Long longValue = property.longValue;
                            if (longValue != null) {
                                properties.putLong(property.name, longValue);
                                continue;
                            }
                            Double doubleValue = property.doubleValue;
                            if (doubleValue != null) {
                                properties.putDouble(property.name, doubleValue);
                            }
                        }
                    }
                    // Replaced only after every property converts, so an exception partway through
                    // still delivers the empty bundle.
                    bundle = properties;
                    serviceConnectionManager.onServiceCallSucceeded();
                }
                catch (RemoteException remoteException) {
                    ((MeasurementContext)this.fourth).getLogger().error.log("Failed to get user properties; remote exception", this.second, remoteException);
                }
                finally {
                    ((MeasurementContext)this.fourth).getEventStore().deliverBundle((TaskCallback)this.first, bundle);
                }
                return;
            }
        }
    }

}
