/*
 * Computes one of many unrelated values, chosen by caseId, each time invoke runs. The values
 * include device-build checks, a set of backported-fix bit indices read from a system property,
 * camera stream combination lists, reflective SQLite and window-extension lookups, and several
 * fixed objects. invoke caches nothing, so every call redoes the work, and callers that need a
 * single value must keep it themselves. The reflective cases catch lookup failures and return null
 * or an empty string instead of throwing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BuildInfoProvider implements Invokable {

    /**
     * Selects the branch in invoke; any unmatched value, negatives included, returns the fixed
     * integer 33554432.
     */
    private final int caseId;

    public BuildInfoProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                // Reading the shared check makes sure BuildChecks is initialized first.
                BuildCheck check = BuildChecks.current;
                // The comparison is case-sensitive, so only the exact lowercase brand string
                // matches.
                return Boolean.valueOf(Build.BRAND.equals("robolectric"));
            }
            case 1:
                // Returns true on every device.
                return Boolean.TRUE;
            case 2: {
                BuildCheck check = BuildChecks.current;
                return Boolean.valueOf(Build.BRAND.equals("google"));
            }
            case 3: {
                BuildCheck check = BuildChecks.current;
                Build.BRAND.equals("google");
                // True only when Build.PRODUCT exactly matches one of the four listed names.
                return Boolean.valueOf(Async.collectionOf(new String[]{"frankel", "blazer", "mustang", "rango"}).contains(Build.PRODUCT));
            }
            case 4:
                // Parses the backported-fix alias list into the set of its set bit indices.
                Object set;
                String aliases;
                try {
                    // SystemProperties is reached by reflection. An unset property yields the
                    // supplied empty default, and any reflective failure also leaves aliases
                    // empty.
                    Class cls = Class.forName("android.os.SystemProperties");
                    Method method = cls.getMethod("get", new Class[]{String.class, String.class});
                    Object value = method.invoke(cls, new Object[]{"ro.build.backported_fixes.alias_bitset.long_list", ""});
                    value.getClass();
                    aliases = (String) value;
                } catch (Exception e) {
                    aliases = "";
                }
                List parsed = new GrowableList(10);
                // Each comma-separated token becomes one 64-bit word, and parsing stops at the
                // first token that is not a long. For example, the tokens 5, x, 3 yield only [5],
                // and an empty string yields no words.
                for (String str : (List<String>) StringOps.split(aliases, ",", 0)) {
                    try {
                        Long number = Long.valueOf(Long.parseLong(str));
                        parsed.add(number);
                    } catch (NumberFormatException badNumber) {
                        break;
                    }
                }
                List copied = CollectionUtil.copyList(parsed);
                copied.getClass();
                GrowableList longs = (GrowableList) copied;
                // Copies the words into a primitive array in order, so word 0 holds bits 0-63 and
                // word 1 holds bits 64-127, which is the layout BitSet.valueOf expects.
                long[] words = new long[longs.count];
                Iterator iterator = longs.listIterator(0);
                int index = 0;
                while (iterator.hasNext()) {
                    words[index] = ((Number) iterator.next()).longValue();
                    index++;
                }
                BitSet bitSet = BitSet.valueOf(words);
                // size() is the bit capacity, not the count of set bits. It is 0 only when no
                // nonzero word was parsed; the words [5] give capacity 64 with bits 0 and 2 set.
                int size = bitSet.size();
                if (size == 0) {
                    set = NoElementSet.instance;
                } else {
                    Set bits = (Set) new SizedSet(size);
                    // Walks the set bits in ascending order; the MAX_VALUE check stops the loop
                    // before nextSetBit + 1 would overflow.
                    for (int nextSetBit = bitSet.nextSetBit(0);
                            nextSetBit >= 0; nextSetBit = bitSet.nextSetBit(nextSetBit + 1)) {
                        if (bitSet.get(nextSetBit)) {
                            bits.add(nextSetBit);
                        }
                        if (nextSetBit == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    // The returned set is the copy made by CollectionUtil, so the words [5] give
                    // {0, 2}.
                    Set frozen = CollectionUtil.copySet(bits);
                    set = frozen;
                }
                return set;
            case 5:
                return DefaultsFactory.create();
            case 6:
                ArrayList arrayList = new ArrayList();
                // The two single-stream PRIV entries come first, at 1080p and then 720p, followed
                // by the pairs from StreamCombinations.pair in the listed order; callers see
                // exactly this order.
                StreamCombination combination = new StreamCombination(null, null);
                SizeDefinitionTable table = SizeDefinitions.table;
                StreamSize size1080p = StreamSize.S1080P_16_9;
                combination.addStream(StreamConfigs.of(StreamFormat.PRIV, size1080p));
                arrayList.add(combination);
                StreamCombination combination2 = new StreamCombination(null, null);
                StreamSize size720p = StreamSize.S720P_16_9;
                combination2.addStream(StreamConfigs.of(StreamFormat.PRIV, size720p));
                arrayList.add(combination2);
                arrayList.addAll(StreamCombinations.pair(size1080p, StreamSize.MAXIMUM_16_9));
                arrayList.addAll(StreamCombinations.pair(size1080p, StreamSize.UHD));
                arrayList.addAll(StreamCombinations.pair(size1080p, StreamSize.S1440P_16_9));
                arrayList.addAll(StreamCombinations.pair(size1080p, size1080p));
                arrayList.addAll(StreamCombinations.pair(size720p, StreamSize.MAXIMUM_16_9));
                arrayList.addAll(StreamCombinations.pair(size720p, StreamSize.UHD));
                arrayList.addAll(StreamCombinations.pair(size720p, size1080p));
                arrayList.addAll(StreamCombinations.pair(StreamSize.X_VGA, StreamSize.MAXIMUM_4_3));
                arrayList.addAll(StreamCombinations.pair(StreamSize.S1080P_4_3, StreamSize.MAXIMUM_4_3));
                return arrayList;
            case 7:
                // Combinations are built explicitly here: three two-PRIV sets pairing 1080p with
                // 1080p, 1440p and UHD, then one three-stream set of 1080p PRIV, YUV and PRIV.
                ArrayList arrayList2 = new ArrayList();
                StreamCombination combination3 = new StreamCombination(null, null);
                SizeDefinitionTable table2 = SizeDefinitions.table;
                StreamSize fullHd = StreamSize.S1080P_16_9;
                combination3.addStream(StreamConfigs.of(StreamFormat.PRIV, fullHd));
                combination3.addStream(StreamConfigs.of(StreamFormat.PRIV, fullHd));
                arrayList2.add(combination3);
                StreamCombination combination4 = new StreamCombination(null, null);
                combination4.addStream(StreamConfigs.of(StreamFormat.PRIV, fullHd));
                combination4.addStream(StreamConfigs.of(StreamFormat.PRIV, StreamSize.S1440P_16_9));
                arrayList2.add(combination4);
                StreamCombination combination5 = new StreamCombination(null, null);
                combination5.addStream(StreamConfigs.of(StreamFormat.PRIV, fullHd));
                combination5.addStream(StreamConfigs.of(StreamFormat.PRIV, StreamSize.UHD));
                arrayList2.add(combination5);
                StreamCombination combination6 = new StreamCombination(null, null);
                combination6.addStream(StreamConfigs.of(StreamFormat.PRIV, fullHd));
                combination6.addStream(StreamConfigs.of(StreamFormat.YUV, fullHd));
                combination6.addStream(StreamConfigs.of(StreamFormat.PRIV, fullHd));
                arrayList2.add(combination6);
                return arrayList2;
            case 8:
                return new CachedState();
            case 9:
                return new StateHolder();
            case 10:
                // Reading the static field makes sure InitFlags is initialized; the returned value
                // is true no matter what the flag holds.
                int flag = InitFlags.flagValue;
                return Boolean.TRUE;
            case 11:
                Method sessionMethod;
                SharedHolder holder = SqliteSessionAccess.holder;
                try {
                    // getThreadSession is not public, so setAccessible is required. Any failure,
                    // access refusal included, yields null, which callers must handle.
                    sessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    sessionMethod.setAccessible(true);
                } catch (Throwable th) {
                    sessionMethod = null;
                }
                return sessionMethod;
            case 12:
                SharedHolder holder2 = SqliteSessionAccess.holder;
                try {
                    // Looks up beginTransaction with its exact four-parameter signature on the
                    // return type of getThreadSession. A null method, a null return type or any
                    // reflective failure returns null.
                    Method threadSession = SqliteMethods.threadSessionMethod();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th2) {
                }
                return null;
            case 13:
                Object obj;
                SharedHolder holder3 = WindowBackendAccess.holder;
                try {
                    // The result is null without a class loader or a layout component. Otherwise
                    // the backend depends on the extensions level: 2 or higher gives the consumer
                    // backend, 1 gives the legacy backend, and anything lower gives an empty
                    // backend.
                    ClassLoader classLoader = WindowLibraryAnchor.class.getClassLoader();
                    LayoutComponentLoader loader = null;
                    if (classLoader != null) {
                        loader = new LayoutComponentLoader(classLoader, new ReflectionGuard(classLoader));
                    }
                    if (loader != null) {
                        WindowLayoutComponent component = loader.getWindowLayoutComponent();
                        if (component != null) {
                            ReflectionGuard guard = new ReflectionGuard(classLoader);
                            int cachedLevel = ExtensionsVersion.cachedLevel;
                            int level = ExtensionsVersion.level();
                            if (level >= 9) {
                                obj = new ConsumerLayoutBackend(component, guard);
                            } else if (level >= 6) {
                                obj = new ConsumerLayoutBackend(component, guard);
                            } else if (level >= 2) {
                                obj = new ConsumerLayoutBackend(component, guard);
                            } else {
                                obj = level == 1 ? new LegacyLayoutBackend(component, guard) : new EmptyLayoutBackend(0);
                            }
                        } else {
                            obj = null;
                        }
                    } else {
                        obj = null;
                    }
                    return obj;
                } catch (Throwable th3) {
                    return null;
                }
            case 14:
                // This case never returns a value; every call throws.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 15:
                WorkerDefaults defaults = WorkerDefaults.INSTANCE;
                // Reads WorkerDefaults.INSTANCE, then always returns the shared VoidResult.
                return VoidResult.INSTANCE;
            case 16:
                ExecutorSource executorSource = MainExecutors.source;
                // Wraps the main executor source in a dispatcher and returns a scope built on it.
                ExecutorDispatcher dispatcher = new ExecutorDispatcher(MainExecutors.source);
                return Async.scopeOf(new WrappedScope(dispatcher));
            case 17:
                return new DefaultModel();
            default:
                return 33554432;
        }
    }
}
