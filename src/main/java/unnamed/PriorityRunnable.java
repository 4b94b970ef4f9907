/*
 * Runs one of three actions chosen by mode: reset the thread to default priority and run the
 * wrapped Runnable, call Task.perform, or deliver a PendingCallback's value to its callback.
 * target must match the type that the mode expects.
 */
package unnamed;

public final class PriorityRunnable implements Runnable 
{
    private final int mode;
    private final Object target;

    @Override
    public final void run() 
    {
        switch (this.mode) 
        {
        	case 0:
        		android.os.Process.setThreadPriority(0);
        		((Runnable) this.target).run();
        		break;
        		
        	case 1:
        		((Task) this.target).perform();
        		break;
        		
        	default:
        		PendingCallback pending = (PendingCallback) this.target;
        		pending.callback.deliver(pending.value);
        }
    }

    public PriorityRunnable(Object target, int mode) 
    { 
        this.mode = mode;
        this.target = target;
    }
}
