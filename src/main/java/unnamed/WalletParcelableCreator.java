package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

/**
 * Reads the safe-parcel wallet types that name it by id: 6 WalletCustomTheme.
 */
public final class WalletParcelableCreator implements Parcelable.Creator {
    private final int id;

    public WalletParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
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

    @Override
    public Object[] newArray(int size) {
        return new WalletCustomTheme[size];
    }
}
