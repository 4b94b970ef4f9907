package unnamed;

import android.view.View;

import io.flutter.plugin.common.MethodChannel;

/**
 * Sends promos to Dart over channel and supplies no native view.
 */
public final class GrowthKitPromoRenderer implements gwf {

  private static final kdb LOG = kdb.l("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer");

  public final ohh provider;
  private final oph scope;
  public MethodChannel channel;

  public GrowthKitPromoRenderer(ohh provider, oph scope) {
    provider.getClass();
    this.provider = provider;
    this.scope = scope;
  }

  @Override
  public final boolean c(lbs uiType) {
    // Claims only dialog, tooltip and tap-target types; every other type gets false.
    return uiType == lbs.UITYPE_GM_DIALOG || uiType == lbs.UITYPE_GM_TOOLTIP || uiType == lbs.UITYPE_GM_TAP_TARGET;
  }

  @Override
  public final View a(am am, lbt lbtVar) {
    return null;
  }

  @Override
  public final void b(am am, View view, gns promotion, lby callback) {
    am.getClass();
    promotion.getClass();
    callback.getClass();
    ((kcz) LOG.e().i("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer", "render", 47, "FlutterPromoRenderer.kt")).t("A promo is triggered: %s", promotion);
    MethodChannel channel = this.channel;
    // channel is assigned after construction, so a promo can arrive first. In that case only the
    // up task runs and nothing reaches Dart.
    if (channel == null) {
      ((kcz) LOG.g().i("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer", "render", 50, "FlutterPromoRenderer.kt")).q("MethodChannel is not set");
      nnm.e(this.scope, null, 0, new up(this, promotion, null, 9), 3);
      return;
    }
    oho[] arguments = new oho[3];
    arguments[0] = new oho("accountName", promotion.b);
    arguments[1] = new oho("triggerTimeMillis", promotion.d);
    arguments[2] = new oho("promotion", promotion.c.g());
    channel.invokeMethod("renderPromo", mam.q(arguments));
    // Launched after invokeMethod, so the promo is reported only once the render request has been
    // sent.
    nnm.e(this.scope, null, 0, new GrowthKitCoroutine(this, promotion, null, 0), 3);
  }
}
