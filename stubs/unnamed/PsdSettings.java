// Stand-in for the Play services feedback theme settings.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PsdSettings implements Parcelable {
    public static final Parcelable.Creator<PsdSettings> CREATOR = new Parcelable.Creator<PsdSettings>() {
        @Override
        public PsdSettings createFromParcel(Parcel in) {
            int end = ParcelUtil.readHeader(in);
            PsdSettings settings = new PsdSettings(0, 0);
            int version = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1: version = ParcelUtil.readInt(in, header); break;
                    case 2: settings.themeId = ParcelUtil.readInt(in, header); break;
                    case 3: settings.color = ParcelUtil.readInt(in, header); break;
                    default: ParcelUtil.skipField(in, header);
                }
            }
            ParcelUtil.checkEnd(in, end);
            PsdSettings read = new PsdSettings(version, settings.themeId);
            read.color = settings.color;
            return read;
        }

        @Override
        public PsdSettings[] newArray(int size) {
            return new PsdSettings[size];
        }
    };

    public final int version;
    public int themeId;
    public int color;

    public PsdSettings(int version, int themeId) {
        this.version = version;
        this.themeId = themeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelUtil.beginObjectHeader(p);
        ParcelUtil.writeInt(p, 1, version);
        ParcelUtil.writeInt(p, 2, themeId);
        ParcelUtil.writeInt(p, 3, color);
        ParcelUtil.finishObjectHeader(p, start);
    }
}
