/*
 * Three untyped slots hold state for unrelated jobs, and each constructor decides what the
 * delegate slot holds. The map methods treat delegate as a binder proxy and send numbered
 * transactions to it. Other methods cast the same slots to camera, extractor, DRM or collection
 * types. Each method casts the slots to the types it needs, so it is usable only on an instance
 * built by the matching constructor. compat and auxiliary double as lazy caches: once set, later
 * calls reuse them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import j$.util.Objects;

import java.io.EOFException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

public final class MapController {

    /**
     * Fixed at construction; every method casts it to its own expected type, so a mismatched
     * constructor surfaces as a ClassCastException.
     */
    public final Object delegate;
    /**
     * Depending on use, holds a CameraDeviceSetup, a cached UiSettings, the current ExtractorInput
     * or the current DRM session manager.
     */
    public Object compat;
    /**
     * Depending on use, holds a RenderFeature or second CameraDeviceSetup, the chosen Extractor,
     * the last SchemeData seen, or a Map.Entry.
     */
    public Object auxiliary;

    public MapController(Object object) {
        this.delegate = object;
    }

    /**
     * Keeps the application context rather than the caller's, and fills both slots with shared
     * default instances.
     */
    public MapController(Context context) {
        this.delegate = context.getApplicationContext();
        this.compat = DefaultOptions.instance;
        this.auxiliary = DefaultLoader.instance;
    }

    public MapController(Context context, byte[] bytes) {
        this.delegate = context;
        // On API 35 and above, auxiliary gets a setup object built directly from the context;
        // compat is filled from the manifest below.
        if (Build.VERSION.SDK_INT >= 35) {
            this.auxiliary = new CameraDeviceSetup(context);
        }

        CameraDeviceSetup instance = null;
        PackageInfo packageInfo;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(context.getPackageName(), 132);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, compat is left null and construction ends normally.
            this.compat = instance;
            return;
        }

        if (packageInfo.services != null) {
            ServiceInfo[] services = packageInfo.services;
            String implClassName = null;
            // At most one service may declare the provider key; a second one throws, so the
            // implementation chosen never depends on manifest order.
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo.metaData != null) {
                    String value = serviceInfo.metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                    if (value != null) {
                        if (implClassName != null) {
                            throw new IllegalStateException("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                        }
                        implClassName = value;
                    }
                }
            }
            if (implClassName != null) {
                // The named class needs a public constructor taking a Context. Any reflective
                // failure, including a wrong type on the cast, is rethrown as
                // IllegalStateException.
                try {
                    Class<?> clazz = Class.forName(implClassName);
                    Constructor<?> ctor = clazz.getConstructor(Context.class);
                    instance = (CameraDeviceSetup) ctor.newInstance(this.delegate);
                } catch (Exception e2) {
                    throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e2);
                }
            }
        }
        // Stays null when no service declares the key.
        this.compat = instance;
    }

    public MapController(byte[] bytes) {
        // The delegate becomes the collection searched by contains.
        this.delegate = new Collection2(6);
    }

    public MapController() {
        // A bare object, usable as the lock that getDrmSession synchronizes on.
        this.delegate = new Object();
    }

    public MapController(MapDelegate mapDelegate) {
        ParcelUtil.checkNotNull(mapDelegate);
        this.delegate = mapDelegate;
    }

    /**
     * Sends transaction 1 with an empty request and reads the CameraPosition from the reply. A
     * RemoteException is rethrown unchecked here, as in the other map methods.
     */
    public final CameraPosition getCameraPosition() {
        try {
            BaseProxy mapDelegate = (BaseProxy) this.delegate;
            Parcel obtain = mapDelegate.createParcel();
            Parcel reply = mapDelegate.transact(1, obtain);
            CameraPosition cameraPosition = (CameraPosition) ParcelHelper.readParcelable(reply, CameraPosition.CREATOR);
            reply.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Marker addMarker(MarkerOptions markerOptions) {
        // Forces type 1 before the options are written, so both the remote side and the wrapper
        // choice below see it.
        if (markerOptions instanceof MarkerOptionsVariant) {
            markerOptions.type = 1;
        }
        try {
            BaseProxy mapDelegate = (BaseProxy)this.delegate;
            Parcel data = mapDelegate.createParcel();
            ParcelHelper.writeParcelable(data, markerOptions);
            Parcel result = mapDelegate.transact(11, data);
            IBinder binder = result.readStrongBinder();
            MarkerDelegate impl;
            if (binder == null) {
                impl = null;
            } else {
                // If the binder belongs to this process, its local implementation is used
                // directly; otherwise a proxy wraps the binder.
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                impl = (iface instanceof MarkerDelegate) ? (MarkerDelegate)iface : new MarkerDelegate(binder);
            }
            result.recycle();
            if (impl == null) {
                return null;
            }
            // Type 1 options get a MarkerWrapper, all others a plain Marker; a null binder yields
            // null instead.
            if (markerOptions.type == 1) {
                return new MarkerWrapper(impl);
            } else {
                return new Marker(impl);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) {
        try {
            // Null options are rejected before any parcel is obtained.
            ParcelUtil.checkNotNull(tileOverlayOptions, "TileOverlayOptions must not be null.");
            BaseProxy mapDelegate = (BaseProxy)this.delegate;
            Parcel data = mapDelegate.createParcel();
            ParcelHelper.writeParcelable(data, tileOverlayOptions);
            Parcel result = mapDelegate.transact(13, data);
            IBinder binder = result.readStrongBinder();
            TileOverlayDelegate impl;
            if (binder == null) {
                impl = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                impl = (iface instanceof TileOverlayDelegate) ? (TileOverlayDelegate)iface : new TileOverlayDelegate(binder);
            }
            result.recycle();
            if (impl == null) {
                return null;
            }
            return new TileOverlay(impl);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setIndoorEnabled(boolean enabled) {
        try {
            BaseProxy mapDelegate = (BaseProxy)this.delegate;
            Parcel data = mapDelegate.createParcel();
            ClassLoader classLoader = ParcelHelper.classLoader;
            // The flag travels as an int, 1 for true and 0 for false, and transaction 18 expects
            // no reply data.
            data.writeInt(enabled ? 1 : 0);
            mapDelegate.transactVoid(18, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final MapRenderer createMapRenderer() {
        // Both slots must already hold the required types; the checks run before any cast.
        BuilderChecks.checkBuilderRequirement(this.compat, CameraDeviceSetup.class);
        BuilderChecks.checkBuilderRequirement(this.auxiliary, RenderFeature.class);
        CameraDeviceSetup cameraDeviceSetup = (CameraDeviceSetup)this.compat;
        MapContext mapContext = (MapContext)this.delegate;

        return new MapRenderer(mapContext, cameraDeviceSetup, (RenderFeature)this.auxiliary);
    }

    public final MeasurementHelper getProjection() {
        try {
            BaseProxy mapDelegate = (BaseProxy)this.delegate;
            Parcel data = mapDelegate.createParcel();
            Parcel result = mapDelegate.transact(26, data);
            IBinder binder = result.readStrongBinder();
            ProjectionDelegate impl;
            if (binder == null) {
                impl = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                impl = (iface instanceof ProjectionDelegate) ? (ProjectionDelegate)iface : new ProjectionDelegate(binder);
            }
            result.recycle();
            // Unlike addMarker, a null binder still produces a wrapper, holding a null
            // implementation.
            return new MeasurementHelper(impl);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final UiSettings getUiSettings() {
        try {
            // Only the first call runs transaction 25; the resulting UiSettings is cached in
            // compat and returned on later calls.
            if (this.compat == null) {
                BaseProxy mapDelegate = (BaseProxy)this.delegate;
                Parcel data = mapDelegate.createParcel();
                Parcel result = mapDelegate.transact(25, data);
                IBinder binder = result.readStrongBinder();
                UiSettingsDelegate impl;
                if (binder == null) {
                    impl = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    impl = (iface instanceof UiSettingsDelegate) ? (UiSettingsDelegate)iface : new UiSettingsDelegate(binder);
                }
                result.recycle();
                this.compat = new UiSettings(impl);
            }
            return (UiSettings)this.compat;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final long getPosition() {
        if (this.compat != null) {
            ExtractorInput extractorInput = (ExtractorInput)this.compat;
            return extractorInput.position;
        }
        // -1 means no stream has been opened yet.
        return -1;
    }

    public final void extractStream(DataSource source, Uri uri, Map headers, long startPos, long length, ExtractorOutput output) throws ParserException {
        // Every call replaces the input, but the extractor is chosen only once; later calls keep
        // the earlier extractor and skip init.
        this.compat = new ExtractorInput(source, startPos, length);
        if (this.auxiliary == null) {
            ExtractorsFactory factory = (ExtractorsFactory)this.delegate;
            Extractor[] extractors = factory.createExtractors(uri, headers);
            int size = extractors.length;
            ListBuilder builder = ImmutableList.builderWithExpectedSize(size);
            ExtractorInput input = (ExtractorInput)this.compat;
            // A single extractor is taken without sniffing.
            if (size == 1) {
                this.auxiliary = extractors[0];
            } else {
                int i = 0;
                while (true) {
                    if (i >= size) {
                        if (this.auxiliary == null) {
                            Joiner joiner = new Joiner(", ");
                            ImmutableList copy = ImmutableList.copyOf(extractors);
                            ExtractorNameFunction function = new ExtractorNameFunction(3);
                            Iterable<String> mapped = ResultWrapper.transform(copy, function);
                            String names = joiner.join(mapped);
                            throw new ParserException("None of the available extractors (" + names + ") could read the stream.", builder.build());
                        }
                        break;
                    }
                    // Extractors are tried in order and the first whose sniff returns true wins.
                    // For example, with three extractors where only the third matches, auxiliary
                    // becomes the third and the builder holds the first two types.
                    Extractor extractor = extractors[i];
                    boolean sniffed = false;
                    try {
                        sniffed = extractor.sniff(input);
                        if (sniffed) {
                            this.auxiliary = extractor;
                            break;
                        }
                        // Types that declined are collected so a failure can report them.
                        builder.add(extractor.getType());
                    } catch (EOFException eofException) {
                        // Input ended while sniffing; the next extractor is tried.
                    } finally {
                        // A sniff may only peek: unless an extractor was chosen, the read position
                        // must still equal startPos. The peek position is rewound either way, so
                        // the next extractor or init starts from the same bytes.
                        Assertions.checkState(this.auxiliary != null || input.position == startPos);
                        input.resetPeekPosition();
                    }
                    i++;
                }
            }
            ((Extractor)this.auxiliary).init(output);
        }
    }

    /**
     * Returns a shared placeholder when the media has no scheme data. Otherwise it builds a new
     * session manager only when the scheme data differs from the last call, and caches it in
     * compat.
     */
    public final DrmSession getDrmSession(MediaRequest request) {
        Media media = request.media;
        Objects.requireNonNull(media);
        SchemeData schemeData = media.schemeData;
        if (schemeData == null) {
            return DrmSession.PLACEHOLDER;
        }
        // Locking on delegate keeps the compare, rebuild and read of both slots atomic across
        // threads.
        synchronized (this.delegate) {
            if (!Objects.equals(schemeData, this.auxiliary)) {
                this.auxiliary = schemeData;
                ByteBuffer2 buffer = new ByteBuffer2();
                Factory factory = new Factory(buffer);
                Iterator iterator = schemeData.params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    // Null keys or values abort the rebuild, but auxiliary has already been
                    // updated.
                    Objects.requireNonNull(key);
                    Objects.requireNonNull(value);
                    Map map = factory.map;
                    // Each insert locks the factory's own map as well.
                    synchronized (map) {
                        map.put((Object)key, (Object)value);
                    }
                }
                HashMap headers = new HashMap<>();
                UUID defaultUuid = MediaConstants.defaultUuid;
                UUID uuid = schemeData.uuid;
                int[] modes = FutureCallbacks.toIntArray(schemeData.modes);
                // Every mode must be 1 or 2; any other value fails checkArgument before the
                // manager is built.
                for (int mode : modes) {
                    boolean isValidMode;
                    if (mode != 2 && mode != 1) {
                        isValidMode = false;
                    } else {
                        isValidMode = true;
                    }
                    Assertions.checkArgument(isValidMode);
                }
                int[] clonedModes = (int[]) modes.clone();
                DefaultDrmSessionManager defaultDrmSessionManager = new DefaultDrmSessionManager(uuid, factory, headers, clonedModes);
                byte[] initData = schemeData.initData;
                // Null init data stays null; otherwise a copy is stored, so later changes to the
                // scheme data do not reach the manager.
                byte[] clonedInitData = initData == null ? null : Arrays.copyOf(initData, initData.length);
                // The manager is brand new, so it must have no active sessions when its session
                // data is set.
                Assertions.checkState(defaultDrmSessionManager.activeSessions.isEmpty());
                defaultDrmSessionManager.sessionData = clonedInitData;
                this.compat = defaultDrmSessionManager;
            }
            Object session = this.compat;
            Objects.requireNonNull(session);
            return (DrmSession) session;
        }
    }

    public final Map.Entry getFirstEntry() {
        // An empty collection is signalled by a null auxiliary.
        if (this.auxiliary == null) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return (Map.Entry)this.auxiliary;
    }

    public final boolean contains(Object obj) {
        Objects.requireNonNull(obj);
        Collection2 collection2 = (Collection2)this.delegate;
        return collection2.binarySearch(obj);
    }

    /**
     * Gathers characteristics from up to two sources in order: compat, then auxiliary. An
     * UnsupportedOperationException from the second is swallowed, so the list can hold zero, one
     * or two entries.
     */
    public final CameraCharacteristics2 getCameraCharacteristics(String cameraId) throws CameraAccessException {
        List phones = new ArrayList();
        if (this.compat != null) {
            CameraDeviceSetup cameraDeviceSetup = (CameraDeviceSetup)this.compat;
            phones.add(cameraDeviceSetup.getCharacteristics(cameraId));
        }
        if (this.auxiliary != null) {
            try {
                CameraDeviceSetup cameraDeviceSetupCompat = (CameraDeviceSetup)this.auxiliary;
                phones.add(cameraDeviceSetupCompat.getCharacteristics(cameraId));
            } catch (UnsupportedOperationException e) {
            }
        }
        return new CameraCharacteristicsImpl(phones, 1);
    }
}
