// Stand-in for the logging library: a request (obfuscated name ilx).
package unnamed;

public interface ilx {
}
