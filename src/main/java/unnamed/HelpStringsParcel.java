package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HelpStringsParcel extends AbstractParcelable {
	public static final Parcelable.Creator<HelpStringsParcel> CREATOR;
	final String first;
	final String second;
	final String third;
	final String fourth;

	/**
	 * The third argument is stored as fourth and the fourth as third. Callers must pass them in
	 * that order.
	 */
	public HelpStringsParcel(String first, String second, String fourth, String third) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int startY = ParcelUtil.beginWrite(parcel, 20293);

		// Writing starts at id 2, and no field uses id 1.
		ParcelUtil.writeStringField(parcel, 2, this.first);
		ParcelUtil.writeStringField(parcel, 3, this.second);
		ParcelUtil.writeStringField(parcel, 4, this.third);
		ParcelUtil.writeStringField(parcel, 5, this.fourth);

		ParcelUtil.finishWrite(parcel, startY);
	}

	static {
		CREATOR = new StringsCreatorFactory(2);
	}
}
