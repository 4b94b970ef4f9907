/*
 * Passes SmsRetrieverReceiverEntryPoint.class to spk's constructor. j(receiver) casts its argument
 * to that interface and returns getSmsRetrieverReceiver(), typed as spn; neither a nor b is
 * overridden.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import unnamed.SmsRetrieverReceiverEntryPoint;
import unnamed.spk;
import unnamed.spn;

public final class SmsRetrieverReceiver_Receiver extends spk {
    public SmsRetrieverReceiver_Receiver() {
        super(SmsRetrieverReceiverEntryPoint.class);
    }

    @Override
    public final spn j(Object receiver) {
        return ((SmsRetrieverReceiverEntryPoint)receiver).getSmsRetrieverReceiver();
    }
}
