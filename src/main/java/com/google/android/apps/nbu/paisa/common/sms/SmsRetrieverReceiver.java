package com.google.android.apps.nbu.paisa.common.sms;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.spn;

/**
 * Keeps the SMS messages that the SMS retriever of Play services hands the app (the full text of
 * a message meant for this app); a retriever that timed out hands none.
 */
public final class SmsRetrieverReceiver implements spn {
    public final List<String> messages = new CopyOnWriteArrayList<>();

    @Override
    public void a(Context context, Intent intent) {
        String message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        if (message != null) {
            messages.add(message);
        }
    }
}
