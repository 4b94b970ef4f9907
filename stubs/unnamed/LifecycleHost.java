// Stand-in for AndroidX Lifecycle's lifecycle owner type.
package unnamed;

public interface LifecycleHost {
}
