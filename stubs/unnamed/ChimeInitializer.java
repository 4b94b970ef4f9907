// Stand-in for the notifications library's initializer, run before a job.
package unnamed;

import android.content.Context;

public interface ChimeInitializer {
    void initialize(Context context);
}
