/*
 * Checks that Parcelable classes survive being written and read back through their own CREATOR.
 * The first test builds many values, some nesting shared parts such as theme, interval, message,
 * points, intent and orientation. It round-trips each value with roundTrip and compares it with
 * PaymentsPluginTest.assertSameValue. The second test builds parcels by hand, through ParcelUtil
 * or the raw-int helper object(). It checks that creators skip unknown field ids and keep
 * no-argument constructor values for absent fields. It also checks that they throw
 * IllegalArgumentException for a field running past its object, an object larger than the parcel,
 * or a wrong header word.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.internal.DeviceOrientationRequestInternal;
import com.google.android.gms.location.internal.DeviceOrientationRequestUpdateData;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;
import com.google.android.gms.vision.text.internal.client.SymbolBoxParcel;
import com.google.android.gms.vision.text.internal.client.TextRecognizerOptions;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;
import com.google.android.gms.wallet.firstparty.GetClientTokenRequest;
import com.google.android.gms.wallet.firstparty.LoaderConfig;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;
import com.google.android.gms.wallet.firstparty.WalletCustomTheme;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessResponse;
import com.google.android.gms.wallet.firstparty.bootstrap.PaymentMethodsWidgetOptions;
import com.google.android.gms.wallet.shared.ApplicationParameters;
import com.google.android.gms.wallet.shared.BuyFlowConfig;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {

    /**
     * Writes the value through its writeToParcel and reads it back through its CREATOR, which must
     * read the whole parcel and make arrays of the value's class.
     */
    static Object roundTrip(Parcelable value) throws Exception {
        // CREATOR is a public static field, so get(null) reads it. A class without one fails with
        // NoSuchFieldException.
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the first written byte, because writing leaves the position at the end.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // Equal size and position means the creator consumed exactly what writeToParcel wrote. A
        // reader that stops early fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        // The position is read before recycling, since a recycled parcel must not be used again.
        parcel.recycle();
        // newArray(1) must make an array whose element type is the value's own class, not a
        // supertype.
        assertEquals(value.getClass(), creator.newArray(1).getClass().getComponentType());
        return read;
    }

    /**
     * Writes a header word, an object size and then the given ints unchanged as field data, and
     * rewinds the parcel so a creator can read it at once.
     */
    private static Parcel object(int size, int... fields) {
        Parcel parcel = Parcel.obtain();
        // The upper 16 bits are all ones and the lower 16 hold the value the creators accept as an
        // object header. The notAnObject parcel below differs only in this lower half.
        parcel.writeInt(0xFFFF0000 | 20293);
        // In the overread case this size is 4, but the field header (8 << 16) | 2 claims 8 bytes
        // of data for field 2, so the field runs past the object's end.
        parcel.writeInt(size);
        for (int field : fields) {
            parcel.writeInt(field);
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelablesComeBackWholeThroughTheirCreators() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        WalletCustomTheme theme = new WalletCustomTheme(1, extras, "theme", 2, 3);
        TimeInterval interval = new TimeInterval(1000L, 2000L);
        UriData uri = new UriData("https://example.com", "site");
        WalletObjectMessage message = new WalletObjectMessage("head", "body", interval, uri, null);
        LoyaltyPoints points = new LoyaltyPoints("points", new LoyaltyPointsBalance(1, "pts", 2.5, "miles", 99L, 2), interval);
        // The same intent serves both WarmUpUiProcessResponse and LocationUpdateRequest.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        DeviceOrientationRequestInternal orientation = new DeviceOrientationRequestInternal(
                DeviceOrientationRequestInternal.DEFAULT_REQUEST, DeviceOrientationRequestInternal.EMPTY_CLIENTS, "tag");
        // The array mixes fully filled values with a no-argument GetClientTokenRequest and
        // SymbolBoxParcel, so default values must also survive a round trip.
        Parcelable[] values = {
            new GetBuyFlowInitializationTokenResponse(new byte[] {1, 2}),
            new GetClientTokenRequest(theme, true, 3),
            new GetClientTokenRequest(),
            new SetUpBiometricAuthenticationKeysResponse(new byte[] {3}),
            new WarmUpUiProcessResponse(intent),
            new LoaderConfig("authority", "account", 5000L, "https://example.com/load"),
            new ApplicationParameters(2, new Account("a@example.com", "com.google"), extras, true, 3, theme, 4, 1.5, 2.5, 5, 6),
            new BuyFlowConfig("url", new InstrumentConfig(), "a@example.com", "shop", "c@example.com", "session", 7),
            new LabelValue("label", "value"),
            new LabelValueRow("label", "value", new ArrayList<>(Arrays.asList(new LabelValue("l", "v")))),
            points,
            new TextModuleData("header", "body"),
            message,
            new LoyaltyWalletObject("id", "issuer", "program", "acc", "name", "alt", "123", "QR", "pin", "active", 40,
                    new ArrayList(), interval, new ArrayList(), "bl", "bv", new ArrayList<>(Arrays.asList(message)), true,
                    new ArrayList(), new ArrayList(), new ArrayList(), points),
            new BarcodeDetectorOptions(256, true),
            new SymbolBoxParcel(),
            new TextRecognizerOptions("en"),
            orientation,
            new DeviceOrientationRequestUpdateData(1, orientation, new Binder(), null),
            new GoogleMapOptions((byte) 1, (byte) 0, 2, new CameraPosition(new com.google.android.gms.maps.model.LatLng(1, 2), 3f), (byte) -1, (byte) 1, (byte) 1, (byte) 0, (byte) 1,
                    (byte) 0, (byte) 1, (byte) 1, (byte) 0, 3.0f, null, new LatLngBounds(), (byte) 1, 0xFF00FF, "map-id", 4),
            new LandmarkParcel(6, new android.graphics.PointF(1.5f, 2.5f)),
            new DiagnosticSignalParcel("signal", "meta", 3, 42L),
            new LocationUpdateRequest(2, new Binder(), new Binder(), intent, "listener"),
        };
        // The simple class name goes to assertSameValue with each pair, so a failure names the
        // class that broke.
        for (Parcelable value : values) {
            PaymentsPluginTest.assertSameValue(value.getClass().getSimpleName(), value, roundTrip(value));
        }
        // PaymentMethodsWidgetOptions is built with its no-argument constructor and then has a
        // field set. Only that field is checked after the round trip.
        PaymentMethodsWidgetOptions options = new PaymentMethodsWidgetOptions();
        options.enabled = true;
        assertTrue(((PaymentMethodsWidgetOptions) roundTrip(options)).enabled);
    }

    @Test
    public void creatorsSkipUnknownFieldsKeepDefaultsAndCheckSizes() throws Exception {
        // An unknown field id between the known ones is skipped.
        Parcel parcel = Parcel.obtain();
        // The position returned here is passed to finishObjectHeader once the fields are written.
        int start = ParcelUtil.beginObjectHeader(parcel);
        ParcelUtil.writeString(parcel, 2, "label");
        // Ids 9 and 8 are not LabelValue fields. They sit between fields 2 and 3, so the reader
        // must skip each one and still find field 3.
        ParcelUtil.writeString(parcel, 9, "unknown");
        // The skipped fields differ in type, a string and a long, so skipping cannot assume one
        // fixed width.
        ParcelUtil.writeLong(parcel, 8, 5L);
        ParcelUtil.writeString(parcel, 3, "value");
        ParcelUtil.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // The result must equal a LabelValue built directly, with no trace of the unknown fields.
        PaymentsPluginTest.assertSameValue("LabelValue", new LabelValue("label", "value"), LabelValue.CREATOR.createFromParcel(parcel));

        // Fields missing from the parcel keep the no-argument constructor's values.
        PaymentsPluginTest.assertSameValue("ApplicationParameters", new ApplicationParameters(),
                ApplicationParameters.CREATOR.createFromParcel(object(0)));

        // A field that runs past its object's end is an overread.
        assertThrows(IllegalArgumentException.class, () -> TimeInterval.CREATOR.createFromParcel(object(4, (8 << 16) | 2, 0, 0)));
        // An object larger than the parcel, or a header that is no object header, is refused.
        assertThrows(IllegalArgumentException.class, () -> TimeInterval.CREATOR.createFromParcel(object(1000)));
        Parcel notAnObject = Parcel.obtain();
        // Same layout as object(), but the header's lower half is 2 rather than the object value.
        notAnObject.writeInt(0xFFFF0000 | 2);
        notAnObject.writeInt(0);
        notAnObject.setDataPosition(0);
        // BarcodeDetectorOptions must reject the header before reading any fields.
        assertThrows(IllegalArgumentException.class, () -> BarcodeDetectorOptions.CREATOR.createFromParcel(notAnObject));
    }
}
