/*
 * Saves a SearchBar's text into a parcel after the parent state; CREATOR rebuilds the state from
 * the parcel in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A SearchBar's saved state: its text, besides the Toolbar's own state (superState). */
public final class SearchBarSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SearchBarSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<SearchBarSavedState>() {
                @Override
                public SearchBarSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new SearchBarSavedState(in, loader);
                }

                @Override
                public SearchBarSavedState createFromParcel(Parcel in) {
                    // Without a loader, the parent state is read with a null class loader.
                    return new SearchBarSavedState(in, null);
                }

                @Override
                public SearchBarSavedState[] newArray(int size) {
                    return new SearchBarSavedState[size];
                }
            };

    public final Parcelable superState;
    public String text;

    public SearchBarSavedState(Parcelable superState) {
        // AbsSavedState rejects a null parent state, so EMPTY_STATE is passed up instead, while
        // the field keeps the null that was given.
        super(superState == null ? AbsSavedState.EMPTY_STATE : superState);
        this.superState = superState;
    }

    private SearchBarSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.superState = getSuperState();
        // The text is read only after super has consumed the parent state, matching the order
        // writeToParcel writes them; a null text comes back as null.
        this.text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(text);
    }
}
