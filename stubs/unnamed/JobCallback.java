// Stand-in for the Play services measurement SDK's job service callback: told when a job's work is done.
package unnamed;

import android.app.job.JobParameters;

public interface JobCallback {
    void finishJob(JobParameters params);
}
