// Stand-in for AndroidX Lifecycle's observer marker type: anything that watches a lifecycle.
package unnamed;

public interface StateObserver {
}
