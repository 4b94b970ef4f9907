// Stand-in for the surveys library's logger provider: the metrics logger, made on first use.
package unnamed;

public final class odt {
    public exm a;
}
