package unnamed;

/** Gives SmsBroadcastReceiver_Receiver the receiver that the DI component hands it. */
public interface SmsBroadcastReceiverEntryPoint {
    spm getSmsBroadcastReceiver();
}
