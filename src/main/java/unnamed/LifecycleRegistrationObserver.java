package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class LifecycleRegistrationObserver implements LifecycleEventObserver {

  public final ActivityResultRegistry registry;
  public final String key;
  public final ActivityResultCallback callback;
  public final ActivityResultContract contract;

  public LifecycleRegistrationObserver(
      ActivityResultRegistry registry,
      String key,
      ActivityResultCallback callback,
      ActivityResultContract contract) {
    this.registry = registry;
    this.key = key;
    this.callback = callback;
    this.contract = contract;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
    if (LifecycleEvent.ON_START.equals(event)) {
      // Save the callback to be able to execute it in response to onActivityResult
      registry.launchers.put(key, new LaunchEntry(callback, contract));

      // Deliver a pending result for this key
      final Map pendingResults =
          registry.pendingResults;
      if (pendingResults.containsKey(key)) {
        final Object pendingResult = pendingResults.get(key);
        // The pending result is removed before the callback runs, so it is delivered only once.
        pendingResults.remove(key);
        callback.onActivityResult(pendingResult);
      }

      // Deliver a result stored in the saved state for this key
      final Bundle savedState =
          registry.savedState;
      // Saved results hold a raw code and data, so the contract parses them first; pending results
      // are passed as stored.
      final ActivityResult savedResult =
          (ActivityResult) BundleUtils.get(savedState, key, ActivityResult.class);
      if (savedResult != null) {
        // The key is cleared from saved state before delivery, so a later ON_START does not
        // deliver it again.
        savedState.remove(key);
        callback.onActivityResult(contract.parseResult(savedResult.code, savedResult.data));
      }
    } else if (LifecycleEvent.ON_STOP.equals(event)) {
      // Remove our callback if we are stopping
      registry.launchers.remove(key);
    } else if (LifecycleEvent.ON_DESTROY.equals(event)) {
      // On destroy the whole key is unregistered, not just its launcher.
      registry.unregister(key);
    }
  }
}
