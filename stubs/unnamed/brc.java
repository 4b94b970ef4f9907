// Stand-in for AndroidX Lifecycle's Observer (obfuscated as brc): told each new value.
package unnamed;

public interface brc {
    void a(Object value);
}
