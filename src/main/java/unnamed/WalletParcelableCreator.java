/*
 * Rebuilds wallet objects from parcels, with the id given at construction picking the type for
 * both createFromParcel and newArray. Every header-based case follows one pattern: readHeader
 * gives the end position, a loop reads one int field header at a time while the position is before
 * that end, the header's low 16 bits select a field to read or skip, and checkEnd runs once the
 * loop finishes. Values start at per-type defaults, a field seen twice keeps its last value, and
 * the collected values go to the type's constructor.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;
import com.google.android.gms.wallet.firstparty.GetClientTokenRequest;
import com.google.android.gms.wallet.firstparty.LoaderConfig;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;
import com.google.android.gms.wallet.firstparty.WalletCustomTheme;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessResponse;
import com.google.android.gms.wallet.firstparty.bootstrap.PaymentMethodsWidgetOptions;
import com.google.android.gms.wallet.shared.ApplicationParameters;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

/**
 * Reads the safe-parcel wallet types that name it, by id: 2 GetBuyFlowInitializationTokenResponse,
 * 3 GetClientTokenRequest, 5 SetUpBiometricAuthenticationKeysResponse, 6 WalletCustomTheme,
 * 7 WarmUpUiProcessResponse, 8 PaymentMethodsWidgetOptions, 9 LoaderConfig,
 * 10 ApplicationParameters, 12 LabelValue, 13 LabelValueRow, 14 LoyaltyPointsBalance,
 * 15 LoyaltyPoints, 16 TextModuleData, 17 TimeInterval, 18 UriData, 19 WalletObjectMessage. An id
 * with no case reads WalletCustomTheme. Each case skips the field ids it does not know; a field
 * missing from the parcel keeps the default of the type's no-argument constructor.
 */
