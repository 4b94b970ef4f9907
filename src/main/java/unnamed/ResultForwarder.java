/*
 * Replies to a Flutter result with the map form of each ConfigResult delivered through
 * ResultListener, converted by PhenotypeApi.toMap.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultForwarder implements ResultListener {
   public final MethodChannel.Result result;

   public ResultForwarder(MethodChannel.Result result) {
      this.result = result;
   }

   @Override
   public final void onResult(ConfigResult response) {
      this.result.success(PhenotypeApi.toMap(response));
   }
}
