/*
 * Runs when a commit task finishes and answers the pending Flutter call. On failure it replies
 * with a Phenotype.commit error. On success it checks whether the owner's helper is present and
 * enabled. If so, it replaces the contents of the map's "flags" entry with parameters read from a
 * URI built from the key, and marks the map as a delta. It then replies with the map. All work on
 * the helper and the map happens under the owner's lock.
 */
package unnamed;

import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

public final class FileOverridesCommitListener implements TaskCompleteListener {
   public final PhenotypeApi phenotypeApi;
   public final Map configurations;
   public final String key;
   public final MethodChannel.Result result;

   public FileOverridesCommitListener(PhenotypeApi phenotypeApi, Map configurations, String key, MethodChannel.Result result) {
      this.phenotypeApi = phenotypeApi;
      this.configurations = configurations;
      this.key = key;
      this.result = result;
   }

   @Override
   public final void onComplete(TaskResult task) {
      // The key is the account name that the override URI is built from.
      String accountName = this.key;
      MethodChannel.Result result = this.result;

      if (task.isSuccessful()) {
         PhenotypeApi api = this.phenotypeApi;
         Map configurationMap = this.configurations;
         // The lock is held from the enabled check through the whole rewrite of flags. Other code
         // that synchronizes on api.lock therefore sees either the old flag set or the new one.
         synchronized (api.lock) {
            Executors2 accountName2 = api.helper;
            if (accountName2 != null && accountName2.isEnabled()) {
               Object flagsObj = configurationMap.get("flags");
               // If "flags" is missing or is not a Map, the method replies with the map unchanged
               // after a warning. The return skips the second success call below.
               if (!(flagsObj instanceof Map)) {
                  ((LogRecord)((LogRecord)FileOverridesLogger.LOGGER.atWarning()).withSite("com/google/android/flutter/plugins/phenotype/FlutterHermeticFileOverrides", "applyFileOverridesIfProvided", 40, "FlutterHermeticFileOverrides.java")).log("configurationMap doesn't contain a Map<String, Object> with key FLAGS.");
                  result.success(configurationMap);
                  return;
               }

               Map flags = (Map) flagsObj;
               // flags is the same object stored in configurationMap, so clearing it here drops
               // every committed flag and leaves only the overrides put in below.
               flags.clear();

               // The helper's value is used as a MeasurementHelper to read parameters for the URI
               // built from the key.
               MeasurementHelper helper = (MeasurementHelper) accountName2.get();
               Uri configUri = UriHelper.toUri(UriHelper.toPath(accountName));
               ParameterList parameterList = helper.getParameters(configUri);
               List paramKeys;
               // With no parameter list the key list is empty, so flags ends up empty but isDelta
               // is still set to true.
               if (parameterList == null) {
                  paramKeys = FixedList.EMPTY;
               } else {
                  ListBuilder keysBuilder = new ListBuilder(4);
                  // Each value in the parameter list is taken as a key name to look up below.
                  for (int j = 0; j < parameterList.size; j++) {
                     keysBuilder.add((String) parameterList.valueAt(j));
                  }
                  paramKeys = keysBuilder.build();
               }
               ParamsBuilder builder = new ParamsBuilder(4);
               int i = 0;
               for (int size = ((FixedList)paramKeys).size; i < size; i++) {
                  String paramKey = (String)paramKeys.get(i);
                  String paramValue = helper.getParameter(configUri, (String)null, paramKey);
                  // Keys whose lookup returns null are left out. For example, keys [a, b] where
                  // only a has a value give flags {a: value}.
                  if (paramValue != null) {
                     builder.put(paramKey, paramValue);
                  }
               }

               flags.putAll(builder.build(true));
               // isDelta tells the receiver that flags now holds only override values.
               configurationMap.put("isDelta", Boolean.valueOf(true));
            } else {
               ((LogRecord)((LogRecord)FileOverridesLogger.LOGGER.atInfo()).withSite("com/google/android/flutter/plugins/phenotype/FlutterHermeticFileOverrides", "applyFileOverridesIfProvided", 31, "FlutterHermeticFileOverrides.java")).log("File overrides not present. Ignoring...");
            }
         }

         result.success(configurationMap);
      } else {
         // The error carries the task exception's message and an empty details string.
         result.error("Phenotype.commit", task.getException().getMessage(), "");
      }
   }
}
