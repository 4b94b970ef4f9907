package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * Stand-in for Firebase instance id's store: the instance id, made at random once, and the token,
 * kept in the app's shared preferences.
 */
public final class InstanceIdState {
    private final SharedPreferences preferences;

    public InstanceIdState(Context context) {
        this.preferences = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
    }

    public static String newRandomId() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public synchronized String getId() {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = newRandomId();
            preferences.edit().putString("id", id).commit();
        }
        return id;
    }

    public StoredToken getToken() {
        String token = preferences.getString("token", null);
        return token == null ? null : new StoredToken(token);
    }

    /**
     * Only one token is kept for the whole app here, while Firebase's store keeps a token for each
     * sender and scope.
     */
    public void setToken(String token) {
        preferences.edit().putString("token", token).commit();
    }
}
