/*
 * Passes FakeSmsReceiverEntryPoint.class to spk's constructor. a(receiver) casts its argument to
 * that interface and returns getFakeSmsReceiver(); b() always returns true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.FakeSmsReceiverEntryPoint;
import unnamed.spk;
import unnamed.spm;

public final class FakeSmsReceiver_Receiver extends spk {
    public FakeSmsReceiver_Receiver() {
        super(FakeSmsReceiverEntryPoint.class);
    }

    @Override
    public final spm a(Object receiver) {
        return ((FakeSmsReceiverEntryPoint)receiver).getFakeSmsReceiver();
    }

    @Override
    protected final boolean b() {
        return true;
    }
}
