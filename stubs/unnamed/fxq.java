// Stand-in for Firebase measurement's service host (obfuscated name): its task scheduler.
package unnamed;

public class fxq {
    private final fxr scheduler = new fxr();

    public fxr aP() {
        return scheduler;
    }
}
