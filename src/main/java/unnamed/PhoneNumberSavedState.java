/*
 * Carries a PhoneNumberEntryView's number through state saving as message bytes. writeToParcel
 * appends the number's bytes after the superclass state, and the Parcel constructor reads them
 * back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Saved state of a PhoneNumberEntryView: the number, as its message bytes. */
public final class PhoneNumberSavedState extends View.BaseSavedState {
    /**
     * CREATOR is the field the platform uses to rebuild this state from a parcel.
     */
    public static final Parcelable.Creator<PhoneNumberSavedState> CREATOR = new Parcelable.Creator<>() {
        @Override
        public PhoneNumberSavedState createFromParcel(Parcel source) {
            return new PhoneNumberSavedState(source);
        }

        @Override
        public PhoneNumberSavedState[] newArray(int size) {
            return new PhoneNumberSavedState[size];
        }
    };

    public final PhoneNumber phoneNumber;

    public PhoneNumberSavedState(Parcelable superState, PhoneNumber phoneNumber) {
        super(superState);
        this.phoneNumber = phoneNumber;
    }

    private PhoneNumberSavedState(Parcel source) {
        super(source);
        // A parse failure becomes an IllegalStateException, so restoring from unreadable bytes
        // throws rather than giving an empty number.
        try {
            phoneNumber = (PhoneNumber) mwd.parseFrom(PhoneNumber.DEFAULT_INSTANCE, source.createByteArray(), null);
        } catch (mws e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByteArray(phoneNumber.toByteArray());
    }
}
