// Stand-in for CameraX's internal camera info (obfuscated as aog): a camera known by its id.
package unnamed;

public interface aog extends aiv {
    String l();
}
