/*
 * Robolectric tests that build each custom view, put it on a plain activity with show, drive it
 * through setters, typed text, clicks, attributes or the main looper, and then check visibility,
 * text, sizes, drawn pixels or thrown exceptions. show swaps in a vertical LinearLayout holding
 * the given views and idles the main looper, so layout and posted work finish before the asserts
 * run. draw renders a laid-out view into a bitmap of its current size. The later tests cover
 * invalid states, attribute switches and saved-state round trips.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.settings.iconpreference.IconPreference;
import com.google.android.apps.nbu.paisa.common.settings.iconpreference.SwitchIconPreference;
import com.google.android.apps.nbu.paisa.common.ui.circularimageview.CircularImageView;
import com.google.android.apps.nbu.paisa.common.ui.codeentry.CodeEntryView;
import com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem;
import com.google.android.apps.nbu.paisa.common.ui.horizontalstepperview.HorizontalStepperView;
import com.google.android.apps.nbu.paisa.common.ui.materialbutton.MaterialLottieAnimationImageButton;
import com.google.android.apps.nbu.paisa.common.ui.materialbutton.MaterialTextButton;
import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.apps.nbu.paisa.merchant.common.searchbar.SearchBar;
import com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview.PhoneNumberEntryView;
import com.google.android.apps.nbu.paisa.merchant.loan.hub.ZeroStateIndicatorProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The custom views, each placed on a screen the way the app's screens place it, and used. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * freshly set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each view is full width and wraps its height. setContentView replaces any earlier root, so a
     * second show in the same test drops the views from the first.
     */
    private void show(View... views) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        activity.setContentView(root);
        // Idling runs pending layout passes and posted tasks, so sizes, listeners and view state
        // are ready when the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap draw(View view) {
        // The bitmap size comes from the view's last layout, so the view must already be laid out:
        // a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void codeEntryTakesSixDigitsAndShowsItsHelpLink() {
        CodeEntryView codeEntry = new CodeEntryView(activity, null);
        show(codeEntry);
        EditText code = codeEntry.findViewById(R.id.code_entry_edit_text);

        // All nine digits go in at once, and the assertion expects only the first six to remain,
        // so over-long input is cut short rather than refused.
        code.setText("123456789");

        assertEquals("123456", code.getText().toString());
        assertEquals(activity.getString(R.string.code_entry_help_url),
                ((TextView) codeEntry.findViewById(R.id.code_entry_help_text_view)).getText().toString());
    }

    @Test
    public void phoneNumberEntryFormatsTheNumberAndEnablesTheFormButton() {
        PhoneNumberEntryView entry = new PhoneNumberEntryView(activity, null);
        Button save = new Button(activity);
        show(entry, save);
        ButtonState state = new ButtonState();
        // The holder is set after show, so the entry has no button to enable until this line. The
        // text changes below then drive save's enabled state.
        entry.buttonHolder = new ButtonHolder(state, save);
        entry.phoneNumberEditText.requestFocus();

        // The dash becomes a space ("98765-432" to "98765 432"). Nine digits are not a full number
        // yet, so save stays disabled.
        entry.phoneNumberEditText.setText("98765-432");
        assertEquals("98765 432", entry.phoneNumberEditText.getText().toString());
        assertFalse(save.isEnabled());
        // Appending to the Editable is an edit just like setText, and brings the count to ten
        // digits. The test expects that to enable save and to give country code 91 with national
        // number 9876543210.
        entry.phoneNumberEditText.getText().append("10");

        assertEquals("98765 43210", entry.phoneNumberEditText.getText().toString());
        assertTrue(save.isEnabled());
        PhoneNumber number = entry.buildPhoneNumber();
        assertEquals(91, number.countryCode);
        assertEquals(9876543210L, number.nationalNumber);
        // Once a complete number is entered, the test expects the region spinner to be locked.
        assertFalse(entry.regionSpinner.isEnabled());

        // Focus moves from the phone field to the button, and the test expects save to turn
        // disabled again once the entry loses focus.
        save.setFocusableInTouchMode(true);
        save.requestFocus();
        assertFalse(save.isEnabled());
    }

    @Test
    public void searchBarShowsHintAndTextAndClears() {
        // The attributes are built in code rather than inflated from XML, with hint and text given
        // as plain strings.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hint, "Search customers")
                .addAttribute(R.attr.text, "Ravi")
                .build();
        SearchBar searchBar = new SearchBar(activity, attrs);
        show(searchBar);
        View clear = searchBar.findViewById(R.id.clear);
        assertEquals("Search customers", searchBar.getHint().toString());
        assertEquals("Ravi", searchBar.getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertNotNull(searchBar.getNavigationIcon());

        // Clearing empties the text, and with no text left the clear control is expected to hide
        // itself.
        clear.performClick();

        assertEquals("", searchBar.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void detailedProgressItemShowsEachState() {
        DetailedProgressItem item = new DetailedProgressItem(activity, null);
        show(item);
        // These ids are read from the detailed-progress-item module's own R class.
        int notStarted = com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.R.id.detailed_progress_item_not_started_icon;
        int spinner = com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.R.id.detailed_progress_item_progress_spinner;

        // The test pairs state 1 with the not-started icon. The second argument is a bit set, here
        // 0, and the title is given with no subtitle and no timer.
        item.updateState(new ProgressItemState(1, 0, "Documents", null, null));
        assertEquals(View.VISIBLE, item.findViewById(notStarted).getVisibility());

        // The bit set is 4 | 8 = 12. The 90-second timer is shown as minutes and seconds, 90 →
        // "1:30", and the spinner replaces the not-started icon.
        item.updateState(new ProgressItemState(2, 4 | 8, "Verifying", "Takes a minute", new TimerInfo(90)));
        assertEquals(View.GONE, item.findViewById(notStarted).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(spinner).getVisibility());
        assertEquals("Verifying", item.titleText.getText().toString());
        assertEquals(View.VISIBLE, item.subtitleText.getVisibility());
        assertEquals("1:30", item.detailsText.getText().toString());
        SystemClock.sleep(0);
        // The paused main looper is advanced 91 seconds, one past the timer, so its posted
        // callbacks run. The details text is then expected hidden while the item stays active.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(91));
        assertEquals(View.GONE, item.detailsText.getVisibility());
        assertTrue(item.active);
    }

    @Test
    public void stepperDrawsCompletedSteps() {
        HorizontalStepperView stepper = new HorizontalStepperView(activity, null);
        show(stepper);
        // The total is set first because completed steps are checked against it. A fraction such
        // as 2.5 is accepted, 5 of 4 is rejected, and a total of 0 is rejected.
        stepper.setTotalSteps(4);

        stepper.setCompletedSteps(2.5f);

        assertTrue(stepper.getHeight() > 0);
        assertThrows(IllegalArgumentException.class, () -> stepper.setCompletedSteps(5));
        assertThrows(IllegalArgumentException.class, () -> stepper.setTotalSteps(0));
    }

    @Test
    public void zeroStateIndicatorMovesToTheProgress() {
        ZeroStateIndicatorProgressView progress = new ZeroStateIndicatorProgressView(activity, null);
        show(progress);
        View track = progress.findViewById(R.id.zero_state_progress_track);
        View indicator = progress.findViewById(R.id.zero_state_progress_indicator);

        progress.setProgress(25.9f);

        // The indicator's centre should sit 25.9% along the track: track x + width × 0.259 − half
        // the indicator's width. For a track at x 0 and 1000 px wide, with a 20 px indicator, that
        // gives 259 − 10 = 249. The tolerance is half a pixel.
        assertEquals(track.getX() + track.getWidth() * 0.259f - indicator.getWidth() / 2, indicator.getX(), 0.5f);
        // The percentage in the description is truncated, not rounded, so 25.9 reads as "25".
        assertEquals(activity.getString(R.string.zero_state_progress_description, "25"), progress.getContentDescription());
    }

    @Test
    public void circularImageShowsItsImageInACircle() {
        // The border is opaque blue, given as ARGB hex, and 4 px wide.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circularImageBorderColor, "#FF0000FF")
                .addAttribute(R.attr.circularImageBorderWidth, "4px")
                .build();
        CircularImageView image = new CircularImageView(activity, attrs);
        image.setImageDrawable(new ColorDrawable(Color.GREEN));
        show(image);
        // The explicit layout fixes the view at 100×100 whatever its parent chose, so the radius
        // is expected to be half of 100, which is 50.
        image.layout(0, 0, 100, 100);

        Bitmap bitmap = draw(image);

        assertEquals(50f, image.radius, 0f);
        // The centre shows the image. The point (50,1) lies inside the 4 px border at the top of
        // the circle, and the corner (1,1) lies outside the circle and stays transparent.
        assertEquals(Color.GREEN, bitmap.getPixel(50, 50));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 1));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));

        // A color shown after an image replaces the image.
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Each draw renders again, so each check sees the drawable that was set last.
        image.setImageDrawable(new BitmapDrawable(activity.getResources(), red));
        assertEquals(Color.RED, draw(image).getPixel(50, 50));
        image.setImageDrawable(new ColorDrawable(Color.YELLOW));
        assertEquals(Color.YELLOW, draw(image).getPixel(50, 50));
    }

    @Test
    public void materialButtonsArePillShapedTouchTargets() {
        MaterialTextButton textButton = new MaterialTextButton(activity);
        textButton.setText("Pay");
        MaterialLottieAnimationImageButton imageButton = new MaterialLottieAnimationImageButton(activity);
        show(textButton, imageButton);
        // The first size change styles the buttons; their next layout uses it.
        textButton.requestLayout();
        imageButton.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // This is 48 dp in pixels, truncated by the int cast; at density 1.5 it is 72.
        int touchTarget = (int) (48 * activity.getResources().getDisplayMetrics().density);

        for (View button : new View[] {textButton, imageButton}) {
            assertTrue(button.getHeight() >= touchTarget);
            assertTrue(button.isClickable());
            // Clipping to the outline is expected on both buttons, which is what gives them their
            // pill shape.
            assertTrue(button.getClipToOutline());
        }
    }

    @Test
    public void iconPreferencesBindIconTitleAndSwitch() {
        // The framework title and summary attributes are combined with the custom icon attribute,
        // which points at a drawable resource.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.title, "Sound")
                .addAttribute(android.R.attr.summary, "Plays on payment")
                .addAttribute(R.attr.iconPreferenceIcon, "@drawable/icon_preference_placeholder")
                .build();
        IconPreference preference = new IconPreference(activity, attrs);
        SwitchIconPreference switchPreference = new SwitchIconPreference(activity, attrs);
        // The rows are inflated with no parent and get their layout params later, from show.
        View row = LayoutInflater.from(activity).inflate(R.layout.icon_preference, null);
        View switchRow = LayoutInflater.from(activity).inflate(R.layout.switch_icon_preference, null);
        show(row, switchRow);
        ccd holder = new ccd(row);
        ccd switchHolder = new ccd(switchRow);

        // Binding puts the attribute values into the inflated rows, which the asserts below read
        // back.
        preference.a(holder);
        switchPreference.a(switchHolder);
        ((CompoundButton) switchHolder.C(android.R.id.switch_widget)).setChecked(true);
        // The icon is cleared after binding. The test expects the bound switch row's icon view to
        // be gone, while the switch it checked stays checked.
        switchPreference.setIcon(null);

        assertEquals("Sound", ((TextView) holder.C(android.R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, holder.C(R.id.icon).getVisibility());
        assertEquals(View.GONE, holder.C(android.R.id.button1).getVisibility());
        // A summary was set, so the row's minimum height is the with-summary dimension.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.icon_preference_min_height_with_summary), row.getMinimumHeight());
        assertEquals(View.GONE, switchHolder.C(R.id.icon).getVisibility());
        assertTrue(((CompoundButton) switchHolder.C(android.R.id.switch_widget)).isChecked());
    }

    // Rules and seams the views rest on.

    @Test
    public void progressItemCompleteAndTimedOutShowTheirOwnIcons() {
        DetailedProgressItem item = new DetailedProgressItem(activity, null);
        show(item);
        View complete = item.findViewById(com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.R.id.detailed_progress_item_complete_icon);
        View warning = item.findViewById(com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.R.id.detailed_progress_item_warning_icon);

        // State 3 is expected to show only the complete icon and leave the item inactive. State 4
        // is expected to show only the warning icon and leave it active.
        item.updateState(new ProgressItemState(3, 0, "Done", null, null));
        assertEquals(View.VISIBLE, complete.getVisibility());
        assertEquals(View.GONE, warning.getVisibility());
        assertFalse(item.active);

        item.updateState(new ProgressItemState(4, 0, "Timed out", null, null));
        assertEquals(View.GONE, complete.getVisibility());
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(item.active);

        // State 0 is refused, and the title is still "Timed out", so the check happens before any
        // view changes.
        assertThrows(IllegalArgumentException.class, () -> item.updateState(new ProgressItemState(0, 0, "?", null, null)));
        assertEquals("Timed out", item.titleText.getText().toString());
    }

    @Test
    public void searchBarNavigationIconFollowsItsAttribute() {
        // Setting the attribute to "false" hides the navigation icon. The constructor without
        // attributes keeps it.
        AttributeSet hidden = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.nbupaisa_showNavigationIcon, "false")
                .build();
        SearchBar withoutIcon = new SearchBar(activity, hidden);
        SearchBar withIcon = new SearchBar(activity);
        show(withoutIcon, withIcon);

        assertEquals(null, withoutIcon.getNavigationIcon());
        ImageButton navigation = null;
        // The navigation button is found by its type. The loop keeps the last ImageButton child,
        // and if there is none, navigation stays null and the assertSame line throws.
        for (int i = 0; i < withIcon.getChildCount(); i++) {
            if (withIcon.getChildAt(i) instanceof ImageButton) {
                navigation = (ImageButton) withIcon.getChildAt(i);
            }
        }
        assertSame(withIcon.getNavigationIcon(), navigation.getDrawable());
        // The button only becomes clickable once a navigation listener is set.
        assertFalse(navigation.isClickable());
        withIcon.setNavigationOnClickListener(v -> { });
        assertTrue(navigation.isClickable());
    }

    @Test
    public void searchBarKeepsItsTextOverRecreation() {
        SearchBar searchBar = new SearchBar(activity);
        // Hierarchy state is keyed by view id, so both bars use 7 for the saved text to reach the
        // new one. A view with no id saves nothing there.
        searchBar.setId(7);
        show(searchBar);
        searchBar.setText("tea");
        SparseArray<Parcelable> state = new SparseArray<>();
        searchBar.saveHierarchyState(state);

        SearchBar recreated = new SearchBar(activity);
        recreated.setId(7);
        // The recreated bar is never shown, so restoring works on a detached view.
        recreated.restoreHierarchyState(state);

        assertEquals("tea", recreated.getText().toString());
    }

    @Test
    public void phoneNumberRulesAndErrors() {
        PhoneNumberEntryView entry = new PhoneNumberEntryView(activity, null);
        show(entry);
        // Twenty digits are too long to build. Empty text builds national number 0 with the
        // default country code 91.
        entry.phoneNumberEditText.setText("12345678901234567890");
        assertThrows(TooLongPhoneNumberException.class, entry::buildPhoneNumber);
        entry.phoneNumberEditText.setText("");
        assertEquals(0, entry.buildPhoneNumber().nationalNumber);
        assertEquals(91, entry.buildPhoneNumber().countryCode);
        assertFalse(entry.isValidNumber("12345"));
        assertTrue(entry.isValidNumber("+91 98765 43210"));
        // A ten-digit +91 number passes, while a +1 number and a five-digit number fail.
        assertFalse(entry.isValidNumber("+1 650 555 0100"));

        // The explicit +1 prefix wins over the IN default region, and setPhoneNumber refuses the
        // result.
        PhoneNumber american = entry.phoneNumberUtil.parse("+1 650 555 0100", Region.IN);
        assertThrows(IllegalArgumentException.class, () -> entry.setPhoneNumber(american));
    }

    @Test
    public void phoneNumberComesBackAfterRecreation() {
        PhoneNumberEntryView entry = new PhoneNumberEntryView(activity, null);
        entry.setId(8);
        show(entry);
        entry.phoneNumberEditText.setText("9876543210");
        SparseArray<Parcelable> state = new SparseArray<>();
        entry.saveHierarchyState(state);
        // The saved state goes out to a Parcel and comes back through CREATOR, so restore gets a
        // newly unparcelled object rather than the instance that was saved. The data position must
        // be rewound to 0 before reading.
        Parcel parcel = Parcel.obtain();
        state.get(8).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        state.put(8, PhoneNumberSavedState.CREATOR.createFromParcel(parcel));

        PhoneNumberEntryView recreated = new PhoneNumberEntryView(activity, null);
        recreated.setId(8);
        recreated.restoreHierarchyState(state);
        // Restoring happens before show, and the text still comes back formatted and builds the
        // same number.
        show(recreated);

        assertEquals("98765 43210", recreated.phoneNumberEditText.getText().toString());
        assertEquals(9876543210L, recreated.buildPhoneNumber().nationalNumber);
    }
}
