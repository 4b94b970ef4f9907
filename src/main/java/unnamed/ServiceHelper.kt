/*
 * Holds one object in the read-only target field, chosen by whichever constructor runs, and most
 * methods cast that target back to the one type they need. A call therefore works only on an
 * instance built by the matching constructor, and a mismatch throws ClassCastException.
 * Constructors either store what they are given or build something: a list of constraint handlers,
 * a capture-parameter state holder, a use-case config, a logging client, or a map. Capture
 * parameters enter through updateCaptureParams, which swaps a new CaptureParams into the holder
 * with compare-and-set, and leave through toRequestParameters as camera request keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Base64
import android.util.Log
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import io.flutter.plugin.common.MethodChannel
import java.util.UUID
import java.util.concurrent.Callable

class ServiceHelper {
    /**
     * Set exactly once by every constructor; its runtime type decides which of the methods below
     * can be called without a cast failure.
     */
    @JvmField
    val target: Any?

    constructor(trackers: CallbackList) {
        // Builds the handler list that track() filters. Three fixed handlers come from the first
        // three trackers. On API 28 and above one connectivity handler follows; below it, four
        // legacy handlers are built from the fourth tracker. The list ends up with 4 or 7 entries.
        val tag = ConstraintTags.tag
        val handlers = arrayOfNulls<StateHandler>(3)
        val first = trackers.first as ConfigSource
        handlers[0] = ConfigHandler(first)
        val second = trackers.second as ContextSource
        handlers[1] = ContextHandler(second)
        val third = trackers.third as ConfigSource
        handlers[2] = ConfigMonitor(third)
        val list = CollectionUtils.mutableListOf(handlers)
        if (Build.VERSION.SDK_INT >= 28) {
            val systemService = (trackers.context as Context).getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            list.add(ConnectivityHandler(manager))
        } else {
            // Older platforms track the network state through four separate handlers.
            val legacyHandlers = arrayOfNulls<LegacyStateHandler>(4)
            val fourth = trackers.fourth as ConfigSource
            legacyHandlers[0] = LegacyConfigHandler(fourth)
            legacyHandlers[1] = LegacyContextHandler(fourth)
            legacyHandlers[2] = LegacyAddressHandler(trackers.fourth as ConfigSource)
            legacyHandlers[3] = LegacyMonitor(trackers.fourth as ConfigSource)
            list.addAll(CollectionUtils.listOf(legacyHandlers))
        }
        // The list is stored as built, so track() visits the handlers in this insertion order.
        this.target = list
    }

    constructor(target: Any?) {
        this.target = target
    }

    constructor(target: Any?, bytes: ByteArray?) {
        this.target = target
    }

    constructor(bytes: ByteArray?) {
        val info = BuildInfoWrapper(4)
        target = IdentityManager(info)
    }

    constructor(component: ServiceComponent) {
        this.target = component
    }

    constructor(bytes: ByteArray?, bytes1: ByteArray?) {
        val quirks = CameraDeviceRegistry.quirks
        // If the registry returns null, the cast to a non-null quirk type throws.
        target = CameraDeviceRegistry.get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java) as CloseCameraDeviceOnCameraGraphCloseQuirk
    }

    constructor(ints: IntArray?) {
        // Starts empty; register() adds callables to it by name.
        target = HashMap<Any?, Any?>()
    }

    constructor() {
        // Delegates to the ByteArray constructor, so the target is another ServiceHelper whose own
        // target is an IdentityManager.
        val helper = ServiceHelper(null as ByteArray?)
        target = helper
    }

    constructor(chars: CharArray?) {
        val quirks = CameraDeviceRegistry.quirks
        target = CameraDeviceRegistry.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk
    }

    constructor(bytes: ByteArray?, bytes1: ByteArray?, bytes2: ByteArray?) {
        target = Deferred()
    }

    constructor(shorts: ShortArray?, bytes: ByteArray?) {
        // Every capture field starts unset, so toRequestParameters returns an empty map until
        // updateCaptureParams supplies values.
        val params = CaptureParams(null, null, null, null, null, null, null, null, null, null)
        val policy = EqualityPolicy.INSTANCE
        target = StateHolder(params, policy)
    }

    constructor(loader: BackendLoader) {
        this.target = loader
    }

    constructor(parent: ServiceHelper, options: ServiceOptions, request: RequestData, bytes: ByteArray?) {
        target = Any()
        LinkedHashMap<Any?, Any?>()
        LinkedHashMap<Any?, Any?>()
    }

    constructor(parent: ServiceHelper, options: ServiceOptions, request: RequestData) {
        target = Any()
        LinkedHashSet<Any?>()
    }

    constructor(chars: CharArray?, bytes: ByteArray?) {
        target = Deferred()
    }

    constructor(bytes: ByteArray?, chars: CharArray?) {
        val config = MutableConfig.create()
        this.target = config
        // A config that already names another target class is rejected. A null or matching class
        // passes, and then TargetUseCase is written, so the class option is set after
        // construction.
        val classOption = TargetConfig.TARGET_CLASS
        val configuredClass = (this.target as ReadableConfig).retrieveOption(classOption, null) as Class<*>?
        if (configuredClass != null && configuredClass != TargetUseCase::class.java) {
            throw IllegalArgumentException(Texts.describeTarget(configuredClass, this, "Invalid target class configuration for ", ": "))
        }
        (this.target as MutableConfig).insertOption(classOption, TargetUseCase::class.java)
        val nameOption = TargetConfig.TARGET_NAME
        // Give the target a unique default name when none was configured.
        if ((this.target as ReadableConfig).retrieveOption(nameOption, null) == null) {
            // The name is the canonical class name, a hyphen, then a random UUID, so each instance
            // gets its own default.
            val s = TargetUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            (this.target as MutableConfig).insertOption(nameOption, s)
        }
    }

    constructor(bytes: ByteArray?, shorts: ShortArray?) {
        target = HashMap<Any?, Any?>()
    }

    constructor(context: Context, bytes: ByteArray?) {
        val client = ClearcutClient.builder(context, "FIREBASE_ML_SDK").build()
        // A numeric log source is rejected; a named one fails to parse and is accepted.
        target = try {
            val s = String.format(
                "Clearcut does not support setting log source int values (%s, %d). Use log source name instead.",
                "FIREBASE_ML_SDK", Integer.valueOf(Integer.parseInt("FIREBASE_ML_SDK"))
            )
            throw IllegalArgumentException(s)
        } catch (e: NumberFormatException) {
            client
        }
    }

    constructor(shorts: ShortArray?) {
        target = LogBuilder().build()
    }

    /**
     * This property and the two methods below all need a HostActivity target.
     */
    val supportFragmentManager: FragmentRegistry
        @JvmName("getSupportFragmentManager")
        get() = (target as HostActivity).fragmentRegistry

    fun noteStateNotSaved() {
        (target as HostActivity).fragmentRegistry.noteStateNotSaved()
    }

    fun execPendingActions() {
        (target as HostActivity).fragmentRegistry.execPendingActions(true)
    }

    /**
     * Adds the toolbar color only when a target is present. A null target yields an empty bundle,
     * and a non-null target that is not an Int makes the cast throw.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        val color = this.target
        if (color != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color as Int)
        }
        return bundle
    }

    /**
     * Suspends until the Deferred target completes, then wraps that same Deferred in a
     * DeferredResult.
     */
    suspend fun awaitResult(): DeferredResult {
        val deferred = target as Deferred
        deferred.await()
        return DeferredResult(deferred)
    }

    /**
     * Reads the cached ID list under the store's lock and loads it when nothing is cached. If
     * loading also gives null, a warning is logged and null is still returned.
     */
    fun getCameraIds(): List<*>? {
        // getCameraBackend throws when the backend fails to load, so in that case the ID store is
        // never reached.
        val store = getCameraBackend().cameraIdStore
        val idStore = store as CameraIdStore
        var ids: List<*>? = synchronized(idStore.lock) {
            (store as CameraIdStore).cameraIds
        }
        if (ids == null) {
            ids = idStore.loadCameraIds()
        }
        if (ids == null) {
            Log.w("CXCP", "Failed to load cameraIds from CameraBackendId(value=CXCP-Camera2)")
        }
        return ids
    }

    /**
     * updateCaptureParams installs new CaptureParams objects rather than editing this one, so the
     * value read here is a snapshot.
     */
    fun getCaptureParams(): CaptureParams {
        return (target as StateHolder).value as CaptureParams
    }

    /**
     * A key is added only for each field that is set, and LinkedHashMap keeps the order AE, AF and
     * AWB mode, flash, the three region lists, then the locks. Example: with only aeMode and
     * aeLock set, the map holds two entries.
     */
    fun toRequestParameters(): Map<CaptureRequest.Key<*>, Any> {
        val params = getCaptureParams()
        val map = LinkedHashMap<CaptureRequest.Key<*>, Any>()
        val aeMode = params.aeMode
        if (aeMode != null) {
            val key = CaptureRequest.CONTROL_AE_MODE
            map[key] = aeMode.value
        }
        val afMode = params.afMode
        if (afMode != null) {
            val key = CaptureRequest.CONTROL_AF_MODE
            map[key] = afMode.value
        }
        val awbMode = params.awbMode
        if (awbMode != null) {
            val key = CaptureRequest.CONTROL_AWB_MODE
            map[key] = awbMode.value
        }
        val flashMode = params.flashMode
        if (flashMode != null) {
            val key = CaptureRequest.FLASH_MODE
            map[key] = flashMode.value
        }
        val aeRegions = params.aeRegions
        if (aeRegions != null) {
            val key = CaptureRequest.CONTROL_AE_REGIONS
            // The region keys take MeteringRectangle arrays, so each list is converted.
            map[key] = aeRegions.toTypedArray()
        }
        val afRegions = params.afRegions
        if (afRegions != null) {
            val key = CaptureRequest.CONTROL_AF_REGIONS
            map[key] = afRegions.toTypedArray()
        }
        val awbRegions = params.awbRegions
        if (awbRegions != null) {
            val key = CaptureRequest.CONTROL_AWB_REGIONS
            map[key] = awbRegions.toTypedArray()
        }
        val aeLock = params.aeLock
        if (aeLock != null) {
            val key = CaptureRequest.CONTROL_AE_LOCK
            map[key] = aeLock
        }
        val awbLock = params.awbLock
        if (awbLock != null) {
            val key = CaptureRequest.CONTROL_AWB_LOCK
            map[key] = awbLock
        }
        return map
    }

    /**
     * Merges the arguments into the current parameters. A null argument keeps the existing value,
     * and a null or empty region list keeps the existing regions, so no field can be reset to null
     * through this call.
     */
    fun updateCaptureParams(
        aeMode: AeMode?,
        afMode: AfMode?,
        awbMode: AwbMode?,
        flashMode: FlashMode?,
        aeRegions: List<MeteringRectangle>?,
        afRegions: List<MeteringRectangle>?,
        awbRegions: List<MeteringRectangle>?,
        aeLock: Boolean?,
        afLock: Boolean?,
        awbLock: Boolean?,
    ) {
        // Retry until the merged parameters replace the current ones atomically.
        do {
            val holder = this.target as StateHolder
            // This value is the expected value for compareAndSet. If another thread swapped in new
            // parameters meanwhile, the set fails and the merge is redone from the newer value.
            val current = holder.value
            val params = current as CaptureParams
            val newAeMode = aeMode ?: params.aeMode
            val newAfMode = afMode ?: params.afMode
            val newAwbMode = awbMode ?: params.awbMode
            val newFlashMode = flashMode ?: params.flashMode
            // Example: passing an empty list while the current regions are [r1] keeps [r1].
            val newAeRegions = aeRegions?.takeIf { it.isNotEmpty() } ?: params.aeRegions
            val newAfRegions = afRegions?.takeIf { it.isNotEmpty() } ?: params.afRegions
            val newAwbRegions = awbRegions?.takeIf { it.isNotEmpty() } ?: params.awbRegions
            val newAeLock = aeLock ?: params.aeLock
            val newAfLock = afLock ?: params.afLock
            val newAwbLock = awbLock ?: params.awbLock
        } while (!holder.compareAndSet(
                current,
                CaptureParams(
                    newAeMode, newAfMode, newAwbMode, newFlashMode, newAeRegions, newAfRegions, newAwbRegions,
                    newAeLock, newAfLock, newAwbLock
                )
            )
        )
    }

    /**
     * The load is traced as a named section, and the finally block closes it whether loading
     * returns or throws.
     */
    fun getCameraBackend(): CameraBackend {
        try {
            Trace.beginSection("getCameraBackend")
            val backend = (target as BackendLoader).load()
            // A null backend becomes IllegalStateException, so callers get either a non-null
            // backend or an exception.
            if (backend == null) {
                val s = Texts.combine("CameraBackendId(value=CXCP-Camera2)", "Failed to load CameraBackend ")
                throw IllegalStateException(s)
            }
            return backend
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The default config is used when the preference key is missing, when its string is empty, or
     * when parsing throws the caught exception. An ID that is not in the config gives false, and
     * if IDs repeat, the first matching entry wins.
     */
    fun isActionEnabled(actionId: String): Boolean {
        val preferences = this.target as LazyValue
        val config: ActionConfig
        if (!(preferences.get() as SharedPreferences).contains("PushMessagingPlugin_ActionConfig")) {
            config = ActionConfig.DEFAULT
        } else {
            // The configuration is stored as a Base64-encoded message.
            val string = (preferences.get() as SharedPreferences).getString("PushMessagingPlugin_ActionConfig", "")!!
            config = if (string.isEmpty()) {
                ActionConfig.DEFAULT
            } else {
                try {
                    val bytes = Base64.decode(string, 2)
                    mwd.parseFrom(ActionConfig.DEFAULT, bytes, mvr.empty()) as ActionConfig
                } catch (e: mws) {
                    ActionConfig.DEFAULT
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        for (entry in config.actions as Iterable<ActionEntry>) {
            if (actionId == entry.actionId) {
                return entry.enabled
            }
        }
        return false
    }

    /**
     * Classifies the active network as wifi, mobile or none. Transports 1 or 3 give wifi and
     * transport 0 gives mobile. Otherwise the legacy network type decides: 0, 4 or 5 give mobile,
     * 1, 6 or 9 give wifi, and any other type, a disconnected network or missing capabilities give
     * none.
     */
    fun getNetworkType(): String {
        val manager = this.target as ConnectivityManager
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        var s = "none"
        if (networkCapabilities != null) {
            if (!networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(3)) {
                if (networkCapabilities.hasTransport(0)) {
                    return "mobile"
                }
                val activeNetworkInfo = manager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    return s
                }
                val type = activeNetworkInfo.type
                if (type == 0) {
                    return "mobile"
                }
                if (type != 1) {
                    if (type == 4 || type == 5) {
                        return "mobile"
                    }
                    if (type != 6 && type != 9) {
                        return s
                    }
                }
            }
            s = "wifi"
        }
        return s
    }

    /**
     * The payload is copied into a new event. Priority 2 maps to QoS tier 2 (2 - 1 == 1) and any
     * other priority to tier 1, and a LogListener is attached to the result of log().
     */
    fun logEvent(record: LogRecord) {
        val chunk = mvg.copyFrom(record.payload as ByteArray)
        val event = (target as ClearcutClient).newEvent(chunk)
        event.qosTier = if (record.priority - 1 == 1) 2 else 1
        event.log().addListener(LogListener())
    }

    /**
     * Needs a mutable map target, as built by the IntArray or ByteArray/ShortArray constructors; a
     * repeated name replaces the earlier callable.
     */
    fun register(name: String, callable: Callable<*>) {
        @Suppress("UNCHECKED_CAST")
        (target as MutableMap<String, Callable<*>>)[name] = callable
    }

    fun replySuccess(value: Boolean) {
        (target as MethodChannel.Result).success(value)
    }

    /**
     * Code and message both come from the same ErrorCodes index, and no details are sent.
     */
    fun replyError() {
        (target as MethodChannel.Result).error(ErrorCodes.code(3), ErrorCodes.message(3), null)
    }

    /**
     * Keeps the handlers that match the spec, asks each one for a flow of the spec's constraints,
     * and combines those flows into one source passed through FlowOps.distinct. If no handler
     * matches, the combined source is built from an empty array.
     */
    fun track(spec: WorkSpecEntry): FlowSource {
        val active = ArrayList<StateHandler>()
        // The target must be the handler list from the trackers constructor.
        for (item in target as Iterable<*>) {
            val handler = item as StateHandler
            if (handler.matches(spec)) {
                active.add(handler)
            }
        }
        val flows = ArrayList<FlowSource>(CollectionUtils.sizeOf(active))
        for (handler in active) {
            flows.add(handler.observe(spec.constraints))
        }
        val flowArray = CollectionUtils.toList(flows).toTypedArray()
        return FlowOps.distinct(CombinedFlowSource(flowArray, 0))
    }

    @Throws(ClassNotFoundException::class)
    fun loadWindowExtensions(): Class<*> {
        // Needs a ClassLoader target and throws ClassNotFoundException when that loader lacks the
        // extensions class.
        return (target as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")
    }

    /**
     * Accepts only an encoding equal to Encoding("proto") and throws otherwise. It returns a new
     * helper whose target is a logging client built from this helper's Context target.
     */
    fun withEncoding(encoding: Encoding): ServiceHelper {
        if (Encoding("proto") != encoding) {
            throw IllegalArgumentException(
                "Only \"proto\" encoding is supported by firelog1p. Got: " + encoding.toString()
            )
        }
        val context = this.target
        // The null argument selects the Context-and-ByteArray constructor.
        return ServiceHelper(context as Context, null)
    }

    companion object {
        /**
         * Does not touch any instance target; it only passes Singletons.of(Unit) to
         * SuspendCalls.runWith.
         */
        @JvmStatic
        suspend fun runWithUnit() {
            SuspendCalls.runWith(Singletons.of(Unit))
        }
    }
}
