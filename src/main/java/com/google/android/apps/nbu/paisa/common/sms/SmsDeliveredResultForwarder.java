/*
 * Relays an SMS delivery result to SmsDeliveredResultReceiver_Receiver. onReceive copies the SmsID
 * extra into an explicit intent for that class. It then re-sends that intent as an ordered
 * broadcast whose initial result code is this broadcast's result code, so the receiver can read
 * the outcome with getResultCode(). The pdu extra is only logged and is not forwarded.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ClassLogger;
import unnamed.LogHelper;

public final class SmsDeliveredResultForwarder extends BroadcastReceiver {
  private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder");

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intent updateUiBroadcast = new Intent(context, SmsDeliveredResultReceiver_Receiver.class);

    // An intent without SmsID is logged and dropped, and nothing is forwarded.
    if (!intent.hasExtra("SmsID")) {
      logger.atSevere().withInjectedLogSite("com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder", "onReceive", 26, "SmsDeliveredResultForwarder.java").log("NO SMS_ID found in deliveryResult received: %s", intent);
      return;
    }

    int smsId = intent.getIntExtra("SmsID", 0);
    updateUiBroadcast.putExtra("SmsID", smsId);

    String pduExtra = intent.getStringExtra("pdu");

    // Passing this value as the initialCode argument below lets the target read the same code with
    // its own getResultCode().
    int resultCode = getResultCode();

    logger.atInfo().withInjectedLogSite("com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder", "onReceive", 36, "SmsDeliveredResultForwarder.java").log("Forwarding SMS delivery confirmation result smsID: %d, resultCode: %d, extra: %s", smsId, resultCode, pduExtra);
    // Send failures are caught and logged, so they do not escape onReceive.
    try {
      context.sendOrderedBroadcast(
          updateUiBroadcast, null /* receiverPermission */, null /* resultReceiver */, null, resultCode, null, null);
    } catch (Exception e) {
      LogHelper.logWithCause(logger.atSevere(), "Error in sending ordered broadcast.", "com/google/android/apps/nbu/paisa/common/sms/SmsDeliveredResultForwarder", "onReceive", '/', "SmsDeliveredResultForwarder.java", e);
    }
  }
}
