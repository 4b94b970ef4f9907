package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Set;

/**
 * Keeps push messaging device payloads and selection tokens in {@link SharedPreferences}.
 */
public final class DevicePayloadStore {
    public static final ClassLogger LOGGER = ClassLogger.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore");
    public final ProviderCache sharedPreferencesProvider;

    public DevicePayloadStore(ProviderCache sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Returns a String representing the key used to identify the device payload.
     */
    public static String payloadKey(String accountName) {
        // String.valueOf turns a null account into the text "null". For example, account "acct1"
        // gives "PushMessagingPlugin_DevicePayload_acct1", and null gives
        // "PushMessagingPlugin_DevicePayload_null".
        return "PushMessagingPlugin_DevicePayload_".concat(String.valueOf(accountName));
    }

    /**
     * Returns a String representing the key used to identify the selection tokens.
     */
    public static String selectionTokensKey(String accountName) {
        return "PushMessagingPlugin_SelectionTokens_".concat(String.valueOf(accountName));
    }

    /**
     * Returns a future holding the stored device payload for the account, or an absent value
     * when none is stored or it can't be read.
     */
    public final ListenableFuture getDevicePayload(String accountName) {
        PackedMessage devicePayload;
        // Reads the preferences on every call. Nothing is cached in this class.
        String strPayload = ((SharedPreferences) this.sharedPreferencesProvider.get()).getString(DevicePayloadStore.payloadKey(accountName), null);
        if (strPayload == null) {
            return FutureCallbacks.immediateFuture(AbsentValue.INSTANCE);
        }
        // A bad Base64 string or a proto parse error ends in the catch below. The returned future
        // always completes, with an absent value in both cases.
        try {
            // Flag 2 is NO_WRAP and must match the encoding in updateDevicePayload.
            byte[] payload = Base64.decode(strPayload, 2);
            devicePayload = (PackedMessage) mwd.parseFrom(PackedMessage.DEFAULT, payload, mvr.empty());
            return FutureCallbacks.immediateFuture(Executors2.of(devicePayload));
        } catch (Exception e) {
            ((LoggingCall) ((LoggingCall)
                    LOGGER.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore",
                    "getDevicePayloadAsyncFuture", 112, "DevicePayloadStore.java"))
                    .log("Failed to read device payload.");
            return FutureCallbacks.immediateFuture(AbsentValue.INSTANCE);
        }
    }

    /**
     * Returns a future holding the stored tokens as a FrozenList, or an absent value when none are
     * stored. The order follows iteration over the stored Set.
     */
    public final ListenableFuture getSelectionTokens(String accountName) {
        Set<String> selectionTokensSet = ((SharedPreferences) this.sharedPreferencesProvider.get()).getStringSet(DevicePayloadStore.selectionTokensKey(accountName), null);
        if (selectionTokensSet == null) {
            return FutureCallbacks.immediateFuture(AbsentValue.INSTANCE);
        }
        return FutureCallbacks.immediateFuture(Executors2.of(ImmutableList.copyOf(selectionTokensSet)));
    }

    /**
     * Stores the device payload for the account, or removes it when the payload is null.
     */
    final void updateDevicePayload(String accountName, PackedMessage devicePayload) {
        String saved_payload = payloadKey(accountName);
        if (devicePayload != null) {
            ProviderCache sharedPreferencesProvider = this.sharedPreferencesProvider;
            String value = Base64.encodeToString(devicePayload.toByteArray(), 2);
            // commit writes synchronously and returns false on failure. A failure is only logged,
            // never reported to the caller.
            if (!((SharedPreferences) sharedPreferencesProvider.get()).edit().putString(saved_payload, value).commit()) {
                ((LoggingCall) ((LoggingCall)
                        LOGGER.atSevere().with(LogKeys.TAGS, "flutter")).withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/DevicePayloadStore",
                                "updateDevicePayload", 95, "DevicePayloadStore.java"))
                        .log("Could not persist device payload.");
            }
        } else {
            // The result of the removal commit is ignored.
            ProviderCache sharedPreferencesProvider = this.sharedPreferencesProvider;
            ((SharedPreferences) sharedPreferencesProvider.get()).edit().remove(saved_payload).commit();
        }
    }

    /**
     * Returns a future holding the stored language code, if any.
     */
    public final ListenableFuture getLanguageCode() {
        // This key has no account suffix, so one language code is shared by all accounts. The
        // value is absent when none is stored.
        return FutureCallbacks.immediateFuture(Executors2.fromNullable(((SharedPreferences) this.sharedPreferencesProvider.get()).getString("PushMessagingPlugin_LanguageCode", null)));
    }

}
