// Stand-in for androidx FragmentActivity as its host helper reads it: its fragments' controller.
package unnamed;

public class HostActivity {
    public final FragmentRegistry fragmentRegistry = new FragmentRegistry();
}
