/*
 * Wraps a Configuration so it can be passed wherever a ConfigurationProvider is expected.
 */
package unnamed;

public final class ConfigurationWrapper implements ConfigurationProvider {
   public final Configuration inner;

   public ConfigurationWrapper(Configuration inner) {
      this.inner = inner;
   }
}
