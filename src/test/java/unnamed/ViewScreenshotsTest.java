/*
 * Renders each custom view on a simulated 360×640 dp xhdpi screen and writes one PNG per view
 * under target/views/, relative to the working directory. The single test calls shoot once per
 * view, with a lambda that builds and fills the view from the shared context. shoot wraps the view
 * in a white padded frame, makes that frame the activity's content, lays it out, draws it into a
 * bitmap and saves it. Each call replaces the content of the same activity, so views are shot one
 * after another and the first failure stops the rest. Native graphics mode makes the drawing
 * produce real pixels.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import com.google.android.apps.nbu.paisa.common.convo.common.ui.profiletoolbar.ProfileToolbarView;
import com.google.android.apps.nbu.paisa.common.settings.iconpreference.IconPreference;
import com.google.android.apps.nbu.paisa.common.settings.iconpreference.SwitchIconPreference;
import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;
import com.google.android.apps.nbu.paisa.common.ui.amountinputview.AmountInputView;
import com.google.android.apps.nbu.paisa.common.ui.circularimageview.CircularImageView;
import com.google.android.apps.nbu.paisa.common.ui.codeentry.CodeEntryView;
import com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem;
import com.google.android.apps.nbu.paisa.common.ui.horizontalstepperview.HorizontalStepperView;
import com.google.android.apps.nbu.paisa.common.ui.materialbutton.MaterialLottieAnimationImageButton;
import com.google.android.apps.nbu.paisa.common.ui.materialbutton.MaterialTextButton;
import com.google.android.apps.nbu.paisa.common.ui.noselectionedittext.NoSelectionEditText;
import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar.MicroappsToolbarView;
import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.apps.nbu.paisa.merchant.common.progressindicator.ProgressIndicatorView;
import com.google.android.apps.nbu.paisa.merchant.common.searchbar.SearchBar;
import com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview.PhoneNumberEntryView;
import com.google.android.apps.nbu.paisa.merchant.crm.customer.avatartoolbar.AvatarToolbarView;
import com.google.android.apps.nbu.paisa.merchant.loan.hub.ZeroStateIndicatorProgressView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** One screenshot of each custom view, as a screen shows it, saved under target/views/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewScreenshotsTest {
    /**
     * Created once per test instance; every view below is drawn inside this one activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every view is constructed with this context rather than with the bare activity.
     */
    private final mun context = new mun(activity);

    private void shoot(String name, Function<mun, View> make) throws Exception {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        // Padding is in pixels: 16 px is 8 dp at xhdpi's 2× density, on each side.
        root.setPadding(16, 16, 16, 16);
        View view = make.apply(context);
        // A view that already set its own layout params, such as the 160 × 160 image, keeps them;
        // any other view fills the width and wraps its height.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        root.addView(view, params != null ? params
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The frame is match-parent wide and wrap-content high, so its height follows the view's
        // height plus the padding.
        activity.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling the main looper runs the pending measure and layout and any other work posted to
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // Views styled on their first size change are laid out again, as the next frame would.
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // Bitmap.createBitmap rejects a zero size, so the height is floored at 1 for a frame that
        // lays out with no height; the width comes from the match-parent frame.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the files land under the directory the test runs in.
        File file = new File("target/views/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Checked after the PNG is saved, so a view that laid out empty still leaves its image on
        // disk before the test fails.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
    }

    /**
     * Views built in code never get onFinishInflate, which LayoutInflater calls after inflating a
     * layout. Invoking it here lets each toolbar view see the child Toolbar added just before. The
     * method is looked up on View but invoked on the instance, so the subclass override runs; any
     * reflective failure surfaces as IllegalStateException.
     */
    private static <T extends View> T finishInflate(T view) {
        try {
            Method onFinishInflate = View.class.getDeclaredMethod("onFinishInflate");
            onFinishInflate.setAccessible(true);
            onFinishInflate.invoke(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return view;
    }

    /**
     * A paint of one solid color, used to draw the test photo.
     */
    private static android.graphics.Paint paint(int color) {
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(color);
        return paint;
    }

    private static Toolbar titled(mun c, String title) {
        Toolbar toolbar = new Toolbar(c);
        toolbar.setTitle(title);
        return toolbar;
    }

    @Test
    public void eachViewShowsOnAScreen() throws Exception {
        shoot("AmountEditText", c -> {
            AmountEditText field = new AmountEditText(c);
            // The amount is typed in two appends, "2" then "500", to the field's own editable, as
            // keystrokes would add it, rather than replacing the text at once.
            field.getText().append("2");
            field.getText().append("500");
            return field;
        });
        shoot("AmountInputView", c -> {
            // Attributes that XML would give the view come from Robolectric's attribute set
            // builder, here enabling the view and setting its color.
            AmountInputView amount = new AmountInputView(c, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.amountInputViewEnabled, "true")
                    .addAttribute(R.attr.amountInputViewColor, "#FF202124").build());
            amount.setAmount(new MoneyValue("INR", 1250, 500_000_000));
            return amount;
        });
        shoot("AmountInputLayout", c -> {
            com.google.android.apps.nbu.paisa.common.ui.amountinputlayout.AmountInputView layout =
                    new com.google.android.apps.nbu.paisa.common.ui.amountinputlayout.AmountInputView(c);
            layout.getEditText().getText().append("750");
            return layout;
        });
        shoot("NoSelectionEditText", c -> {
            NoSelectionEditText field = new NoSelectionEditText(c);
            field.setText("No selection here");
            return field;
        });
        shoot("NumericKeypad", c -> new NumericKeypad(c, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numericKeypadEnableDecimal, "true").build()));
        shoot("CodeEntryView", c -> {
            // Constructed without attributes; the digits go into the edit text found by its id
            // inside the view.
            CodeEntryView code = new CodeEntryView(c, null);
            ((android.widget.EditText) code.findViewById(R.id.code_entry_edit_text)).setText("482913");
            return code;
        });
        shoot("PhoneNumberEntryView", c -> {
            PhoneNumberEntryView phone = new PhoneNumberEntryView(c, null);
            phone.phoneNumberEditText.setText("9876543210");
            return phone;
        });
        shoot("SearchBar", c -> new SearchBar(c, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hint, "Search customers").addAttribute(R.attr.text, "Ravi").build()));
        shoot("DetailedProgressItem", c -> {
            DetailedProgressItem item = new DetailedProgressItem(c, null);
            item.updateState(new ProgressItemState(2, 4 | 8, "Verifying documents", "Usually under two minutes", new TimerInfo(90)));
            return item;
        });
        shoot("HorizontalStepperView", c -> {
            HorizontalStepperView stepper = new HorizontalStepperView(c, null);
            stepper.setTotalSteps(4);
            // A fractional count of completed steps: 2.5 of the 4 set just before.
            stepper.setCompletedSteps(2.5f);
            return stepper;
        });
        shoot("ProgressIndicatorView", c -> {
            ProgressIndicatorView progress = new ProgressIndicatorView(new mtr(c));
            // The step count and the progress are set on the view's peer, not on the view itself.
            progress.getPeer().totalSteps = 4;
            progress.getPeer().setProgress(0.6f);
            // The screen gives it a thin bar; the view raises it to the height of its step dots.
            progress.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return progress;
        });
        shoot("ZeroStateIndicatorProgressView", c -> {
            ZeroStateIndicatorProgressView progress = new ZeroStateIndicatorProgressView(c, null);
            progress.setProgress(40);
            return progress;
        });
        shoot("CircularImageView", c -> {
            // Border color and width come from attributes; the 4dp border is 8 px at xhdpi.
            CircularImageView image = new CircularImageView(c, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.circularImageBorderColor, "#FF1A73E8")
                    .addAttribute(R.attr.circularImageBorderWidth, "4dp").build());
            // A photo: a bitmap, half green and half orange.
            Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.rgb(52, 168, 83));
            // Only the right half, x from 32 to 64 over the full height, is painted over the green
            // fill.
            new Canvas(photo).drawRect(32, 0, 64, 64, paint(Color.rgb(251, 140, 0)));
            image.setImageBitmap(photo);
            // Fixed 160 px square params, which shoot keeps instead of its default params.
            image.setLayoutParams(new ViewGroup.LayoutParams(160, 160));
            return image;
        });
        shoot("MaterialTextButton", c -> {
            MaterialTextButton button = new MaterialTextButton(c);
            button.setText("Collect payment");
            button.setGravity(android.view.Gravity.CENTER);
            // The background color is resolved from a resource through the context, then white
            // text is set over it.
            button.setBackgroundColor(c.getColor(R.color.progress_indicator_color));
            button.setTextColor(Color.WHITE);
            return button;
        });
        shoot("MaterialLottieAnimationImageButton", c -> {
            MaterialLottieAnimationImageButton button = new MaterialLottieAnimationImageButton(c);
            button.setImageResource(R.drawable.icon_preference_placeholder);
            button.setBackgroundColor(c.getColor(R.color.neutral_xxlight));
            return button;
        });
        shoot("MicroappsToolbarView", c -> {
            MicroappsToolbarView toolbarView = new MicroappsToolbarView(new mtr(c));
            // A plain Toolbar child is added and the config is placed on the peer as pending;
            // unlike the next two toolbars, this view gets no finishInflate call.
            toolbarView.addView(new Toolbar(c));
            toolbarView.getPeer().pendingConfig = new ToolbarConfig("Recharge");
            return toolbarView;
        });
        shoot("AvatarToolbarView", c -> {
            AvatarToolbarView toolbarView = new AvatarToolbarView(c, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.avatarToolbarTitle, "Asha Stores").build());
            toolbarView.addView(new Toolbar(c));
            // The child Toolbar is added first, because inflation attaches children before
            // finishInflate runs.
            return finishInflate(toolbarView);
        });
        shoot("ProfileToolbarView", c -> {
            ProfileToolbarView toolbarView = new ProfileToolbarView(c, null);
            toolbarView.addView(titled(c, "Profile"));
            return finishInflate(toolbarView);
        });
        shoot("IconPreference", c -> {
            IconPreference preference = new IconPreference(c, Robolectric.buildAttributeSet()
                    .addAttribute(android.R.attr.title, "Payment sounds")
                    .addAttribute(android.R.attr.summary, "Play a sound for each payment")
                    .addAttribute(R.attr.iconPreferenceIcon, "@drawable/icon_preference_placeholder").build());
            // The preference is not itself a view. Its row layout is inflated and passed to the
            // preference, wrapped in ccd, and the row is what gets shot. Inflating with a null
            // parent leaves the row without layout params, so shoot gives it full width and
            // wrapped height.
            View row = LayoutInflater.from(c).inflate(R.layout.icon_preference, null);
            preference.a(new ccd(row));
            return row;
        });
        shoot("SwitchIconPreference", c -> {
            SwitchIconPreference preference = new SwitchIconPreference(c, Robolectric.buildAttributeSet()
                    .addAttribute(android.R.attr.title, "Daily summary")
                    .addAttribute(R.attr.iconPreferenceIcon, "@drawable/icon_preference_placeholder").build());
            View row = LayoutInflater.from(c).inflate(R.layout.switch_icon_preference, null);
            // Same binding as the icon preference, with the switch row layout.
            preference.a(new ccd(row));
            return row;
        });
    }
}
