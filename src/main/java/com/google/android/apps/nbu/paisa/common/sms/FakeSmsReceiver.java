package com.google.android.apps.nbu.paisa.common.sms;

import android.content.Context;
import android.content.Intent;

import unnamed.spm;

/**
 * Takes SMS messages that the app itself sends to it, shaped as the system's incoming-SMS
 * broadcast, and hands them to the incoming-SMS receiver as if they had reached the device.
 */
public final class FakeSmsReceiver implements spm {
    private final SmsBroadcastReceiver smsBroadcastReceiver;

    public FakeSmsReceiver(SmsBroadcastReceiver smsBroadcastReceiver) {
        this.smsBroadcastReceiver = smsBroadcastReceiver;
    }

    @Override
    public void a(Context context, Intent intent, int resultCode) {
        smsBroadcastReceiver.a(context, intent, resultCode);
    }
}
