package unnamed;

/** Gives SmsRetrieverReceiver_Receiver the receiver that the DI component hands it. */
public interface SmsRetrieverReceiverEntryPoint {
    spn getSmsRetrieverReceiver();
}
