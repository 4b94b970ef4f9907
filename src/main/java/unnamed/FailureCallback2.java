/*
 * Routes a failure to an outcome chosen by mode, with target and result cast per mode. The outcome
 * is a fallback DuoState result, a hand-off to PaymentsPlugin with its MethodChannel.Result, or
 * failing a CompletionSource with a prepared DuoStateException or an IllegalStateException.
 * Objects that don't match the mode make onFailure throw ClassCastException.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

public final class FailureCallback2 implements OnFailureListener 
{
    private final int mode;
    public final Object result;
    public final Object target;

    @Override
    public final void onFailure(Exception exception) 
    {
        Object ex;
        
        switch (this.mode) 
        {
        	case 0:
        		int defaultState = Flags.DEFAULT_STATE;
        		((DuoEventLogger) this.target).logEvent(3);
                
                // Mode 0 turns the failure into a successful result: a DuoState(0, 0) with status
                // 1.
                DuoState state = new DuoState(0, 0);
                state.status = 1;
                ((CompletionSource) this.result).setResult(state);
                break;
            	
        	case 1:
        		ex = this.result;
            	((PaymentsPlugin) this.target).handleLoadWebPaymentDataException((MethodChannel.Result) ex, exception);
            	break;
            	
        	case 2:
            	// initCause may be set only once per Throwable, so each DuoStateException target
            	// serves one failure; modes 2 and 3 differ only by this log line.
            	Log.e("DuoStateFetcher", "Error getting duo registered.", exception);
            	
            	((DuoStateException) this.target).initCause(exception);
            	((CompletionSource) this.result).setError((Exception) this.target);
            	break;
            	
        	case 3:
            	ex = this.target;
            	((DuoStateException) ex).initCause(exception);
            	((CompletionSource) this.result).setError(((Exception) ex));
            	break;
            	
        	default:
        		((DuoEventLogger) this.target).logResult(5, 5);
            	ex = new IllegalStateException("Failed to get Duo state.");
            	((CompletionSource) this.result).setError((Exception) ex);
        }
    }

    public FailureCallback2(Object target, Object result, int mode) 
    { 
        this.mode = mode;
        this.target = target;
        this.result = result;
    }
}
