package unnamed;

public final class ResultCallback implements ole {
    final Object target;
    final Object future;
    private final int kind;

    public ResultCallback(eau eau2, kmh kmh2, int n) {
        this.kind = n;
        this.target = eau2;
        this.future = kmh2;
    }

    /**
     * This constructor swaps the slots: future holds the oow and target holds the session.
     */
    public ResultCallback(oow oow2, CameraSession cameraSession, int n) {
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
                oow pending = cameraSession.pendingFuture;
                // pendingFuture is cleared only when olz.d holds for this callback's future and
                // the current pending one.
                if (olz.d(this.future, pending)) {
                    cameraSession.pendingFuture = null;
                }
                return oia.a;
            }
            case 0: 
        }
        // Case 0 falls through to here. It forwards edc's a value, then cancels the future without
        // interrupting a running task.
        Throwable throwable = (Throwable)object;
        if (throwable instanceof edc) {
            ((eau)this.target).g(((edc)throwable).a);
        }
        ((kmh)this.future).cancel(false);
        return oia.a;
    }
}
