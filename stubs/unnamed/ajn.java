// Stand-in for CameraX's analyzer wrapper (obfuscated as ajn): passes frames to the analyzer.
package unnamed;

public final class ajn {
    final ajo analyzer;

    public ajn(ajo analyzer) {
        this.analyzer = analyzer;
    }
}
