// Stand-in for ML Kit's module descriptor (the maker's library): the module's version code.
package unnamed;

public final class MlKitDescriptor {
    public int versionCode;
}