public final class WalletParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; createFromParcel and newArray switch on it with the same id-to-type
     * mapping, so one creator instance yields one type.
     */
    private final int id;

    public WalletParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Casting a header to char keeps its low 16 bits as an unsigned field id, so a header of
        // 0x00040003 selects field 3; the whole header is still passed to the read or skip call.
        switch (id) {
            case 2:
            case 5: {
                // One byte array: the buy-flow token at id 2, the keys at id 1.
                int end = ParcelUtil.readHeader(parcel);
                // The default depends on the type: an absent token field leaves an empty array for
                // id 2, while absent keys leave null for id 5.
                byte[] bytes = id == 2 ? new byte[0] : null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // For id 5 a field numbered 2 is skipped, and for id 2 a field 1 is skipped; a
                    // repeated matching field replaces the earlier array.
                    if ((char) header == (id == 2 ? 2 : 1)) {
                        bytes = ParcelUtil.readByteArray(parcel, header);
                    } else {
                        ParcelUtil.skipField(parcel, header);
                    }
                }
                // Called after the loop has carried the position to or past end; each header-based
                // case finishes the same way before building its object.
                ParcelUtil.checkEnd(parcel, end);
                return id == 2 ? new GetBuyFlowInitializationTokenResponse(bytes) : new SetUpBiometricAuthenticationKeysResponse(bytes);
            }
            case 3: {
                int end = ParcelUtil.readHeader(parcel);
                // Defaults for a request with no matching fields: no theme, useTheme false and
                // version 1.
                WalletCustomTheme theme = null;
                boolean useTheme = false;
                int version = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // A theme at field 2 is read with WalletCustomTheme.CREATOR; a later
                            // field 2 replaces it.
                            theme = (WalletCustomTheme) ParcelUtil.readParcelable(parcel, header, WalletCustomTheme.CREATOR);
                            break;
                        case 3:
                            useTheme = ParcelUtil.readBoolean(parcel, header);
                            break;
                        case 4:
                            version = ParcelUtil.readInt(parcel, header);
                            break;
                        default:
                            ParcelUtil.skipField(parcel, header);
                    }
                }
                // When field 2 never arrives, useTheme and version are dropped even if they were
                // read, since the no-argument request is built.
                ParcelUtil.checkEnd(parcel, end);
                // Only the no-argument request has no theme; the full constructor requires one.
                return theme == null ? new GetClientTokenRequest() : new GetClientTokenRequest(theme, useTheme, version);
            }
            case 7: {
                int end = ParcelUtil.readHeader(parcel);
                // Stays null when field 1 is absent, and the response is then built with null.
                PendingIntent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == 1) {
                        intent = (PendingIntent) ParcelUtil.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else {
                        ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new WarmUpUiProcessResponse(intent);
            }
            // Unlike every other case, no readHeader or checkEnd runs here; the parcel goes
            // straight to the constructor.
            case 8:
                // Written as a bare int, with no object header.
                return new PaymentMethodsWidgetOptions(parcel);
            case 9: {
                int end = ParcelUtil.readHeader(parcel);
                String authority = null;
                String accountName = null;
                // Field 3 is a long that stays 0 when absent; the other three fields are strings
                // that stay null.
                long cacheTimeMillis = 0;
                String endpointUrl = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            authority = ParcelUtil.readString(parcel, header);
                            break;
                        case 2:
                            accountName = ParcelUtil.readString(parcel, header);
                            break;
                        case 3:
                            cacheTimeMillis = ParcelUtil.readLong(parcel, header);
                            break;
                        case 4:
                            endpointUrl = ParcelUtil.readString(parcel, header);
                            break;
                        default:
                            ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new LoaderConfig(authority, accountName, cacheTimeMillis, endpointUrl);
            }
            case 10: {
                int end = ParcelUtil.readHeader(parcel);
                // apiVersion and environment default to 1 and requestCode to -1; every other value
                // defaults to 0, false or null.
                int apiVersion = 1;
                Account account = null;
                Bundle extras = null;
                boolean forceDebug = false;
                int environment = 1;
                WalletCustomTheme theme = null;
                int sessionFlags = 0;
                double primaryAmount = 0;
                double secondaryAmount = 0;
                int requestFlags = 0;
                int requestCode = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 2 to 12 are read; a field 1, like any id above 12, goes to skipField.
                    switch ((char) header) {
                        case 2:
                            apiVersion = ParcelUtil.readInt(parcel, header);
                            break;
                        case 3:
                            account = (Account) ParcelUtil.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            extras = ParcelUtil.readBundle(parcel, header);
                            break;
                        case 5:
                            forceDebug = ParcelUtil.readBoolean(parcel, header);
                            break;
                        case 6:
                            environment = ParcelUtil.readInt(parcel, header);
                            break;
                        case 7:
                            // The theme is read through WalletCustomTheme.CREATOR, not through
                            // readCustomTheme below.
                            theme = (WalletCustomTheme) ParcelUtil.readParcelable(parcel, header, WalletCustomTheme.CREATOR);
                            break;
                        case 8:
                            sessionFlags = ParcelUtil.readInt(parcel, header);
                            break;
                        case 9:
                            // Fields 9 and 10 are the two doubles of the parameters.
                            primaryAmount = ParcelUtil.readDouble(parcel, header);
                            break;
                        case 10:
                            secondaryAmount = ParcelUtil.readDouble(parcel, header);
                            break;
                        case 11:
                            requestFlags = ParcelUtil.readInt(parcel, header);
                            break;
                        case 12:
                            // A request code of -1 remains when field 12 is absent.
                            requestCode = ParcelUtil.readInt(parcel, header);
                            break;
                        default:
                            ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new ApplicationParameters(apiVersion, account, extras, forceDebug, environment, theme, sessionFlags, primaryAmount, secondaryAmount, requestFlags, requestCode);
            }
            case 12:
            case 13:
            case 16:
            case 18: {
                // Two strings at ids 2 and 3; a label-value row also has its values at id 4.
                int end = ParcelUtil.readHeader(parcel);
                String first = null;
                String second = null;
                // Starts as an empty list rather than null, so a LabelValueRow without field 4
                // still gets a list; ids 12, 16 and 18 never use it.
                ArrayList rows = new ArrayList();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 2) {
                        first = ParcelUtil.readString(parcel, header);
                    } else if (field == 3) {
                        second = ParcelUtil.readString(parcel, header);
                    } else if (field == 4 && id == 13) {
                        // A repeated field 4 replaces the whole list rather than adding to it.
                        rows = ParcelUtil.readTypedList(parcel, header, LabelValue.CREATOR);
                    } else {
                        ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                // Only ids 12, 13, 16 and 18 reach this block, so the final else builds UriData
                // for id 18.
                if (id == 12) {
                    return new LabelValue(first, second);
                }
                if (id == 13) {
                    return new LabelValueRow(first, second, rows);
                }
                return id == 16 ? new TextModuleData(first, second) : new UriData(first, second);
            }
            case 14: {
                int end = ParcelUtil.readHeader(parcel);
                // currencyType, amount and precision default to -1 and expiration to 0; label and
                // units stay null when absent.
                int currencyType = -1;
                String label = null;
                double amount = -1.0d;
                String units = null;
                long expiration = 0;
                int precision = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ints at fields 2 and 7, a double at 4, a long at 6 and strings at 3 and 5.
                    switch ((char) header) {
                        case 2:
                            currencyType = ParcelUtil.readInt(parcel, header);
                            break;
                        case 3:
                            label = ParcelUtil.readString(parcel, header);
                            break;
                        case 4:
                            amount = ParcelUtil.readDouble(parcel, header);
                            break;
                        case 5:
                            units = ParcelUtil.readString(parcel, header);
                            break;
                        case 6:
                            expiration = ParcelUtil.readLong(parcel, header);
                            break;
                        case 7:
                            precision = ParcelUtil.readInt(parcel, header);
                            break;
                        default:
                            ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new LoyaltyPointsBalance(currencyType, label, amount, units, expiration, precision);
            }
            case 15: {
                int end = ParcelUtil.readHeader(parcel);
                String label = null;
                LoyaltyPointsBalance balance = null;
                TimeInterval interval = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 4 has no case and is skipped; the balance comes from field 3 and the
                    // interval from field 5.
                    switch ((char) header) {
                        case 2:
                            label = ParcelUtil.readString(parcel, header);
                            break;
                        case 3:
                            // Nested objects are read with the creator of their own type.
                            balance = (LoyaltyPointsBalance) ParcelUtil.readParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                            break;
                        case 5:
                            interval = (TimeInterval) ParcelUtil.readParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new LoyaltyPoints(label, balance, interval);
            }
            case 17: {
                int end = ParcelUtil.readHeader(parcel);
                // Both ends default to 0, so an interval with neither field present runs from 0 to
                // 0.
                long start = 0;
                long stop = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = (char) header;
                    if (field == 2) {
                        start = ParcelUtil.readLong(parcel, header);
                    } else if (field == 3) {
                        stop = ParcelUtil.readLong(parcel, header);
                    } else {
                        ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new TimeInterval(start, stop);
            }
            case 19: {
                int end = ParcelUtil.readHeader(parcel);
                // All five values stay null when absent; fields 2 and 3 are strings, 4 a
                // TimeInterval, 5 and 6 UriData.
                String messageHeader = null;
                String body = null;
                TimeInterval interval = null;
                UriData startUri = null;
                UriData endUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            messageHeader = ParcelUtil.readString(parcel, header);
                            break;
                        case 3:
                            body = ParcelUtil.readString(parcel, header);
                            break;
                        case 4:
                            interval = (TimeInterval) ParcelUtil.readParcelable(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 5:
                            startUri = (UriData) ParcelUtil.readParcelable(parcel, header, UriData.CREATOR);
                            break;
                        case 6:
                            // Fields 5 and 6 both use UriData.CREATOR; which value a read lands in
                            // depends only on its field id.
                            endUri = (UriData) ParcelUtil.readParcelable(parcel, header, UriData.CREATOR);
                            break;
                        default:
                            ParcelUtil.skipField(parcel, header);
                    }
                }
                ParcelUtil.checkEnd(parcel, end);
                return new WalletObjectMessage(messageHeader, body, interval, startUri, endUri);
            }
            default:
                // Ids without a case, such as 4, 6 or 11, reach this method.
                return readCustomTheme(parcel);
        }
    }

    /**
     * Reads fields 2 to 6: ints at 2, 5 and 6, a Bundle at 3 and a string at 4; absent ints stay 0
     * and the rest null.
     */
    private static WalletCustomTheme readCustomTheme(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        int themeId = 0;
        Bundle extras = null;
        String themeName = null;
        int colorPrimary = 0;
        int colorSecondary = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    themeId = ParcelUtil.readInt(parcel, header);
                    break;
                case 3:
                    extras = ParcelUtil.readBundle(parcel, header);
                    break;
                case 4:
                    themeName = ParcelUtil.readString(parcel, header);
                    break;
                case 5:
                    colorPrimary = ParcelUtil.readInt(parcel, header);
                    break;
                case 6:
                    colorSecondary = ParcelUtil.readInt(parcel, header);
                    break;
                default:
                    ParcelUtil.skipField(parcel, header);
            }
        }
        ParcelUtil.checkEnd(parcel, end);
        return new WalletCustomTheme(themeId, extras, themeName, colorPrimary, colorSecondary);
    }

    /**
     * Mirrors createFromParcel's mapping id by id, so the array type matches the objects read; an
     * id without a case gets a WalletCustomTheme array, the type the default read returns.
     */
    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 2:
                return new GetBuyFlowInitializationTokenResponse[size];
            case 3:
                return new GetClientTokenRequest[size];
            case 5:
                return new SetUpBiometricAuthenticationKeysResponse[size];
            case 7:
                return new WarmUpUiProcessResponse[size];
            // Id 8 maps to PaymentMethodsWidgetOptions here as in createFromParcel, even though
            // that read uses no object header.
            case 8:
                return new PaymentMethodsWidgetOptions[size];
            case 9:
                return new LoaderConfig[size];
            case 10:
                return new ApplicationParameters[size];
            case 12:
                return new LabelValue[size];
            case 13:
                return new LabelValueRow[size];
            case 14:
                return new LoyaltyPointsBalance[size];
            case 15:
                return new LoyaltyPoints[size];
            case 16:
                return new TextModuleData[size];
            case 17:
                return new TimeInterval[size];
            case 18:
                return new UriData[size];
            case 19:
                return new WalletObjectMessage[size];
            default:
                return new WalletCustomTheme[size];
        }
    }
}
