/*
 * Final Cronet plugin class whose two constructors add nothing to the inherited setup.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

// Concrete Cronet plugin.
public final class CronetPlugin extends FlutterCronetPlugin implements FlutterPlugin {
  public CronetPlugin() {}

  public CronetPlugin(int i) {}
}
