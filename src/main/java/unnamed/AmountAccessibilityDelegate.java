package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

/**
 * Reads an amount field as one number: the grouping separators of the shown text (e.g.
 * "1,23,456") are left out of the text given to accessibility services.
 */
public final class AmountAccessibilityDelegate extends View.AccessibilityDelegate {
    public AmountAccessibilityDelegate(Context context) {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CharSequence text = ((TextView) host).getText();
        if (!TextUtils.isEmpty(text)) {
            info.setText(text.toString().replace(",", ""));
        }
    }
}
