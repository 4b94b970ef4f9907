/*
 * Hosts a map in a frame layout and forwards lifecycle calls to a MapLifecycleDelegate. onCreate
 * dispatches the saved state. When no map delegate results, it builds an inline error view from
 * Google Play services availability. onResume calls the remote view directly once the delegate
 * exists and otherwise records a requested state. onStart dispatches a start action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapViewContainer extends FrameLayout {

    /**
     * Owns the remote map view; its delegate stays null until creation succeeds.
     */
    public final MapLifecycleDelegate presenter;

    public MapViewContainer(Context context) {
        super(context);
        presenter = new MapLifecycleDelegate(this, context, null);
        // Clickable so touch events are consumed by this view.
        setClickable(true);
    }

    /**
     * Creates the map state from the bundle; if no map delegate is available, shows the
     * Play services error text and, when one exists, a button that starts its resolution.
     */
    public final void onCreate(Bundle bundle) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // The thread policy is loosened only for this call and restored in the finally block, even
        // if dispatch throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            presenter.dispatch(bundle, new SaveStateAction(presenter, bundle));
            // A null delegate here means the map could not be created, so an explanation is shown
            // in its place.
            if (presenter.delegate == null) {
                GoogleApiAvailability googleApiAvailability = GoogleApiAvailabilityHolder.instance;
                Context context = getContext();
                int isGooglePlayServicesAvailable =
                    googleApiAvailability.getAvailability(context);
                String errorString = ErrorMessages.getMessage(context, isGooglePlayServicesAvailable);
                String errorButtonText = ErrorMessages.getButtonText(context, isGooglePlayServicesAvailable);
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
                addView(linearLayout);
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
                textView.setText(errorString);
                linearLayout.addView(textView);
                Intent error = googleApiAvailability.getErrorResolutionIntent(context, isGooglePlayServicesAvailable, null);
                // The button is added only when a resolution intent exists; otherwise only the
                // message is shown.
                if (error != null) {
                    Button button = new Button(context);
                    button.setId(android.R.id.button1);
                    button.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
                    button.setText(errorButtonText);
                    linearLayout.addView(button);
                    button.setOnClickListener(new ErrorDialogClickListener(context, error, 1));
                }
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    public final void onResume() {
        MapLifecycleDelegate lifecycleDelegate = presenter;
        StyledAttributes mapView = lifecycleDelegate.delegate;
        if (mapView != null) {
            try {
                BaseProxy mapViewProxy = (BaseProxy) mapView.secondary;
                Parcel data = mapViewProxy.createParcel();
                // With a live delegate, transaction 5 is sent straight to the remote view.
                mapViewProxy.transactVoid(5, data);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // Without a delegate, state 1 is requested from the lifecycle delegate instead.
            lifecycleDelegate.requestState(1);
        }
    }

    public final void onStart() {
        MapLifecycleDelegate lifecycleDelegate = presenter;
        // No bundle is passed; the action carries code 0.
        lifecycleDelegate.dispatch(null, new LifecycleAction(lifecycleDelegate, 0));
    }

    public MapViewContainer(Context context, GoogleMapOptions googleMapOptions) {
        super(context);
        // Same as the single-argument constructor, but the given options reach the lifecycle
        // delegate.
        presenter = new MapLifecycleDelegate(this, context, googleMapOptions);
        setClickable(true);
    }
}
