/*
 * Runs each Runnable by posting it to an Android Handler bound to a given Looper, the main Looper
 * or a supplied Handler. Mode 1 rejects null and throws RejectedExecutionException when the
 * Handler refuses the post; other modes ignore a refused post, so the task is dropped silently.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor 
{
    private final int mode;
    private final Handler handler;

    @Override
    public final void execute(Runnable runnable) 
    {
        switch (this.mode) 
        {
        	case 0:
        		this.handler.post(runnable);
        		break;
        		
        	case 1:
        		Objects.requireNonNull(runnable);
        		// Handler.post returns false when its Looper is quitting, and the exception
        		// message names that handler.
        		if (!this.handler.post(runnable)) 
        		{
        			Objects.toString(this.handler);
        			String message = this.handler.toString();
        			throw new RejectedExecutionException(message.concat(" is shutting down"));
        		}
        		break;
        	default:
        		this.handler.post(runnable);
        }
    }

    public HandlerExecutor(Looper looper, int mode) 
    {
        Handler handler = new Handler(looper);
        this.mode = mode;
        this.handler = handler;
    }

    public HandlerExecutor(int mode) 
    {
        this.mode = mode;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public HandlerExecutor(Handler handler, int mode) 
    { 
        this.mode = mode;
        Objects.requireNonNull(handler);
        this.handler = handler;
    }
}
