/*
 * Passes SmsSentResultReceiverEntryPoint.class to spk's constructor. a(receiver) casts its
 * argument to that interface and returns getSmsSentResultReceiver(); b() always returns true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.SmsSentResultReceiverEntryPoint;
import unnamed.spk;
import unnamed.spm;

public final class SmsSentResultReceiver_Receiver extends spk {
    public SmsSentResultReceiver_Receiver() {
        super(SmsSentResultReceiverEntryPoint.class);
    }

    @Override
    public final spm a(Object receiver) {
        return ((SmsSentResultReceiverEntryPoint)receiver).getSmsSentResultReceiver();
    }

    @Override
    protected final boolean b() {
        return true;
    }
}
