/*
 * Declares a Flutter plugin whose behaviour all comes from FeedbackPlugin.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class GrowthKitPlugin extends FeedbackPlugin implements FlutterPlugin {
}
