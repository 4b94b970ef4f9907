/*
 * Static helpers for a camera pipeline: naming error codes, capping a value at a limit, turning
 * arrays and maps of Camera2 keys into readable text, choosing flash metadata tags, and running a
 * block under a service's mutex. dumpEntries builds on formatValue and sorts its rows with
 * SortComparator case 0. launchLocked hands its block to LockedBlockCoroutine, which holds the
 * helper's mutex while the block runs. The instance callback methods onResult, onError,
 * onProgress, onState and onFrame have empty bodies.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Camera2Utils {
    public void onResult(int i, FrameMetadata metadata) {
    }

    public void onError(int i) {
    }

    public void onProgress(int i, int i2) {
    }

    public void onState(int i) {
    }

    public void onFrame(int i, FrameInfo frameInfo) {
    }

    public void onOpen() {
        throw null;
    }

    public void onClose() {
        throw null;
    }

    public Camera2Utils() {
    }

    public Camera2Utils(char[] chars, byte[] bytes) {
        new LinkedHashMap();
        new LinkedHashSet();
    }

    public Camera2Utils(short[] shorts) {
    }

    public Camera2Utils(int remaining) {
    }

    /**
     * Codes 1 to 5 each map to a name; every other code, including 0 and negative ones, falls
     * through to "CAMERA2_EXCEPTION".
     */
    public static String errorName(int i) {
        if (i == 1) {
            return "APP_CLOSED";
        }
        if (i == 2) {
            return "APP_DISCONNECTED";
        }
        if (i == 3) {
            return "CAMERA2_CLOSED";
        }
        // Code 4 skips this branch and reaches the return below; code 5 gives "CAMERA2_ERROR".
        if (i != 4) {
            return i != 5 ? "CAMERA2_EXCEPTION" : "CAMERA2_ERROR";
        }
        return "CAMERA2_DISCONNECTED";
    }

    /**
     * With a null limit, j is returned unchanged; otherwise j is replaced by limit.a_2 whenever
     * onx.b(j, max) returns zero or more.
     */
    public static long clampToMax(long j, onx limit) {
        if (limit != null) {
            long max = limit.a_2;
            if (onx.b(j, max) >= 0) {
                j = max;
            }
        }
        return j;
    }

    /**
     * Object arrays are written as "[" plus each element joined by ", " plus "]", so an empty
     * array gives "[]". Any other value, including null, goes through String.valueOf, and null
     * gives "null".
     */
    public static String formatValue(Object obj) {
        if (obj instanceof Object[]) {
            nv transform = new nv(8);
            ((Object[]) obj).getClass();
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "[");
            int i = 0;
            Object[] values = (Object[]) obj;
            int length = values.length;
            for (int i2 = 0; i2 < length; i2++) {
                Object element = values[i2];
                // i counts the elements seen so far, so the separator goes before every element
                // except the first.
                i++;
                if (i > 1) {
                    sb.append((CharSequence) ", ");
                }
                try {
                    TextHelpers.appendElement(sb, element, transform);
                } catch (Throwable th) {
                    // rethrow passes the original throwable on unchanged, including checked ones,
                    // without wrapping it.
                    throw rethrow(th);
                }
            }
            sb.append((CharSequence) "]");
            return sb.toString();
        }
        return String.valueOf(obj);
    }

    public static boolean needsLegacyFlash(boolean z, int i) {
        // True only when z is set, the API level is 29 to 32 inclusive, and CommonHelpers.isSame
        // matches i against 1, 2 or 6.
        return z && Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33 && (CommonHelpers.isSame(i, 1) || CommonHelpers.isSame(i, 2) || CommonHelpers.isSame(i, 6));
    }

    public static boolean isDefaultState(StateSource stateSource) {
        return stateSource.getState().getCode() == 0;
    }

    public static FrameMetadata unwrapMetadata(MetadataSource source) {
        // Any source that is not a FrameMetadataSource yields null.
        if (source instanceof FrameMetadataSource) {
            return ((FrameMetadataSource) source).metadata;
        }
        return null;
    }

    public static void dumpEntries(StringBuilder sb, String str, Map map) {
        ArrayList arrayList;
        // An empty map writes only "str: (None)"; otherwise a heading line is followed by one
        // sorted row per entry.
        if (map.isEmpty()) {
            sb.append(str.concat(": (None)\n"));
            return;
        }
        sb.append(str.concat("\n"));
        arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            // Camera2 key objects are listed by getName(), so rows sort and print by key name; any
            // other key uses String.valueOf.
            if (key instanceof CameraCharacteristics.Key) {
                key = ((CameraCharacteristics.Key) key).getName();
                key.getClass();
            } else if (key instanceof CaptureRequest.Key) {
                key = ((CaptureRequest.Key) key).getName();
                key.getClass();
            } else if (key instanceof CaptureResult.Key) {
                key = ((CaptureResult.Key) key).getName();
                key.getClass();
            } else {
                key = String.valueOf(key);
            }
            String value = formatValue(entry.getValue());
            arrayList.add(new oho((String) key, value));
        }
        // Case 0 of SortComparator orders the rows by their name field a.
        for (oho row : (List<oho>) CollectionUtil.sortedWith(arrayList,
                new SortComparator(0))) {
            // Each row is indented two spaces, and its name is padded to 50 characters before a
            // space and the formatted value.
            sb.append("  " + TextHelpers.padEnd((String) row.a, 50) + " " + row.b + "\n");
        }
    }

    public static void writeFlashMetadata(FrameMetadata metadata, MetadataWriter writer) {
        int h = metadata.getFlashState();
        // Flash state 1 writes no tags. State 2 gives Flash "32", state 3 gives "0", and any other
        // state gives "1".
        if (h != 1) {
            int flash;
            if (h == 2) {
                flash = 32;
            } else if (h == 3) {
                flash = 0;
            } else {
                flash = 1;
            }
            // Only the value 1 has bit 0 set. For example, state 5 gives flash 1, so LightSource
            // "4" is written along with Flash "1".
            if ((flash & 1) == 1) {
                writer.setAttribute("LightSource", "4");
            }
            writer.setAttribute("Flash", String.valueOf(flash));
        }
    }

    public static File createTempFile() {
        try {
            if (false) {
                throw (IOException) null;
            }
            throw null;
        } catch (IOException e) {
            // An IOException is wrapped in a CaptureException with code 1 that keeps it as the
            // cause.
            throw new CaptureException(1, "Failed to create temp file.", e);
        }
    }

    public static List listOf(Object obj) {
        return GnpUtil.asList(new Object[]{obj});
    }

    /**
     * The coroutine takes serviceHelper.mutex, runs block in its own scope, then calls d() on the
     * mutex.
     */
    public static void launchLocked(ServiceHelper serviceHelper, CoroutineScope coroutineScope, Function2 block) {
        CoroutineRunner.launch(coroutineScope, null, 4, new LockedBlockCoroutine(serviceHelper, block, null), 1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
