// Stand-in for the growth library: the UI mode promos are drawn in.
package unnamed;

public enum UiMode {
    AUTO,
    DARK,
    LIGHT
}
