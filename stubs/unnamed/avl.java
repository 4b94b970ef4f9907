// Stand-in for CameraX's ResolutionSelector (obfuscated as avl): a strategy and a filter.
package unnamed;

public final class avl {
    final avk strategy;
    final avm filter;

    public avl(avk strategy, avm filter) {
        this.strategy = strategy;
        this.filter = filter;
    }
}
