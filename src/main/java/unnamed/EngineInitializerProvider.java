/*
 * Lets an application context supply the Cronet engine initializer.
 */
package unnamed;

public interface EngineInitializerProvider {
  WakeLockManager getInitializer();
}
