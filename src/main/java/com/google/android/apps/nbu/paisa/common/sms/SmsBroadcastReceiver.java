package com.google.android.apps.nbu.paisa.common.sms;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.spm;

/** Keeps the SMS messages that reach the device, in the order they came. */
public final class SmsBroadcastReceiver implements spm {
    public final List<SmsMessage> messages = new CopyOnWriteArrayList<>();

    @Override
    public void a(Context context, Intent intent, int resultCode) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            // A PDU that can't be read gives null.
            if (message != null) {
                messages.add(message);
            }
        }
    }
}
