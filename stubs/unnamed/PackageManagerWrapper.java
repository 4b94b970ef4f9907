// Stand-in for the Play services package-manager wrapper: holds the context whose package manager
// and system services the checks use.
package unnamed;

public final class PackageManagerWrapper {
    public final Object context;

    public PackageManagerWrapper(Object context) {
        this.context = context;
    }
}
