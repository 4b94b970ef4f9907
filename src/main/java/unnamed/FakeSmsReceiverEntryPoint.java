package unnamed;

/** Gives FakeSmsReceiver_Receiver the receiver that the DI component hands it. */
public interface FakeSmsReceiverEntryPoint {
    spm getFakeSmsReceiver();
}
