/*
 * Opens the business-profile settings activity from an explicit intent that names its class, and
 * checks that its peer is bound to that same activity. It then puts one profile row, built from
 * icon and title attributes, on screen and checks each of its parts. The @Config qualifiers fix a
 * 360 by 640 dp screen at xhdpi, which is 720 by 1280 pixels. Native graphics mode draws real
 * pixels, so the closing screenshot is rendered at that fixed size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.apps.nbu.paisa.merchant.settings.profile.BusinessProfileSettingsActivity;
import com.google.android.apps.nbu.paisa.merchant.settings.profile.ui.BusinessProfileItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The business-profile settings screen, opened by its explicit intent as the manifest declares it, and its rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BusinessProfileSettingsActivityTest {
    /**
     * The application Robolectric runs; the explicit intent must carry its package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensWithItsPeerAndShowsProfileRows() throws Exception {
        // Names the activity by package and class, so it resolves to the manifest entry without
        // any intent filter.
        Intent intent = new Intent().setClassName(app.getPackageName(), BusinessProfileSettingsActivity.class.getName());
        BusinessProfileSettingsActivity activity = Robolectric.buildActivity(BusinessProfileSettingsActivity.class, intent).setup().get();
        // The peer is read back through getPeer and must hold this very activity.
        assertSame(activity, ((BusinessProfileSettingsPeer) activity.getPeer()).activity);

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.icon, "@android:drawable/ic_menu_info_details")
                .addAttribute(android.R.attr.title, "Business name")
                .build();
        // The row takes its icon and title from these attributes, so the drawable and title text
        // checked below come from attribute input, not from setters.
        BusinessProfileItemView row = new BusinessProfileItemView(activity, attrs);
        // The first argument is the text shown; the second becomes the content description, as the
        // assertions below check.
        row.setDescription("Corner shop", "Edit name");
        LinearLayout rows = new LinearLayout(activity);
        rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Replaces the activity's own layout with the single row, so the row is what the
        // screenshot shows.
        activity.setContentView(rows);

        assertNotNull(((ImageView) row.findViewById(R.id.business_profile_item_icon)).getDrawable());
        assertEquals("Business name", ((TextView) row.findViewById(R.id.business_profile_item_title)).getText().toString());
        TextView description = row.findViewById(R.id.business_profile_item_description);
        assertEquals("Corner shop", description.getText().toString());
        assertEquals("Edit name", description.getContentDescription().toString());
        // Captured after the assertions, from the whole window.
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "BusinessProfileSettingsActivity");
    }
}
