/*
 * Builds a detailed progress item's spoken description from its title and subtitle views. The text
 * is read fresh each time a node is initialized, so it follows later changes to the text and to
 * the subtitle's visibility.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem;

/** Reads an item's title and shown subtitle together, "title, subtitle", from either of them. */
public final class ProgressItemAccessibilityDelegate extends View.AccessibilityDelegate {
    private final DetailedProgressItem item;

    public ProgressItemAccessibilityDelegate(DetailedProgressItem item) {
        this.item = item;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CharSequence title = item.titleText.getText();
        CharSequence subtitle = item.subtitleText.getText();
        // The subtitle is added only if it is visible and non-empty, so a hidden or blank subtitle
        // gives just the title: "Paid" rather than "Paid, ".
        boolean withSubtitle = item.subtitleText.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(subtitle);
        info.setContentDescription(withSubtitle ? title + ", " + subtitle : title);
    }
}
