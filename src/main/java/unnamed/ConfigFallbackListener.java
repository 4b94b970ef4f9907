/*
 * Handles the outcome of an asynchronous read of cached configurations. On success the payload is
 * passed to the Flutter result as a Map. On failure it logs a warning with the cause and asks the
 * owner to fetch again directly with the same account, package name and config name.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

final class ConfigFallbackListener implements AsyncCallback {
   final PhenotypeApi owner;
   final MethodChannel.Result result;
   final String account;
   final String packageName;
   final String configName;

   public ConfigFallbackListener(PhenotypeApi owner, MethodChannel.Result result, String account, String packageName, String configName) {
      this.result = result;
      this.account = account;
      this.packageName = packageName;
      this.configName = configName;
      this.owner = owner;
   }

   @Override
   public final void onFailure(Throwable exception) {
      LoggingHelpers.logWithCause(PhenotypeApi.LOGGER.atWarning(), "Retrieving cached configurations failed. Retrieving from GMSCore.", "com/google/android/flutter/plugins/phenotype/PhenotypeListener$2", "onFailure", (char) 379, "PhenotypeListener.java", exception);
      // The owner's fetch takes this same result, so this method sends no reply of its own on
      // failure.
      this.owner.fetchFromGmsCore(this.result, this.account, this.packageName, this.configName);
   }

   @Override
   public final void onSuccess(Object data) {
      this.result.success((Map) data);
   }
}
