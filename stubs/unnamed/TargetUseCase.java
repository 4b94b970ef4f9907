// Stand-in for CameraX: the use case that a target config is built for.
package unnamed;

public final class TargetUseCase {
}
