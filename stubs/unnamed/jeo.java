// Stand-in for the surveys library's flag access: the context flags are read in and a flag value read as a boolean.
package unnamed;

import android.content.Context;

public final class jeo {
    public static final jjm c = new jjm();
    public static Context b;

    private jeo() {
    }

    public static boolean c(Object value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean b(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
