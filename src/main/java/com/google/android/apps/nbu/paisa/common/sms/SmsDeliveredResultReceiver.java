package com.google.android.apps.nbu.paisa.common.sms;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.spm;

/** Keeps the delivery result of each SMS the app sent, by its SmsID, for the screens that show it. */
public final class SmsDeliveredResultReceiver implements spm {
    /** The result code of the delivery report (Activity.RESULT_OK when delivered), by SmsID. */
    public final Map<Integer, Integer> resultCodes = new ConcurrentHashMap<>();

    @Override
    public void a(Context context, Intent intent, int resultCode) {
        resultCodes.put(intent.getIntExtra("SmsID", 0), resultCode);
    }
}
