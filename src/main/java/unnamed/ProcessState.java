package unnamed;

/** Whether starting the trace process failed. */
public final class ProcessState {
    public boolean failed;
}
