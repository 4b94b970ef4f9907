/*
 * Parcelable that pairs a GoogleHelp with two tags, a priority, a label, a level and a note,
 * written as numbered fields. Reading uses the CREATOR made by ParcelCreatorFactory(20).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.GoogleHelp;

public final class HelpResultParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
	public static final Parcelable.Creator<HelpResultParcel> CREATOR;
	public GoogleHelp googleHelp;
	public final String primaryTag;
	public String secondaryTag;
	public int priority;
	public String label;
	public int level;
	public String note;

	public HelpResultParcel(GoogleHelp help, String primaryTag, String secondaryTag, int priority, String label, int level, String note) {
		this.googleHelp = help;
		this.primaryTag = primaryTag;
		this.secondaryTag = secondaryTag;
		this.priority = priority;
		this.label = label;
		this.level = level;
		this.note = note;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The header is opened before the fields and closed after them using its returned
		// position, so it spans all seven fields. Ids 1 to 7 must stay in step with the reader.
		int startY = ParcelUtil.beginObjectHeader(parcel, 20293);

		ParcelUtil.writeParcelable(parcel, 1, this.googleHelp, flags);
		ParcelUtil.writeString(parcel, 2, this.primaryTag);
		ParcelUtil.writeString(parcel, 3, this.secondaryTag);
		ParcelUtil.writeInt(parcel, 4, this.priority);
		ParcelUtil.writeString(parcel, 5, this.label);
		ParcelUtil.writeInt(parcel, 6, this.level);
		ParcelUtil.writeString(parcel, 7, this.note);

		ParcelUtil.finishObjectHeader(parcel, startY);
	}

	static {
		CREATOR = new ParcelCreatorFactory(20);
	}
}
