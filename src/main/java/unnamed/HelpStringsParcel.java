/*
 * Parcelable carrying four strings, written as fields 2 to 5 between an object header's begin and
 * finish calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HelpStringsParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public static final Parcelable.Creator<HelpStringsParcel> CREATOR;
	final String first;
	final String second;
	final String third;
	final String fourth;

	/**
	 * Parameters arrive as first, second, fourth, third, so the third argument goes to the fourth
	 * field and the fourth argument to the third. writeToParcel then writes third as field 4 and
	 * fourth as field 5.
	 */
	public HelpStringsParcel(String first, String second, String fourth, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int startY = ParcelUtil.beginObjectHeader(parcel, 20293);

		ParcelUtil.writeString(parcel, 2, this.first);
		ParcelUtil.writeString(parcel, 3, this.second);
		ParcelUtil.writeString(parcel, 4, this.third);
		ParcelUtil.writeString(parcel, 5, this.fourth);

		ParcelUtil.finishObjectHeader(parcel, startY);
	}

	static {
		CREATOR = new StringsCreatorFactory(2);
	}
}
