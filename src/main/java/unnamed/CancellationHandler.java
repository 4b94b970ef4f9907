package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when the coroutine waiting on a transfer is cancelled: cancels the transfer.
 */
final class CancellationHandler implements Function1<Throwable, Unit> {
    private final UploadRequest transfer;

    CancellationHandler(UploadRequest transfer, int kind) {
        this.transfer = transfer;
    }

    @Override
    public Unit invoke(Throwable cause) {
        transfer.cancel();
        return Unit.INSTANCE;
    }
}
