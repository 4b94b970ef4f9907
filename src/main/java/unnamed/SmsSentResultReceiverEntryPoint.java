package unnamed;

/** Gives SmsSentResultReceiver_Receiver the receiver that the DI component hands it. */
public interface SmsSentResultReceiverEntryPoint {
    spm getSmsSentResultReceiver();
}
