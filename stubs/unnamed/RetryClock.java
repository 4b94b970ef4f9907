// Stand-in for the retry library: its clock.
package unnamed;

public class RetryClock {
    public static final RetryClock DEFAULT = new RetryClock();

    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
