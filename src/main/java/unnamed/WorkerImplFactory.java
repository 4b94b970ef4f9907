/*
 * Builds WorkerImpl workers for the work manager and returns null for any other worker class name.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.android.flutter.plugins.workmanager.WorkerImpl;

public final class WorkerImplFactory extends WorkerFactory
{
    final Executors2 provider;
    final StyledAttributes attributes;
    
    public WorkerImplFactory(final Executors2 provider, final StyledAttributes attributes) {
        this.provider = provider;
        this.attributes = attributes;
    }
    
    @Override
    public final ListenableWorker createWorker(final Context context, final String s, final WorkerParameters workerParameters) {
        if (!s.equals(WorkerImpl.class.getCanonicalName())) {
            return null;
        }
        ((Bootstrapper)((ComponentRef)this.provider.get()).target).ensureStarted();
        // Every worker shares the one StyledAttributes given to this factory.
        return new WorkerImpl(context, workerParameters, this.attributes);
    }
}
