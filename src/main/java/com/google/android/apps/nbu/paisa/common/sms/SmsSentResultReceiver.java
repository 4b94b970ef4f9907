package com.google.android.apps.nbu.paisa.common.sms;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.spm;

/** Keeps the sent result of each SMS the app sent, by its SmsID, for the screens that show it. */
public final class SmsSentResultReceiver implements spm {
    /** The result code of the send (Activity.RESULT_OK when sent), by SmsID. */
    public final Map<Integer, Integer> resultCodes = new ConcurrentHashMap<>();
    /** The radio's error code of a failed send, by SmsID. */
    public final Map<Integer, Integer> errorCodes = new ConcurrentHashMap<>();

    @Override
    public void a(Context context, Intent intent, int resultCode) {
        int smsId = intent.getIntExtra("SmsID", 0);
        resultCodes.put(smsId, resultCode);
        errorCodes.put(smsId, intent.getIntExtra("errorCode", 0));
    }
}
