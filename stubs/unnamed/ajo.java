// Stand-in for CameraX's ImageAnalysis.Analyzer (obfuscated as ajo): told each frame.
package unnamed;

public interface ajo {
    void a(akp image);
}
