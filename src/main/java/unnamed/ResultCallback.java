package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class ResultCallback implements Function1 {
    final Object target;
    final Object future;
    private final int kind;

    public ResultCallback(ListenableWorker eau2, ListenableFuture kmh2, int n) {
        this.kind = n;
        this.target = eau2;
        this.future = kmh2;
    }

    /**
     * This constructor swaps the slots: future holds the oow and target holds the session.
     */
    public ResultCallback(CompletableDeferred oow2, CameraSession cameraSession, int n) {
        this.kind = n;
        this.future = oow2;
        this.target = cameraSession;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Throwable throwable = (Throwable)object;
                CameraSession cameraSession = (CameraSession)this.target;
                CompletableDeferred pending = cameraSession.pendingFuture;
                // pendingFuture is cleared only when Intrinsics.areEqual holds for this callback's future and
                // the current pending one.
                if (Intrinsics.areEqual(this.future, pending)) {
                    cameraSession.pendingFuture = null;
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 falls through to here. It forwards the stop reason of a WorkerStoppedException, then cancels the future without
        // interrupting a running task.
        Throwable throwable = (Throwable)object;
        if (throwable instanceof WorkerStoppedException) {
            ((ListenableWorker)this.target).stop(((WorkerStoppedException)throwable).reason);
        }
        ((ListenableFuture)this.future).cancel(false);
        return Unit.INSTANCE;
    }
}
