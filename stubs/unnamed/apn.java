// Stand-in for CameraX's CameraFilter identifier (obfuscated as apn): tells filters apart.
package unnamed;

public final class apn {
}
