/*
 * Passes SmsDeliveredResultReceiverEntryPoint.class to spk's constructor. a(receiver) casts its
 * argument to that interface and returns getSmsDeliveredResultReceiver(); b() always returns true.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.SmsDeliveredResultReceiverEntryPoint;
import unnamed.spk;
import unnamed.spm;

public final class SmsDeliveredResultReceiver_Receiver extends spk {
    public SmsDeliveredResultReceiver_Receiver() {
        super(SmsDeliveredResultReceiverEntryPoint.class);
    }

    @Override
    public final spm a(Object receiver) {
        return ((SmsDeliveredResultReceiverEntryPoint)receiver).getSmsDeliveredResultReceiver();
    }

    @Override
    protected final boolean b() {
        return true;
    }
}
