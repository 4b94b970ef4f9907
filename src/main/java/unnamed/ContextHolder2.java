/*
 * Holds one Android Context; the volatile static instance field is never assigned in this class.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public static volatile ContextHolder2 instance;
    public final Context context;
    
    public ContextHolder2(final Context context) {
        this.context = context;
    }
}
