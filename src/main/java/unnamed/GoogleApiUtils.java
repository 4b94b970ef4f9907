/*
 * Gathers static helpers for several layers. They register Flutter message channels for in-app
 * update calls and convert protocol values and plain Java objects into an expression-value model,
 * with array reduce/filter and object method dispatch on top. They also start background collector
 * threads for help and feedback, build bundles and enforce parcel size limits, check the Play
 * Services package and its signatures, and complete task sources from a Status. The only shared
 * state is a per-application-context instant-app cache held in two static fields and guarded by
 * the class lock. deepEquals and deepHashCode compare and hash arrays, lists and maps by content,
 * routing doubles and floats through DoubleUtils.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.ApplicationErrorReport;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.graphics.Bitmap;
import android.media.ImageReader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.duokit.DuoKitContainerActivity;
import com.google.android.gms.googlehelp.GoogleHelp;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiUtils {
  /**
   * Application context whose instant-app answer is held in cachedInstantApp. Both fields are read
   * and written only inside the synchronized isInstantApp2, so they change together.
   */
  private static Context appContext;
  /**
   * Null means no answer has been computed for appContext yet, which forces isInstantApp2 to query
   * the PackageManager.
   */
  private static Boolean cachedInstantApp; // Nullable

  public GoogleApiUtils() {}

  /**
   * The char array and int arguments are ignored, so every constructor yields the same stateless
   * instance.
   */
  public GoogleApiUtils(char[] chars) {}

  public GoogleApiUtils(int value) {}

  /**
   * Always returns three entries in a fixed positional order, so readers must index by position. A
   * PluginException gives code, message and details; any other throwable gives toString, simple
   * class name and the stack trace text from DoubleUtils.
   */
  public static ArrayList describeThrowable(Throwable throwable) {
    ArrayList returnList = new ArrayList(3);
    if (throwable instanceof PluginException) {
      PluginException plugins = (PluginException) throwable;
      returnList.add(plugins.code);
      returnList.add(plugins.getMessage());
      returnList.add(plugins.details);
    } else {
      returnList.add(throwable.toString());
      returnList.add(throwable.getClass().getSimpleName());
      returnList.add(DoubleUtils.stackTraceOf(throwable));
    }
    return returnList;
  }

  /**
   * Compares by content rather than identity. Primitive arrays and lists are compared element by
   * element, maps entry by entry, and Double/Float through DoubleUtils.equal. Mismatched kinds,
   * such as a byte[] against an int[], fall through to a.equals(b), which for arrays is identity.
   */
  public static boolean deepEquals(Object a, Object b) {
    if (a == b) {
      return true;
    }
    if (a == null || b == null) {
      return false;
    }
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    if (a instanceof int[] && b instanceof int[]) {
      return Arrays.equals((int[]) a, (int[]) b);
    }
    if (a instanceof long[] && b instanceof long[]) {
      return Arrays.equals((long[]) a, (long[]) b);
    }
    if (a instanceof double[] && b instanceof double[]) {
      final double[] adbl = (double[]) a;
      final double[] bdbl = (double[]) b;
      if (adbl.length != bdbl.length) {
        return false;
      }
      // Doubles are compared one by one through DoubleUtils.equal instead of Arrays.equals, so the
      // element rule here matches the one used for boxed Double values.
      for (int i = 0; i < adbl.length; ++i) {
        if (!DoubleUtils.equal(adbl[i], bdbl[i])) {
          return false;
        }
      }
      return true;
    }
    if (a instanceof List && b instanceof List) {
      final List alist = (List) a;
      final List blist = (List) b;
      if (alist.size() != blist.size()) {
        return false;
      }
      // Lists are compared in order and recursively, so [[1],[2]] equals a fresh [[1],[2]] but not
      // [[2],[1]].
      for (int i = 0; i < alist.size(); ++i) {
        if (!deepEquals(alist.get(i), blist.get(i))) {
          return false;
        }
      }
      return true;
    }
    if (a instanceof Map && b instanceof Map) {
      final Map amap = (Map) a;
      final Map bmap = (Map) b;
      if (amap.size() != bmap.size()) {
        return false;
      }
      // Keys are matched by a linear scan with deepEquals rather than bmap.get. A byte[] key {1,2}
      // in one map therefore matches a different byte[] {1,2} key in the other, which a hash
      // lookup would miss because arrays hash by identity. The cost is the product of the two
      // sizes.
      for (Object objectEntryA : amap.entrySet()) {
        final Map.Entry entryA = (Map.Entry) objectEntryA;
        final Object key = entryA.getKey();
        final Object valueA = entryA.getValue();
        final Object valueB;
        boolean found = false;
        for (Object objectEntryB : bmap.entrySet()) {
          final Map.Entry entryB = (Map.Entry) objectEntryB;
          if (deepEquals(key, entryB.getKey())) {
            valueB = entryB.getValue();
            found = true;
            if (!deepEquals(valueA, valueB)) {
              return false;
            }
            // Only the first key in bmap that deep-equals this key is checked. Its value decides
            // the result for this entry.
            break;
          }
        }
        if (!found) {
          return false;
        }
      }
      return true;
    }
    if (a instanceof Double && b instanceof Double) {
      return DoubleUtils.equal((double) a, (double) b);
    }
    if (a instanceof Float && b instanceof Float) {
      // The float values are handed to DoubleUtils.equal, keeping float comparison on the same
      // rule as double.
      return DoubleUtils.equal((float) a, (float) b);
    }
    return a.equals(b);
  }

  /**
   * Registers six Pigeon channels on the messenger, all sharing PigeonCodec.INSTANCE. Passing a
   * null api clears every handler, which unregisters the host side from these channels.
   */
  public static void setUpInAppUpdatesChannels(
      BinaryMessenger binaryMessenger, final InAppUpdatesPlugin api) {
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.updateAvailability",
              PigeonCodec.INSTANCE);
      if (api != null) {
        // Each channel is paired with its own index from 0 to 5 in HostApiHandler. Channel name
        // and index must stay matched when adding or reordering channels.
        channel.setMessageHandler(new HostApiHandler(api, 1));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.clientVersionStaleness",
              PigeonCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 0));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.installStatus",
              PigeonCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 2));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.startFlexibleUpdate",
              PigeonCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 3));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.installUpdate",
              PigeonCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 4));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.startImmediateUpdate",
              PigeonCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 5));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }

  public static void scanMediaFile(
      Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
    // Scans one absolute path. The null MIME-type array lets the scanner infer the type from the
    // file extension, and the listener is called when the scan finishes.
    android.media.MediaScannerConnection.scanFile(
        context, (new String[] {file.getAbsolutePath()}), null, listener);
  }

  public static Iterator wrapKeyIterator(Map map) {
    final Iterator iterator = map.keySet().iterator();
    // The iterator comes from the live key set, so changing the map while it is in use follows
    // that map's own concurrent-modification rules.
    return new KeyIterator(iterator);
  }

  /**
   * Converts a protocol value into an EntityValue. Null gives UNDEFINED. Type numbers 2, 3, 4 and
   * 5 give string, number, boolean and expression values. Any other number, including 0 (which is
   * first raised to 1), reaches the default case and throws.
   */
  public static EntityValue fromEntity(ValueProto value) {
    if (value == null) {
      return EntityValue.UNDEFINED;
    }
    int typeNumber = DoubleUtils.entityTypeNumber(value.type);
    if (typeNumber == 0) {
      typeNumber = 1;
    }
    EntityValue entity;
    // The switch is offset by one. For example, type number 3 gives case 2, a NumberValue. It
    // holds numberValue only when bit 16 of bitField is set, otherwise null.
    switch (typeNumber - 1) {
      case 1:
        // Bits 4, 16 and 8 of bitField mark whether the string, number and boolean fields carry a
        // value. Without the bit, the string case yields EMPTY_STRING, and the number and boolean
        // cases wrap null.
        if ((value.bitField & 4) != 0) {
          entity = new StringValue(ArgumentUtils.normalizeString(value.stringValue));
        } else {
          entity = EntityValue.EMPTY_STRING;
        }
        break;
      case 2:
        if ((value.bitField & 16) != 0) {
          entity = new NumberValue(value.numberValue);
        } else {
          entity = new NumberValue(null);
        }
        break;
      case 3:
        if ((value.bitField & 8) != 0) {
          entity = new BooleanValue(value.booleanValue);
        } else {
          entity = new BooleanValue(null);
        }
        break;
      case 4:
        String type = value.name;
        List params = value.children;

        List evalParams = new ArrayList();
        // Children are converted recursively, so a null child becomes UNDEFINED inside the
        // expression's parameter list rather than failing.
        for (ValueProto paramValue : (List<ValueProto>) params) {
          evalParams.add(fromEntity(paramValue));
        }
        entity = new ExpressionValue(type, evalParams);
        break;
      default:
        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }
    return entity;
  }

  /**
   * Converts plain Java values into EntityValues. Null gives NULL, unlike fromEntity, which gives
   * UNDEFINED. Integer and Long are widened to double, so a Long above 2^53 loses precision. Types
   * outside the listed ones, such as Float, throw IllegalArgumentException.
   */
  public static EntityValue toEntity(Object value) {
    EntityValue expression;
    if (value == null) {
      return EntityValue.NULL;
    } else if (value instanceof String) {
      expression = new StringValue(ArgumentUtils.normalizeString((String) value));
    } else if (value instanceof Double) {
      expression = new NumberValue((Double) value);
    } else if (value instanceof Long) {
      expression = new NumberValue(((Long) value).doubleValue());
    } else if (value instanceof Integer) {
      expression = new NumberValue(((Integer) value).doubleValue());
    } else if (value instanceof Boolean) {
      expression = new BooleanValue((Boolean) value);
    } else if (value instanceof Map) {
      ObjectValue hashMap = new ObjectValue();
      expression = hashMap;
      Map map = (Map) value;
      Iterator objectKeys = map.keySet().iterator();
      while (true) {
        if (!objectKeys.hasNext()) {
          break;
        }
        Object key = objectKeys.next();
        Object entryValue = map.get(key);
        // The value is converted before the key is checked. A null key's entry is dropped, but an
        // unsupported value type under that key still throws.
        EntityValue serializedEntry = toEntity(entryValue);
        if (key != null) {
          String stringKey;
          if (key instanceof String) {
            stringKey = (String) key;
          } else {
            // Non-string keys use toString, so Integer 1 and String "1" produce the same property
            // name. Which value remains depends on putProperty and the map's iteration order.
            stringKey = key.toString();
          }
          hashMap.putProperty(stringKey, serializedEntry);
        }
      }
    } else if (value instanceof List) {
      ArrayValue arrayValue = new ArrayValue();
      expression = arrayValue;
      for (Object current : (List) value) {
        arrayValue.append(toEntity(current));
      }
    } else {
      throw new IllegalArgumentException("Invalid value type");
    }
    return expression;
  }

  /**
   * Calls functionValue with (element, index, array) for each present index, skipping holes. It
   * stops when the result's boolean equals expect4. When defineVar is non-null, it keeps only
   * results whose boolean equals defineVar.
   */
  public static ArrayValue filterArray(
      ArrayValue inputArg,
      EvaluationContext evaluationContext,
      FunctionValue functionValue,
      Boolean expect4,
      Boolean defineVar) {
    ArrayValue arrayValue = new ArrayValue();
    Iterator keys = inputArg.indexIterator();
    while (keys.hasNext()) {
      int i = (Integer) keys.next();
      if (!inputArg.hasIndex(i)) {
        continue;
      }
      EntityValue evaluated = functionValue.call(evaluationContext, Arrays.asList(inputArg.getAt(i), new NumberValue((double) i), inputArg));
      if (evaluated.asBoolean().equals(expect4)) {
        break;
      }
      if ((defineVar != null) && (!evaluated.asBoolean().equals(defineVar))) {
        continue;
      }
      // The callback's result is stored, not the original element, and it keeps its source index.
      // Results kept from indices 0 and 2 leave a hole at 1.
      arrayValue.setAt(i, evaluated);
    }
    return arrayValue;
  }

  /**
   * Implements reduce with one or two arguments: a callback expression and an optional initial
   * value. It walks forward when z is true and backward otherwise.
   */
  public static EntityValue reduceArray(ArrayValue array, EvaluationContext context, List list, boolean z) {
    int i = 1;
    ArgumentUtils.requireMinArgs("reduce", i, list);
    ArgumentUtils.requireMaxArgs("reduce", 2, list);
    EntityValue result = context.evaluate((EntityValue) list.get(0));
    if (!(result instanceof FunctionValue)) {
      throw new IllegalArgumentException("Callback should be a method");
    }
    FunctionValue callback = (FunctionValue) result;
    EntityValue initialValue;
    if (list.size() == 2) {
      initialValue = context.evaluate((EntityValue) list.get(i));
      if (initialValue instanceof ControlValue) {
        throw new IllegalArgumentException("Failed to parse initial value");
      }
    } else if (array.length() == 0) {
      throw new IllegalStateException("Empty array with no initial value error");
    } else {
      initialValue = null;
    }
    int end = array.length() - i;
    int index;
    // Walk forward from the first index or backward from the last one
    if (z) {
      index = 0;
    } else {
      index = end;
      end = 0;
    }
    int step = z ? 1 : -1;
    // Without an initial value, the first visited element becomes the accumulator and the walk
    // starts one step later. Forward over [1,2,3]: the seed is 1 from index 0, and the callback
    // runs at indices 1 and 2. Backward: the seed is 3, and the callback runs at 1 then 0.
    if (initialValue == null) {
      initialValue = array.getAt(index);
      index = index + step;
    }
    // Multiplying by step makes one test serve both directions. Forward with end 2 runs while
    // index is at most 2. Backward with end 0 gives (0 - index) * -1, which runs while index is at
    // least 0.
    while ((end - index) * step >= 0) {
      if (array.hasIndex(index)) {
        result = callback.call(context, Arrays.asList(initialValue, array.getAt(index), new NumberValue((double) index), array));
        // A ControlValue result, as opposed to a plain value, aborts the whole reduce instead of
        // becoming the next accumulator.
        if (result instanceof ControlValue) {
          throw new IllegalStateException("Reduce operation failed");
        }
        initialValue = result;
      }
      index += step;
    }
    return initialValue;
  }

  /**
   * methodName must be a StringValue or the cast throws. A property of that name on the scope
   * takes precedence, even one named hasOwnProperty. Arguments are passed to the function
   * unevaluated, together with ctx.
   */
  public static EntityValue invokeObjectMethod(ObjectScope scope, EntityValue methodName, EvaluationContext ctx, List args) {
    final String method = ((StringValue)methodName).value;
    final String errorMessage;
    if(scope.hasProperty(method)) {
      EntityValue memberValue = scope.getProperty(method);
      if(!(memberValue instanceof FunctionValue)) {
        // A property that exists but is not a FunctionValue is rejected, rather than falling
        // through to the built-in hasOwnProperty.
        errorMessage = String.format("%s is not a function", method);
        throw new IllegalArgumentException(errorMessage);
      }
      return ((FunctionValue)memberValue).call(ctx, args);
    }

    if(!"hasOwnProperty".equals(method)) {
      // Not a supported function found
      errorMessage = String.format("Object has no function %s", method);
      throw new IllegalArgumentException(errorMessage);
    }

    // hasOwnProperty takes exactly one argument. It is evaluated and turned into a string, so
    // whether a numeric argument finds a property depends on asString's formatting.
    ArgumentUtils.requireArgCount("hasOwnProperty", 1, args);
    EntityValue name = ctx.evaluate((EntityValue)args.get(0));
    String nameStr = name.asString();

    boolean containsKey = scope.hasProperty(nameStr);
    return containsKey ? EntityValue.TRUE : EntityValue.FALSE;
  }

  /**
   * With no account, the callback runs immediately on the caller's thread with the unchanged
   * config. Otherwise the work runs on a new thread at priority 10, Thread.MAX_PRIORITY.
   */
  public static void fetchHelpAsync(final AccountListener account, final GoogleHelpCallback cb, GoogleHelp helpConfig) {
    if(account == null) {
      cb.onResult(helpConfig);
      return;
    }
    // Run on a dedicated collector thread
    startCollectorThread(new HelpTaskWithCallback(helpConfig, account, cb), 10);
  }


  public static void startHelpTasks(
      Context context, final GoogleApiUtils psdAccount,
      final AccountListener helpAccount, long triggeredTimeout, GoogleHelp helpConfig) {
    if(helpAccount != null) {
      // The flag is set before the thread starts, so Thread.start guarantees the collector sees
      // it. If neither account is given, no thread starts and no flag changes.
      helpConfig.A = true;
      AsyncPsdCollector task = new AsyncPsdCollector(context, helpConfig, triggeredTimeout, 2);
      startCollectorThread(task, 4);
    }

    if(psdAccount != null) {
      helpConfig.B = true;
      // The psdAccount path starts two threads that run concurrently with any helpAccount thread.
      // All three share helpConfig and the same timeout.
      HelpTaskExtras task = new HelpTaskExtras(context, helpConfig, psdAccount, triggeredTimeout);
      startCollectorThread(task, 4);
      AsyncPsdCollector task2 = new AsyncPsdCollector(context, helpConfig, triggeredTimeout, 0);
      startCollectorThread(task2, 4);
    }
  }

  public static void dispatchImageResult(CameraController controller, MethodChannel.Result result, ImageReader imageReader, FrameConsumer account) {
    // Forwards directly to the controller. The result, reader and frame consumer are passed
    // through in the same order.
    controller.openCamera(result, imageReader, account);
  }

  /**
   * The priority must lie between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY (1 to 10), or
   * setPriority throws. Callers here use 4 and 10.
   */
  private static void startCollectorThread(Runnable r, int priority) {
    Thread t = new Thread(r,"PsdCollector");
    t.setPriority(priority);
    t.start();
  }

  public static String getActivityTitle(Activity act) {
    // The window title is read first as the fallback when no action bar text view is found.
    String fallback = act.getTitle().toString();

    // Looks up the resource id by name in the activity's own package. 0 means no such id exists,
    // so the view search is skipped.
    int resId = act.getResources().getIdentifier("action_bar", "id", act.getPackageName());

    if(resId != 0) {
      ViewGroup actionBar = (ViewGroup)act.findViewById(resId);
      if(actionBar != null) {
        final int childCount = actionBar.getChildCount();

        // Only direct children are inspected, and the first TextView wins. A title nested deeper
        // in the bar falls back to getTitle.
        for(int i = 0; i < childCount; ++ i) {
          View child = actionBar.getChildAt(i);
          if(child instanceof TextView) {
            return ((TextView)child).getText().toString();
          }
        }
      }
    }
    return fallback;
  }

  public static void setHelpExtras(List params, GoogleHelp helpConfig) {
    // A null list stores a null Bundle in the config's d field.
    helpConfig.d = toBundle(params);
  }

  /**
   * Each element must be a Pair of two Strings, or the casts throw. A repeated key keeps the later
   * value because putString overwrites. A null list returns null, not an empty Bundle.
   */
  public static Bundle toBundle(List params) {
    Bundle bundle;
    if(params == null) {
      bundle = null;
    } else {
      final int size = params.size();
      bundle = new Bundle(size);
      for(int i = 0; i < size; ++ i) {
        final Pair pair = (Pair)params.get(i);
        bundle.putString((String)pair.first, (String)pair.second);
      }
    }
    return bundle;
  }

  /**
   * Measures the Bundle by marshalling it into a Parcel. The parcel is recycled before the
   * comparison, so it goes back to the pool even when the method throws. The check runs only when
   * the flag is on and extras is non-null. A size exactly equal to the maximum passes.
   */
  public static void checkBundleSize(Bundle extras) {
    if (((Boolean) FeedbackFlags.sizeCheckEnabled.get()).booleanValue() && extras != null) {
      Parcel obtain = Parcel.obtain();
      obtain.writeBundle(extras);
      int dataSize = obtain.dataSize();
      obtain.recycle();
      if (dataSize > ((Integer) FeedbackFlags.maxSize.get()).intValue()) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Max allowed bundle size of ")
                .append(FeedbackFlags.maxSize.get().toString())
                .append(" exceeded, you are passing in a bundle of ")
                .append(dataSize)
                .append(" size.");
        throw new IllegalStateException(stringBuilder.toString());
      }
    }
  }

  /**
   * Same size rule as checkBundleSize, but it marshals the feedback options through
   * FeedbackOptionsWriter. There is no null check on bundle, so null is passed straight to the
   * writer.
   */
  public static void checkFeedbackOptionsSize(PsdBundle bundle) {
    if(((Boolean) FeedbackFlags.sizeCheckEnabled.get()).booleanValue()) {
      Parcel obtain = Parcel.obtain();
      FeedbackOptionsWriter.writeToParcel(bundle, obtain, 0);
      int a2 = obtain.dataSize();
      obtain.recycle();
      if(a2 > ((Integer) FeedbackFlags.maxSize.get()).intValue()) {
        StringBuilder sb = new StringBuilder();
        sb.append("Max allowed feedback options size of ").append(FeedbackFlags.maxSize.get().toString()).append(" exceeded, you are passing in feedback options of ").append(a2).append(" size.");
        throw new IllegalStateException(sb.toString());
      }
    }
  }

  public static void startFeedbackThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "Feedback");
    // Priority 4 is just below Thread.NORM_PRIORITY, matching the collector threads, so feedback
    // work yields to normal-priority threads.
    thread.setPriority(4);
    thread.start();
  }

  public static void verifyEmpty(Bundle bundle, List list) {
    if(bundle.isEmpty()) {
      list.isEmpty();
    }
  }

  public static void openPlayStore(Context context) {
    // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-Activity context, which
    // Android requires to start activities in a new task.
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.tachyon")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    try {
      context.startActivity(intent);
    } catch(ActivityNotFoundException e) {
      Log.e("SetupDuoHelper", "No activity to handle view intent.");
    }
  }

  /**
   * Checks whether the store client package is installed and enabled. If so, it launches
   * DuoKitContainerActivity with the install action and logs 4. Otherwise it falls back to
   * openPlayStore and logs 5.
   */
  public static void launchDuoInstall(Context context, DuoEventLogger keyValof, Executors2 executors2) {
    PackageManager pkgManager = context.getPackageManager();
    boolean gplayEnabled = false;

    try {
      PackageInfo pi = pkgManager.getPackageInfo("com.android.vending", 0);
      if(pi != null && pi.applicationInfo != null && pi.applicationInfo.enabled) {
        gplayEnabled = true;
      }
    } catch(PackageManager.NameNotFoundException e) {
      gplayEnabled = false;
    }


    if(gplayEnabled) {
      Intent intent = new Intent("com.google.android.gms.duokit.action.INSTALL_DUO_VIA_ALLEYOOP").setClassName(context, DuoKitContainerActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The referrer extra is added only when the optional holds a value, which is read as a
      // String.
      if(executors2.isPresent()) {
        intent.putExtra("com.google.android.apps.tachyon.extra.REFERRER", (String) executors2.get());
      }

      context.startActivity(intent);
      keyValof.logResult(4);
    } else {
      openPlayStore(context);
      keyValof.logResult(5);
    }
  }

  public static boolean isTachyonCallable(Context ctx) {
    // True only if some activity in the fixed package can handle a CALL intent with a tel URI.
    Intent i = new Intent("com.google.android.apps.tachyon.action.CALL")
        .setData(Uri.parse(String.format("%s:%s", "tel", "+14255555555")))
        .setPackage("com.google.android.apps.tachyon");

    // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
    // category count.
    return ctx.getPackageManager().resolveActivity(i, 65536) != null;
  }

  /**
   * Synchronized so the two static cache fields are always read and updated together. The cache is
   * recomputed whenever the application context differs from the cached one.
   */
  public static synchronized boolean isInstantApp2(Context context) {
    Context baseContext = context.getApplicationContext();
    if(appContext == null || cachedInstantApp == null || appContext != baseContext) {
      // Clearing first means that if isInstantApp throws, the cache stays empty and the next call
      // queries again instead of returning a stale answer.
      cachedInstantApp = null;
      PackageManager pman = baseContext.getPackageManager();
      // Will never be null
      cachedInstantApp = pman.isInstantApp();
      appContext = baseContext;
    }

    return cachedInstantApp.booleanValue();
  }

  /**
   * Succeeds only when the calling uid owns the Play Services package name and the package is
   * signed with release keys. Test keys are also accepted when the build allows them. A missing
   * package returns false.
   */
  public static boolean isGooglePlayServicesValid(Context context, int id) {
    boolean isValid = false;
    if(checkAppOpsPackage(context, id, "com.google.android.gms")) {
      PackageInfo packageInfo;
      PackageManager packageManager = context.getPackageManager();
      try {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills in the signatures that
        // hasValidSignature inspects.
        packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
      }
      catch (PackageManager.NameNotFoundException ignored) {
        return isValid;
      }

      GoogleSignatureVerifier verifier = GoogleSignatureVerifier.getInstance(context);

      if(packageInfo != null) {
        if(GoogleSignatureVerifier.hasValidSignature(packageInfo, false)) {
          isValid = true;
        } else if(GoogleSignatureVerifier.hasValidSignature(packageInfo, true)) {
          // A test-key signature alone is not enough. The build must also allow test keys,
          // otherwise a warning is logged and the result stays false.
          boolean canUseTestKeys = BuildKeyVerifier.allowsTestKeys(verifier.context);
          if (canUseTestKeys) {
            isValid = true;
          } else {
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
          }
        }
      }
    }

    return isValid;
  }

  /**
   * AppOpsManager.checkPackage throws SecurityException when uid i does not own package str, and
   * that becomes false. The system service comes from the ServiceHolder wrapper's context, not the
   * context argument.
   */
  public static boolean checkAppOpsPackage(Context context, int i, String str) {
    PackageManagerWrapper renderer = ServiceHolder.getService(context);
    try {
      AppOpsManager appOpsManager = (AppOpsManager)((Context) renderer.context).getSystemService("appops");
      if(appOpsManager != null) {
        appOpsManager.checkPackage(i, str);
        return true;
      }

      // A missing AppOps service is not treated as a failed check: this NullPointerException
      // escapes to the caller.
      throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
    } catch(SecurityException ignored) {
      return false;
    }
  }

  public static PsdBundle createFeedbackOptions(Bitmap a,
      String theme,
      Bundle feedbackCallback,
      String geoLookupCallback,
      List flowParams,
      PsdSettings confirmationCallback,
      GoogleApiUtils errorReport,
      String screenshotResult
      ) {
    // Builds the options with defaults, then overwrites the fields. Arguments map by position: the
    // bitmap becomes screenshot, the second argument accountName, the third psdBundle, the fourth
    // categoryTag, the fifth attachments, the sixth themeSettings, the seventh apiUtils and the
    // last sessionId.
    PsdBundle options = new PsdBundle(
        null,
        null,
        null,
        new ApplicationErrorReport(),
        null,
        null,
        null,
        null,
        true,
        null,
        null,
        false,
        null,
        null,
        false,
        0L,
        false,
        null,
        null,
        null
    );
    options.screenshot = a;
    options.screenshotBytes = null;
    options.accountName = theme;
    options.description = null;
    options.psdBundle = feedbackCallback;
    options.categoryTag = geoLookupCallback;
    options.attachments = flowParams;
    options.excludePii = false;
    options.themeSettings = confirmationCallback;
    options.logOptions = null;
    options.disableScreenshot = false;
    options.apiUtils = errorReport;
    options.sessionId = screenshotResult;
    options.silentSend = false;
    options.startTime = 0L;
    options.autoSubmit = false;
    options.metadata = null;
    options.productData = null;
    options.appContext = null;
    return options;
  }

  public static ApiException toApiResult(Status status) {
    // Statuses carrying a resolution become ResolvableException. All others become a plain
    // ApiException.
    return status.hasResolution() ? new ResolvableException(status) : new ApiException(status);
  }

  public static void completeWithResult(Status status, Object obj, TaskCompletionSource taskCompletionSource, ApiOptions apiOptions) {
    if(apiOptions != null) {
      GoogleApiUtils defaultUtils = ApiUtilsHolder.instance;
    }

    // Uses setResult and setException, which throw if the task is already complete, unlike the try
    // variants in completeResultTask.
    if(status.isSuccess()) {
      taskCompletionSource.setResult(obj);
    } else {
      taskCompletionSource.setException(toApiResult(status));
    }
  }

  public static void completeWithLocation(Status status, Location location, TaskCompletionSource taskCompletionSource) {
    if(status.isSuccess()) {
      taskCompletionSource.setResult(location);
    } else {
      taskCompletionSource.setException(toApiResult(status));
    }
  }

  public static void completeWithResultChecked(Status status, Object obj, TaskCompletionSource success, ApiOptions failure) {
    if(failure != null) {
      GoogleApiUtils defaultUtils = ApiUtilsHolder.instance;
    }
    completeResultTask(status, obj, success);
  }

  /**
   * The try variants return false instead of throwing when the task is already complete, so a late
   * or duplicate completion is silently ignored.
   */
  public static void completeResultTask(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
    if(status.isSuccess()) {
      taskCompletionSource.trySetResult(obj);
    } else {
      taskCompletionSource.trySetException(toApiResult(status));
    }
  }

  /**
   * Rejects a null listener and a null or empty type before building the holder.
   */
  public static ListenerHolder createListenerHolder(Object obj, String str) {
    ParcelUtil.checkNotNull(obj, "Listener must not be null");
    ParcelUtil.checkNotNull(str, "Listener type must not be null");
    ParcelUtil.checkNotEmpty(str, "Listener type must not be empty");
    return new ListenerHolder(obj, str);
  }

  /**
   * Unlike createListenerHolder, an empty type string is accepted here. The holder's constructor
   * takes the looper first and the listener second.
   */
  public static LooperListenerHolder createLooperListenerHolder(Object listenerKey, Looper looper, String str) {
    ParcelUtil.checkNotNull(listenerKey, "Listener must not be null");
    ParcelUtil.checkNotNull(looper, "Looper must not be null");
    ParcelUtil.checkNotNull(str, "Listener type must not be null");
    return new LooperListenerHolder(looper, listenerKey, str);
  }

  /**
   * Maps status codes to names. -1 and 0 are the two success codes. Codes with no case, such as 1,
   * 9, 11, 12 or anything above 23, produce an "unknown status code" message built by
   * DoubleUtils.concat.
   */
  public static String statusCodeToString(int i) {
    String name;
    switch (i) {
      case -1:
        name = "SUCCESS_CACHE";
        break;
      case 0:
        name = "SUCCESS";
        break;
      case 1:
      default:
        name = DoubleUtils.concat(i, "unknown status code: ");
        break;
      case 2:
        name = "SERVICE_VERSION_UPDATE_REQUIRED";
        break;
      case 3:
        name = "SERVICE_DISABLED";
        break;
      case 4:
        name = "SIGN_IN_REQUIRED";
        break;
      case 5:
        name = "INVALID_ACCOUNT";
        break;
      case 6:
        name = "RESOLUTION_REQUIRED";
        break;
      case 7:
        name = "NETWORK_ERROR";
        break;
      case 8:
        name = "INTERNAL_ERROR";
        break;
      case 10:
        name = "DEVELOPER_ERROR";
        break;
      case 13:
        name = "ERROR";
        break;
      case 14:
        name = "INTERRUPTED";
        break;
      case 15:
        name = "TIMEOUT";
        break;
      case 16:
        name = "CANCELED";
        break;
      case 17:
        name = "API_NOT_CONNECTED";
        break;
      case 18:
        name = "DEAD_CLIENT";
        break;
      case 19:
        name = "REMOTE_EXCEPTION";
        break;
      case 20:
        name = "CONNECTION_SUSPENDED_DURING_CALL";
        break;
      case 21:
        name = "RECONNECTION_TIMED_OUT_DURING_UPDATE";
        break;
      case 22:
        name = "RECONNECTION_TIMED_OUT";
        break;
      case 23:
        name = "RATE_LIMIT_EXCEEDED";
        break;
    }
    return name;
  }

  public static ApiOptions buildApiOptions(ApiSpec castProduct, boolean useTestRules, ClientInfo appParams, boolean strictValidation) {
    ApiOptions options = new ApiOptions(castProduct, useTestRules, appParams);
    // strictValidation is set after construction because the ApiOptions constructor does not take
    // it.
    options.strictValidation = strictValidation;
    return options;
  }

  /**
   * Computes a deep hash code for the given object.
   * Arrays, lists and maps are hashed by their elements; null hashes to 0.
   * For other objects, their own hashCode is used.
   */
  public static int deepHashCode(Object obj) {
    int result = 0;
    if (obj != null) {
      if (obj instanceof byte[]) {
        return Arrays.hashCode((byte[]) obj);
      }
      if (obj instanceof int[]) {
        return Arrays.hashCode((int[]) obj);
      }
      if (obj instanceof long[]) {
        return Arrays.hashCode((long[]) obj);
      }
      if (obj instanceof double[]) {
        // Double arrays and lists use the 31-multiplier scheme of Arrays.hashCode, seeded with 1.
        // For example, [x, y] hashes to (31 + h(x)) * 31 + h(y).
        result = 1;
        double[] arr = (double[]) obj;
        for (double elem : arr) {
          result = result * 31 + DoubleUtils.hash(elem);
        }
      } else if (obj instanceof List) {
        result = 1;
        for (Object elem : (List<?>) obj) {
          result = result * 31 + deepHashCode(elem);
        }
      } else if (obj instanceof Map) {
        // Entry hashes are summed, so the result does not depend on iteration order and equal maps
        // in different orders hash alike. Multiplication binds tighter than ^, so each entry
        // contributes (keyHash * 31) ^ valueHash.
        result = 0;
        Set<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) obj).entrySet();
        for (Map.Entry<?, ?> entry : entries) {
          result += deepHashCode(entry.getKey()) * 31 ^ deepHashCode(entry.getValue());
        }
      } else if (obj instanceof Object[]) {
        result = 1;
        Object[] arr = (Object[]) obj;
        for (Object elem : arr) {
          result = result * 31 + deepHashCode(elem);
        }
      } else if (obj instanceof Double) {
        return DoubleUtils.hash((Double) obj);
      } else if (obj instanceof Float) {
        // -0.0f is mapped to 0.0f first, so both zeros hash to the same value.
        return Float.floatToIntBits((Float) obj == 0.0f ? 0.0f : (Float) obj);
      } else {
        result = obj.hashCode();
      }
    }
    return result;
  }

  public List getApiFeatures() {
    throw null;
  }

  @Deprecated
  public HelpClient buildClientLegacy(
          Context context,
          Looper looper,
          ClientSettings2 clientSettings,
          Object apiOptions,
          ConnectionCallbacks connectionCallbacks,
          ConnectionFailedListener connectionFailedListener) {
    // Passes all six arguments through unchanged, in the same order, to buildClient.
    return buildClient(context, looper, clientSettings, apiOptions, connectionCallbacks, connectionFailedListener);
  }

  public HelpClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings, Object apiOptions, ConnectionFailedListener2 connectionConfig, ClientSettings connectionCallbacks) {
    // Subclasses must override this method. The base class always throws.
    throw new UnsupportedOperationException("buildClient must be implemented");
  }
}
