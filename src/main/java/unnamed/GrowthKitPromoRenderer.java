/*
 * Shows GrowthKit promotions by sending them to Flutter instead of building a native view. c
 * accepts dialog, tooltip and tap-target types, and a returns null. b sends the promotion over
 * channel and then launches GrowthKitCoroutine case 0 on scope. If channel is unset, b only logs
 * and launches another coroutine.
 */
package unnamed;

import android.view.View;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;

public final class GrowthKitPromoRenderer implements gwf {

  private static final kdb LOG = kdb.l("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer");

  public final ComponentHolder2 provider;
  private final CoroutineScope scope;
  public MethodChannel channel;

  public GrowthKitPromoRenderer(ComponentHolder2 provider, CoroutineScope scope) {
    // provider is required; getClass throws NullPointerException on null.
    provider.getClass();
    this.provider = provider;
    this.scope = scope;
  }

  @Override
  public final boolean c(lbs uiType) {
    return uiType == lbs.UITYPE_GM_DIALOG || uiType == lbs.UITYPE_GM_TOOLTIP || uiType == lbs.UITYPE_GM_TAP_TARGET;
  }

  @Override
  public final View a(HostActivity am, lbt lbtVar) {
    return null;
  }

  @Override
  public final void b(HostActivity am, View view, gns promotion, lby callback) {
    am.getClass();
    promotion.getClass();
    callback.getClass();
    ((ked) LOG.e().i("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer", "render", 47, "FlutterPromoRenderer.kt")).t("A promo is triggered: %s", promotion);
    // channel is public and set from outside; until then every promo takes the branch below.
    MethodChannel channel = this.channel;
    if (channel == null) {
      ((ked) LOG.g().i("com/google/android/flutter/plugins/gnp/growthkit/FlutterPromoRenderer", "render", 50, "FlutterPromoRenderer.kt")).q("MethodChannel is not set");
      CoroutineRunner.launch(this.scope, null, 0, new up(this, promotion, null, 9), 3);
      return;
    }
    Pair[] arguments = new Pair[3];
    arguments[0] = new Pair("accountName", promotion.b);
    arguments[1] = new Pair("triggerTimeMillis", promotion.d);
    // The promotion message is sent as serialized bytes from toByteArray.
    arguments[2] = new Pair("promotion", promotion.c.toByteArray());
    channel.invokeMethod("renderPromo", MapsKt.mapOf(arguments));
    // Launched only after the method call has been sent.
    CoroutineRunner.launch(this.scope, null, 0, new GrowthKitCoroutine(this, promotion, null, 0), 3);
  }
}
