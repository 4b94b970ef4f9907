package unnamed;

/** Gives SmsDeliveredResultReceiver_Receiver the receiver that the DI component hands it. */
public interface SmsDeliveredResultReceiverEntryPoint {
    spm getSmsDeliveredResultReceiver();
}
