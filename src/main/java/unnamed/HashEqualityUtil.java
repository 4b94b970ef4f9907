/*
 * Gives content-based equality and hashing for values that may nest arrays, lists and maps, and
 * packs a Throwable into a three-element list. Equality and hashing follow the same branch order,
 * with floating values handled through DoubleUtils.equal and DoubleUtils.hash instead of the boxed
 * equals and hashCode. errorToList gives a PigeonException's code, message and details their own
 * slots; any other error gets toString, class name and stack trace.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Deep equality, hashing and error-list helpers for Pigeon messages. */
public final class HashEqualityUtil {
  /**
   * The list is built with room for exactly the three slots it fills on either branch.
   */
  public static ArrayList<Object> errorToList(Throwable error) {
    ArrayList<Object> errorList = new ArrayList<>(3);
    // Passing null skips this branch and then throws NullPointerException at toString.
    if (error instanceof PigeonException) {
      PigeonException pigeonError = (PigeonException) error;
      errorList.add(pigeonError.code);
      errorList.add(pigeonError.getMessage());
      errorList.add(pigeonError.details);
    } else {
      errorList.add(error.toString());
      errorList.add(error.getClass().getSimpleName());
      errorList.add(DoubleUtils.stackTraceOf(error));
    }
    return errorList;
  }

  public static boolean deepEquals(Object array1, Object array2) {
    // Identity covers both-null and same-instance pairs before any type test runs.
    if (array1 == array2) {
      return true;
    }
    if (array1 == null || array2 == null) {
      return false;
    }
    // Types are checked pairwise, so a byte[] against a List, or any other mismatched pair, drops
    // to array1.equals at the end.
    if (array1 instanceof byte[] && array2 instanceof byte[]) {
      return Arrays.equals((byte[]) array1, (byte[]) array2);
    }
    if (array1 instanceof int[] && array2 instanceof int[]) {
      return Arrays.equals((int[]) array1, (int[]) array2);
    }
    if (array1 instanceof long[] && array2 instanceof long[]) {
      return Arrays.equals((long[]) array1, (long[]) array2);
    }
    if (array1 instanceof double[] && array2 instanceof double[]) {
      double[] a1 = (double[]) array1;
      double[] a2 = (double[]) array2;
      if (a1.length != a2.length) {
        return false;
      }

      for (int i = 0; i < a1.length; i++) {
        if ( DoubleUtils.equal(a1[i], a2[i]) == false) {
          return false;
        }
      }
      return true;
    }
    // Lists must match in size and in order. [1, 2] against [2, 1] fails at index 0 even though
    // the elements are the same.
    if (array1 instanceof List && array2 instanceof List) {
      List<?> list1 = (List<?>) array1;
      List<?> list2 = (List<?>) array2;
      if (list1.size() != list2.size()) {
        return false;
      }
      for (int i = 0; i < list1.size(); i++) {
        if (!deepEquals(list1.get(i), list2.get(i))) {
          return false;
        }
      }
      return true;
    }
    // Equal sizes plus every map1 entry finding a deep-equal key with a deep-equal value in map2
    // is enough. The first key match with a different value ends the check with false.
    if (array1 instanceof Map && array2 instanceof Map) {
      Map<?, ?> map1 = (Map<?, ?>) array1;
      Map<?, ?> map2 = (Map<?, ?>) array2;
      if (map1.size() != map2.size()) {
        return false;
      }

      // Compare as sets of Map.Entry
      for (Map.Entry<?, ?> entry1 : map1.entrySet()) {
        Object key1 = entry1.getKey();
        Object value1 = entry1.getValue();
        // Try to find a matching key in map2
        boolean found = false;
        for (Map.Entry<?, ?> entry2 : map2.entrySet()) {
          Object key2 = entry2.getKey();
          if (deepEquals(key1, key2)) {
            Object value2 = entry2.getValue();
            if (deepEquals(value1, value2)) {
              found = true;
              break;
            } else {
              // Key matches but value does not
              return false;
            }
          }
        }
        if (!found) {
          return false;
        }
      }
      return true;
    }
    if (array1 instanceof Double && array2 instanceof Double) {
      return  DoubleUtils.equal(((Double) array1).doubleValue(), ((Double) array2).doubleValue());
    }
    // Float pairs are widened to double for DoubleUtils.equal; a Float against a Double reaches
    // Float.equals, which returns false.
    if (array1 instanceof Float && array2 instanceof Float) {
      return  DoubleUtils.equal(((Float) array1).floatValue(), ((Float) array2).floatValue());
    }
    return array1.equals(array2);
  }

  public static int deepHashCode(Object value) {
    if (value == null) {
      return 0;
    }
    if (value instanceof byte[]) {
      return Arrays.hashCode((byte[]) value);
    }
    if (value instanceof int[]) {
      return Arrays.hashCode((int[]) value);
    }
    if (value instanceof long[]) {
      return Arrays.hashCode((long[]) value);
    }
    if (value instanceof double[]) {
      int hash = 1;
      for (double d : (double[]) value) {
        hash = 31 * hash + DoubleUtils.hash(d);
      }
      return hash;
    }
    if (value instanceof List) {
      int hash = 1;
      for (Object o : (List<?>) value) {
        hash = 31 * hash + deepHashCode(o);
      }
      return hash;
    }
    // The map hash sums per-entry terms, so two maps with the same entries in a different order
    // hash alike. Each term is (31 * keyHash) ^ valueHash, so {2: 1} gives 62 ^ 1 = 63.
    if (value instanceof Map) {
      int hash = 0;
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        hash += 31 * deepHashCode(entry.getKey()) ^ deepHashCode(entry.getValue());
      }
      return hash;
    }
    // Object[] is hashed by content here, folding from 1 like lists: {3} gives 31 + 3 = 34.
    if (value instanceof Object[]) {
      int hash = 1;
      for (Object o : (Object[]) value) {
        hash = 31 * hash + deepHashCode(o);
      }
      return hash;
    }
    if (value instanceof Double) {
      return  DoubleUtils.hash(((Double) value).doubleValue());
    }
    if (value instanceof Float) {
      // Comparing with == 0f is true for both 0f and -0f, so both hash as 0.
      return Float.floatToIntBits(((Float) value).floatValue() == 0f ? 0f : ((Float) value).floatValue());
    }
    return value.hashCode();
  }
}
