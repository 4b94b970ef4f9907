/*
 * Groups static helpers that keep no state of their own, so they can be called in any order: list,
 * array and Base64 conveniences, a 64-bit hash over byte arrays, structural equality and hashing
 * for nested values, an HTTP ping, platform checks, Flutter channel wiring for the video processor
 * API, and path-to-Uri conversion. hash64 is the one multi-step algorithm; it picks a mixing path
 * by input length and relies on the private little-endian readers and weakHashWithSeeds.
 * deepEquals and deepHashCode walk lists and maps recursively and treat primitive arrays and
 * floating-point values specially.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class CommonUtils 
{

	/**
	 * Any Exception from CrashReporter is logged under the CrashUtils tag and swallowed, so a
	 * failed report never reaches the caller; Errors still propagate.
	 */
	public static void reportToDropBox(Context context) 
	{
		try 
		{
			CrashReporter.addExceptionToDropBox(context);
		} 
		catch (Exception e) 
		{
			Log.e("CrashUtils", "Error adding exception to DropBox!", e);
		}
	}

	/**
	 * Arrays.asList wraps the varargs array without copying, so if a caller passes an existing
	 * array, later writes to it show through the unmodifiable view.
	 */
	@Deprecated
	public static List immutableListOf(Object... values) 
	{
	    return DesugarCollections.unmodifiableList(Arrays.asList(values));
	}

	/**
	 * Unlike Collections.singletonList, this returns a plain ArrayList, so callers may add or
	 * remove elements.
	 */
	public static List singletonList(Object value) {
	    ArrayList<Object> list = new ArrayList<Object>(1);
	    list.add(value);
	    return list;
	}

	/**
	 * Flag 0 is Base64.DEFAULT, so the output keeps '=' padding and long results are wrapped with
	 * newlines.
	 */
	public static String base64Encode(byte[] toEncode) {
	    return Base64.encodeToString(toEncode, 0);
	}

	/**
	 * Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, giving '-' and '_' in place of '+' and '/', a
	 * single line and no padding; null in gives null out.
	 */
	public static String base64EncodeUrlSafe(byte[] toEncode) {
	    return toEncode == null ? null : Base64.encodeToString(toEncode, 11);
	}

	/**
	 * Returns on the first match; an empty array gives false.
	 */
	public static boolean contains(int[] values, int value) {
	    int length = values.length;

	    for (int index = 0; index < length; ++index) {
	        if (values[index] == value) {
	            return true;
	        }
	    }

	    return false;
	}

	// Maps a zero-based ordinal to its one-based value among six; unknown ordinals give 1.
	public static int fromOrdinalOfSix(int ordinal) {
	    int[] values = {1, 2, 3, 4, 5, 6};

	    for (int index = 0; index < 6; ++index) {
	        int value = values[index];
	        if (value == 0) {
	            throw new NullPointerException();
	        }
	        if (value - 1 == ordinal) {
	            return value;
	        }
	    }

	    // Reached for any ordinal outside 0..5, such as -1 or 6, so these can't be told apart from
	    // ordinal 0, while ordinal 2 returns 3 from the loop.
	    return 1;
	}

	// Maps a zero-based ordinal to its one-based value among three; unknown ordinals give 1.
	public static int fromOrdinalOfThree(int ordinal) {
	    int[] values = {1, 2, 3};

	    for (int index = 0; index < 3; ++index) {
	        int value = values[index];
	        if (value == 0) {
	            throw new NullPointerException();
	        }
	        if (value - 1 == ordinal) {
	            return value;
	        }
	    }

	    // Reached for any ordinal outside 0..2, giving the same 1 as ordinal 0; ordinal 1 returns
	    // 2 from the loop.
	    return 1;
	}

	// 64-bit hash of the given bytes.
	public static long hash64(byte[] data) {
	    // Fixed constants shared by every branch; the branch is chosen by length: 0, 1-3, 4-7,
	    // 8-16, 17-32, 33-64 or more than 64 bytes.
	    long k0 = -7286425919675154353L;
	    long k1 = -5435081209227447693L;
	    long k2 = -4348849565147123417L;
	    int len = data.length;

	    if (len <= 32) {
	        if (len <= 16) {
	            // For 8-16 bytes, the first and last 8-byte words are mixed, overlapping when len
	            // < 16; for len 10, mul = 20 + k0 and the words start at offsets 0 and 2.
	            if (len >= 8) {
	                long mul = (len << 1) + k0;
	                long a = readLongLittleEndian(data, 0) + k0;
	                long b = readLongLittleEndian(data, len - 8);
	                long c = Long.rotateRight(b, 37) * mul;
	                long d = (Long.rotateRight(a, 25) + b) * mul;
	                long e = (c + a ^ d) * mul;
	                long f = (d ^ (e ^ e >>> 47)) * mul;
	                return (f ^ f >>> 47) * mul;
	            }

	            // For 4-7 bytes, the first and last 4-byte words, masked to unsigned, are combined
	            // with len; for len 5 they start at offsets 0 and 1.
	            if (len >= 4) {
	                long mul = (len << 1) + k0;
	                long a = readIntLittleEndian(data, 0);
	                long b = readIntLittleEndian(data, len - 4) & 0xffffffffL;
	                long c = (len + ((a & 0xffffffffL) << 3) ^ b) * mul;
	                long d = (b ^ (c ^ c >>> 47)) * mul;
	                return (d ^ d >>> 47) * mul;
	            }

	            // For 1-3 bytes, the first, middle (len >> 1) and last bytes are combined; for len
	            // 1 all three are byte 0.
	            if (len > 0) {
	                long a = ((data[0] & 0xff) + ((data[len >> 1] & 0xff) << 8)) * k0
	                        ^ (len + ((data[len - 1] & 0xff) << 2)) * k2;
	                return k0 * (a ^ a >>> 47);
	            }

	            // An empty array hashes to k0 without reading any data.
	            return k0;
	        }

	        // For 17-32 bytes, words at 0, 8, len-16 and len-8 cover every byte; for len 20 they
	        // start at 0, 8, 4 and 12.
	        long a = readLongLittleEndian(data, 0) * k1;
	        long b = readLongLittleEndian(data, 8);
	        long c = readLongLittleEndian(data, len - 8);
	        long mul = (len << 1) + k0;
	        long d = c * mul;
	        long e = readLongLittleEndian(data, len - 16) * k0;
	        long f = Long.rotateRight(a + b, 43) + Long.rotateRight(d, 30);
	        long g = a + Long.rotateRight(b + k0, 18) + d;
	        long h = (f + e ^ g) * mul;
	        long x = (g ^ (h ^ h >>> 47)) * mul;
	        return mul * (x ^ x >>> 47);
	    } else {
	        // For 33-64 bytes, the 17-32 scheme is extended with words at 16, 24, len-32 and
	        // len-24 to reach the middle; for len 40 the offsets are 0, 8, 16, 24 and 32, some
	        // read twice.
	        if (len <= 64) {
	            long a = readLongLittleEndian(data, 0) * k0;
	            long b = readLongLittleEndian(data, 8);
	            long c = readLongLittleEndian(data, len - 8);
	            long mul = (len << 1) + k0;
	            long d = c * mul;
	            long e = readLongLittleEndian(data, len - 16) * k0;
	            long f = Long.rotateRight(a + b, 43) + Long.rotateRight(d, 30);
	            long g = Long.rotateRight(b + k0, 18) + a;
	            long h = readLongLittleEndian(data, 16) * mul;
	            long p = readLongLittleEndian(data, 24);
	            long q = readLongLittleEndian(data, len - 32);
	            long u = f + e;
	            long r = readLongLittleEndian(data, len - 24);
	            long v = g + d;
	            long w = (u ^ v) * mul;
	            long x = (v ^ (w ^ w >>> 47)) * mul;
	            long rotated = Long.rotateRight(h + p, 43);
	            long y = (u + q) * mul;
	            long z = rotated + Long.rotateRight(y, 30);
	            long s = h + Long.rotateRight(p + a, 18) + y;
	            long t = (z + ((x ^ x >>> 47) * mul + r) * mul ^ s) * mul;
	            long result = (s ^ (t ^ t >>> 47)) * mul;
	            return (result ^ result >>> 47) * mul;
	        } else {
	            // v and w are two-word states that weakHashWithSeeds overwrites in place, while x,
	            // y and z carry the remaining state between 64-byte blocks.
	            long[] v = new long[2];
	            long[] w = new long[2];
	            long x = readLongLittleEndian(data, 0) + 95310865018149119L;
	            long y = 1390051526045402406L;
	            long z = 2480279821605975764L;
	            int last = len - 1;
	            // end is the largest multiple of 64 not above len - 1; for len 100, last = 99 and
	            // end = 64, giving one pass. Since len > 64, end is at least 64 and the loop runs
	            // at least once.
	            int end = last >> 6 << 6;
	            int pos = 0;

	            while (true) {
	                long a = Long.rotateRight(x + z + v[0] + readLongLittleEndian(data, pos + 8), 37) * k1;
	                long b = Long.rotateRight(z + v[1] + readLongLittleEndian(data, pos + 48), 42) * k1;
	                long c = a ^ w[1];
	                long d = v[0] + readLongLittleEndian(data, pos + 40);
	                x = Long.rotateRight(y + w[0], 33) * k1;
	                weakHashWithSeeds(data, pos, v[1] * k1, c + w[0], v);
	                long e = x + w[1];
	                long f = readLongLittleEndian(data, pos + 16);
	                z = b + d;
	                weakHashWithSeeds(data, pos + 32, e, f + z, w);
	                pos += 64;

	                if (pos == end) {
	                    int tail = last & 0x3f;
	                    // offset always equals len - 1, so the final block starts at offset - 63 =
	                    // len - 64; for len 100 it spans bytes 36..99 and overlaps the block
	                    // already hashed.
	                    int offset = end + tail;
	                    long mul = ((c & 0xffL) << 1) + k1;
	                    long g = w[0] + tail;
	                    long h = v[0] + g;
	                    v[0] = h;
	                    w[0] = g + h;
	                    long p = Long.rotateRight(x + z + h + readLongLittleEndian(data, offset - 55), 37) * mul;
	                    long q = Long.rotateRight(z + v[1] + readLongLittleEndian(data, offset - 15), 42) * mul;
	                    long r = w[1] * 9L;
	                    long s = v[0] * 9L + readLongLittleEndian(data, offset - 23);
	                    long t = Long.rotateRight(c + w[0], 33) * mul;
	                    long seed = v[1] * mul;
	                    long firstW = w[0];
	                    long mixedX = p ^ r;
	                    weakHashWithSeeds(data, offset - 63, seed, mixedX + firstW, v);
	                    long secondSeed = w[1] + t;
	                    long word = readLongLittleEndian(data, offset - 47);
	                    long mixedY = q + s;
	                    weakHashWithSeeds(data, offset - 31, secondSeed, word + mixedY, w);
	                    long v0 = v[0];
	                    long w0 = w[0];
	                    long lowMix = (v0 ^ w0) * mul;
	                    long v1 = v[1];
	                    long w1 = w[1];
	                    long highMix = (v1 ^ w1) * mul;
	                    long high = (w1 ^ (highMix ^ highMix >>> 47)) * mul;
	                    long low = (w0 ^ (lowMix ^ lowMix >>> 47)) * mul;
	                    long mixed = (high ^ high >>> 47) * mul + t;
	                    long combined = ((low ^ low >>> 47) * mul + (mixedY ^ mixedY >>> 47) * k2 + mixedX ^ mixed) * mul;
	                    long result = (mixed ^ (combined ^ combined >>> 47)) * mul;
	                    return (result ^ result >>> 47) * mul;
	                }

	                // y takes this pass's c only when more blocks remain; the final block uses c
	                // directly.
	                y = c;
	            }
	        }
	    }
	}

	/**
	 * The result is signed, so callers mask with 0xffffffffL where they need the unsigned value.
	 */
	private static int readIntLittleEndian(byte[] data, int offset) {
	    return data[offset] & 255 | (data[offset + 1] & 255) << 8 | (data[offset + 2] & 255) << 16 | (data[offset + 3] & 255) << 24;
	}

	/**
	 * ByteBuffer.wrap sets the position to offset, so getLong reads bytes offset..offset+7 low
	 * byte first; fewer than 8 bytes left throws IndexOutOfBoundsException.
	 */
	private static long readLongLittleEndian(byte[] data, int offset) {
	    ByteBuffer buffer = ByteBuffer.wrap(data, offset, 8);
	    buffer.order(ByteOrder.LITTLE_ENDIAN);
	    return buffer.getLong();
	}

	/**
	 * Reads four words at offset..offset+31, folds both seeds in and replaces out[0] and out[1],
	 * so the caller's previous state is lost.
	 */
	private static void weakHashWithSeeds(byte[] data, int offset, long seedA, long seedB, long[] out) {
	    long a = seedA + readLongLittleEndian(data, offset);
	    long b = readLongLittleEndian(data, offset + 8);
	    long c = readLongLittleEndian(data, offset + 16);
	    long d = readLongLittleEndian(data, offset + 24);
	    long sum = b + a + c;
	    long mixed = Long.rotateRight(seedB + a + d, 21) + Long.rotateRight(sum, 44);
	    out[0] = sum + d;
	    out[1] = mixed + a;
	}

	/**
	 * Only logs the outcome: a non-2xx status, an IOException or a RuntimeException goes to the
	 * HttpUrlPinger log and is never thrown. The call blocks until the status arrives.
	 */
	public static final void pingUrl(String url) 
	{
		try 
		{
			CrashReporter reporter = CrashReporterHolder.reporter;
			HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();

			try 
			{
				// getResponseCode is what connects and sends the request; a status outside
				// 200..299, such as 404, only produces a warning.
				int responseCode = connection.getResponseCode();
				if (responseCode < 200 || responseCode >= 300) 
				{
					Log.w("HttpUrlPinger", "Received non-success response code " + responseCode + " from pinging URL: " + url);
				}
			} 
			finally 
			{
				connection.disconnect();
			}
		} 
		catch (IndexOutOfBoundsException ex) 
		{
			// IndexOutOfBoundsException is a RuntimeException, so this catch must stay ahead of
			// the multi-catch to keep its own message; a malformed URL is an IOException and lands
			// in the second catch.
			Log.w("HttpUrlPinger", "Error while parsing ping URL: " + url + ". " + ex.getMessage(), ex);
		} 
		catch (IOException | RuntimeException ex) 
		{
			Log.w("HttpUrlPinger", "Error while pinging URL: " + url + ". " + ex.getMessage(), ex);
		} 
		finally 
		{
			CrashReporter reporter = CrashReporterHolder.reporter;
		}

	}

	/**
	 * Same reference or two nulls match, and a single null never does. Otherwise the first case
	 * whose type both sides share decides; mixed kinds, such as a List and a Map, fall through to
	 * first.equals(second).
	 */
	public static boolean deepEquals(Object first, Object second) 
	{
	    if (first == second) 
	        return true;

	    if (first != null && second != null) 
	    {
	        if (first instanceof byte[] && second instanceof byte[])
	            return Arrays.equals((byte[]) first, (byte[]) second);

	        if (first instanceof int[] && second instanceof int[]) 
	        {
	            return Arrays.equals((int[]) first, (int[]) second);
	        } 
	        else if (first instanceof long[] && second instanceof long[]) 
	        {
	            return Arrays.equals((long[]) first, (long[]) second);
	        } 
	        else if (first instanceof double[] && second instanceof double[]) 
	        {
	            double[] firstArray = (double[]) first;
	            double[] secondArray = (double[]) second;
	            int length = firstArray.length;

	            if (length != secondArray.length) 
	                return false;

	            for (int index = 0; index < length; ++index)
	                if (!DoubleUtils.equal(firstArray[index], secondArray[index])) 
	                    return false;

	            return true;
	        } 
	        else if (first instanceof List && second instanceof List) 
	        {
	            // Order matters, so [1, 2] and [2, 1] differ; elements recurse, so lists holding
	            // byte arrays compare by content.
	            List<Object> firstList = (List<Object>) first;
	            List<Object> secondList = (List<Object>) second;

	            if (firstList.size() != secondList.size()) 
	                return false;

	            for (int index = 0; index < firstList.size(); ++index)
	                if (!deepEquals(firstList.get(index), secondList.get(index))) 
	                    return false;

	            return true;
	        } 
	        else if (first instanceof Map && second instanceof Map) 
	        {
	            Map<Object, Object> firstMap = (Map<Object, Object>) first;
	            Map<Object, Object> secondMap = (Map<Object, Object>) second;

	            if (firstMap.size() != secondMap.size()) 
	                return false;

	            for (Map.Entry<Object, Object> entry : firstMap.entrySet()) 
	            {
	                Object key = entry.getKey();
	                Object value = entry.getValue();
	                Map.Entry<Object, Object> match = null;

	                // Keys are compared deeply, so look the entry up by scanning.
	                for (Map.Entry<Object, Object> candidate : secondMap.entrySet()) 
	                {
	                    if (deepEquals(key, candidate.getKey())) 
	                    {
	                        match = candidate;
	                        break;
	                    }
	                }

	                // A missing key or a differing value ends the check. With equal sizes every
	                // entry needs a match, and the scan makes the whole check quadratic in map
	                // size.
	                if (match == null || !deepEquals(value, match.getValue())) 
	                    return false;
	            }

	            return true;
	        } 
	        else if (first instanceof Double && second instanceof Double) 
	        {
	            return DoubleUtils.equal((Double) first, (Double) second);
	        } 
	        else 
	        {
	            // Floats go through DoubleUtils.equal; every other type uses its own equals.
	            return first instanceof Float && second instanceof Float ? DoubleUtils.equal((float) first, (float) second) : first.equals(second);
	        }
	    }

	    return false;
	}

	/**
	 * Null gives 0 and primitive arrays use Arrays.hashCode. Lists and Object[] fold with 31 from
	 * a start of 1 and recurse into elements, so an empty list gives 1 and [null] gives 31.
	 */
	public static int deepHashCode(Object value) 
	{
	    int hash = 0;
	    int result;

	    if (value == null) 
	        return 0;

	    if (value instanceof byte[]) 
	        return Arrays.hashCode((byte[]) value);

	    if (value instanceof int[]) 
	        return Arrays.hashCode((int[]) value);

	    if (value instanceof long[]) 
	        return Arrays.hashCode((long[]) value);

	    if (value instanceof double[]) 
	    {
	        double[] doubles = (double[]) value;
	        int length = doubles.length;

	        // hash serves as the loop index here and is replaced by the folded result afterwards.
	        for (result = 1; hash < length; ++hash)
	            result = result * 31 + DoubleUtils.hash(doubles[hash]);

	        hash = result;
	    } 
	    else 
	    {
	        if (value instanceof List) 
	        {
	            List<Object> list = (List<Object>) value;
	            Iterator<Object> iterator = list.iterator();

	            for (result = 1; iterator.hasNext(); result = result * 31 + deepHashCode(iterator.next())) ;

	            hash = result;
	        } 
	        else if (value instanceof Map) 
	        {
	            Map<Object, Object> map = (Map<Object, Object>) value;
	            Iterator<Map.Entry<Object, Object>> entries = map.entrySet().iterator();

	            // The hash is a sum of per-entry terms, so iteration order doesn't change it, in
	            // line with the order-free map comparison in deepEquals; an empty map gives 0.
	            for (result = 0; entries.hasNext(); ) 
	            {
	                Map.Entry<Object, Object> entry = entries.next();
	                result += deepHashCode(entry.getKey()) * 31 ^ deepHashCode(entry.getValue());
	            }

	            hash = result;
	        } 
	        else 
	        {
	            if (value instanceof Object[]) 
	            {
	                Object[] objects = (Object[]) value;
	                int length = objects.length;

	                for (result = 1; hash < length; ++hash)
	                    result = result * 31 + deepHashCode(objects[hash]);

	                return result;
	            }

	            if (value instanceof Double) 
	            {
	                result = DoubleUtils.hash((Double) value);
	                hash = result;
	            } 
	            else if (value instanceof Float) 
	            {
	                float floatValue = (float) value;
	                int bits;

	                if (floatValue == 0.0F) 
	                    bits = Float.floatToIntBits(0.0F);
	                else 
	                    bits = Float.floatToIntBits(floatValue);

	                return bits;
	            } 
	            else 
	            {
	                return value.hashCode();
	            }
	        }
	    }

	    return hash;
	}

	/**
	 * The throwable must be a CodedException or the cast throws ClassCastException; the list holds
	 * code, message and details in that order.
	 */
	public static ArrayList getExceptionDetails(Throwable throwable) 
	{
	    ArrayList<Object> details = new ArrayList<Object>(3);
	    CodedException exception = (CodedException) throwable;

	    details.add(exception.code);
	    details.add(exception.getMessage());
	    details.add(exception.details);
	    return details;
	}

	public static boolean isMainThread() 
	{
	    return Looper.getMainLooper() == Looper.myLooper();
	}

	public static boolean isAtLeastP() 
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	}

	public static boolean isAtLeastQ() 
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
	}

	/**
	 * permitUnsafeIntentLaunch exists only from API level 31, so callers must check the SDK level
	 * first.
	 */
	public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) 
	{
	    return builder.permitUnsafeIntentLaunch();
	}

	/**
	 * Registers one HostApiHandler per channel name, each holding the same api plus a distinct
	 * number from 7 to 10 that tells them apart, all on VideoMessageCodec.INSTANCE. A null api
	 * clears all four handlers, so one call both sets up and tears down.
	 */
	public static void setUpVideoProcessorApi(BinaryMessenger messenger, VideoProcessorPlugin api) 
	{
	    BasicMessageChannel channel = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.mobile_flutter_plugins_video_processor_platform.VideoProcessorApi.trimVideo", VideoMessageCodec.INSTANCE);

	    if (api != null) 
	        channel.setMessageHandler(new HostApiHandler(api, 7));
	    else 
	        channel.setMessageHandler((BasicMessageChannel.MessageHandler) null);

	    channel = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.mobile_flutter_plugins_video_processor_platform.VideoProcessorApi.processVideo", VideoMessageCodec.INSTANCE);

	    if (api != null) 
	        channel.setMessageHandler(new HostApiHandler(api, 8));
	    else 
	        channel.setMessageHandler((BasicMessageChannel.MessageHandler) null);

	    channel = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.mobile_flutter_plugins_video_processor_platform.VideoProcessorApi.extractFrames", VideoMessageCodec.INSTANCE);

	    if (api != null) 
	        channel.setMessageHandler(new HostApiHandler(api, 9));
	    else 
	        channel.setMessageHandler((BasicMessageChannel.MessageHandler) null);

	    channel = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.mobile_flutter_plugins_video_processor_platform.VideoProcessorApi.readVideoDurationMs", VideoMessageCodec.INSTANCE);

	    if (api != null) 
	        channel.setMessageHandler(new HostApiHandler(api, 10));
	    else 
	        channel.setMessageHandler((BasicMessageChannel.MessageHandler) null);
	}

	/**
	 * Strings starting with '/' become a file-scheme Uri with an empty authority; anything else,
	 * such as a content URI string, goes through Uri.parse, so a relative path like a/b.mp4 gives
	 * a Uri with no scheme.
	 */
	public static final Uri toUri(String path) 
	{
	    Uri uri;
	    
	    if (StringsKt.startsWith(path, "/", false)) 
	    {
	        uri = (new Uri.Builder()).scheme("file").authority("").path(path).build();
	        return uri;
	    } 
	    else 
	    {
	        uri = Uri.parse(path);
	        return uri;
	    }
	}

	/** Adds an account of the name, in first-seen order, unless it is there already. */
	public static void addAccountEntry(String accountName, List names, Map entries) {
		// The map is the only membership test, so names and entries must change together, or a
		// name could be listed twice.
		if (!entries.containsKey(accountName)) {
			names.add(accountName);
			entries.put(accountName, new AccountEntryBuilder(accountName));
		}
	}
}
