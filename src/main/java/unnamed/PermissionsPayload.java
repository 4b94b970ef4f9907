package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The arguments of a requestPermissions call: the Android permissions asked for, {"permissions": [...]}. */
public final class PermissionsPayload {
    public static final PermissionsPayload DEFAULT_INSTANCE = new PermissionsPayload(List.of());

    public final List<String> permissions;

    private PermissionsPayload(List<String> permissions) {
        this.permissions = permissions;
    }

    /** The payload of a call's arguments; null when they hold no list of permissions. */
    public static PermissionsPayload fromJson(String argumentsJson) {
        JSONArray array;
        try {
            array = new JSONObject(argumentsJson).optJSONArray("permissions");
        } catch (org.json.JSONException e) {
            return null;
        }
        if (array == null) {
            return null;
        }
        List<String> permissions = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            permissions.add(array.optString(i));
        }
        return new PermissionsPayload(permissions);
    }
}
