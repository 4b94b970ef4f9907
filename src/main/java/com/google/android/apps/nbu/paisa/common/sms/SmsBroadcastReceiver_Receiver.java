/*
 * Passes SmsBroadcastReceiverEntryPoint.class to spk's constructor. a(receiver) casts its argument
 * to that interface and returns getSmsBroadcastReceiver(); b() always returns true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.SmsBroadcastReceiverEntryPoint;
import unnamed.spk;
import unnamed.spm;

public final class SmsBroadcastReceiver_Receiver extends spk {
    public SmsBroadcastReceiver_Receiver() {
        super(SmsBroadcastReceiverEntryPoint.class);
    }

    @Override
    public final spm a(Object receiver) {
        return ((SmsBroadcastReceiverEntryPoint)receiver).getSmsBroadcastReceiver();
    }

    @Override
    protected final boolean b() {
        return true;
    }
}
