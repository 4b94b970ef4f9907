/*
 * Relays an SMS sent result. onReceive drops any intent that lacks SmsID. Otherwise it builds an
 * explicit intent for SmsSentResultReceiver_Receiver carrying SmsID and errorCode. It sends that
 * intent ordered, seeded with this broadcast's current result code, so the target reads the
 * outcome from getResultCode() and the error detail from the extras.
 */
package com.google.android.apps.nbu.paisa.common.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ClassLogger;
import unnamed.LogHelper;

/**
 * Forwards the SMS id, error code and result code of a sent-SMS result to
 * {@link SmsSentResultReceiver_Receiver} as an ordered broadcast.
 */
public final class SmsSentResultForwarder extends BroadcastReceiver {
  private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder");

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intent updateUiBroadcast = new Intent(context, SmsSentResultReceiver_Receiver.class);

    // Without SmsID the intent is logged and dropped, so the target never sees a result that has
    // no id.
    if (!intent.hasExtra("SmsID")) {
      logger.atSevere().withInjectedLogSite("com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder", "onReceive", 26, "SmsSentResultForwarder.java").log("NO SMS_ID found in sentResult received: %s", intent);
      return;
    }

    int smsId = intent.getIntExtra("SmsID", 0);
    updateUiBroadcast.putExtra("SmsID", smsId);

    // A missing errorCode is forwarded as 0, so the target cannot tell it apart from an explicit
    // 0.
    int errorCode = intent.getIntExtra("errorCode", 0);
    updateUiBroadcast.putExtra("errorCode", errorCode);

    // getResultCode() reads this broadcast's current result code; passing it as initialCode below
    // lets the target read the same value through its own getResultCode().
    int resultCode = getResultCode();
    logger.atInfo().withInjectedLogSite("com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder", "onReceive", 39, "SmsSentResultForwarder.java").log("Forwarding SMS sent confirmation result smsID: %d, resultCode: %d, errorCode: %d", smsId, resultCode, errorCode);
    // Send failures are caught and logged, so they do not escape onReceive.
    try {
      context.sendOrderedBroadcast(
          updateUiBroadcast, null /* receiverPermission */, null /* resultReceiver */, null, resultCode, null, null);
    } catch (Exception e) {
      LogHelper.logWithCause(logger.atSevere(), "Error in sending ordered broadcast.", "com/google/android/apps/nbu/paisa/common/sms/SmsSentResultForwarder", "onReceive", '2', "SmsSentResultForwarder.java", e);
    }
  }
}
