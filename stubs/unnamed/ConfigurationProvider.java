// Stand-in for AppCompat's menu popup type that a popup's holder is passed as.
package unnamed;

public interface ConfigurationProvider {
}
