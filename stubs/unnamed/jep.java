// Stand-in for the surveys library's version info: its version number and name.
package unnamed;

public final class jep {
    private static final int VERSION = 1;

    private jep() {
    }

    public static int a() {
        return VERSION;
    }

    public static String g() {
        return Integer.toString(VERSION);
    }
}
