package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** View helpers of the common UI views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A mutated copy of the drawable, tinted. */
    public static Drawable getTintedDrawable(int resId, Context context, int color) {
        Drawable drawable = context.getDrawable(resId).mutate();
        drawable.setTint(color);
        return drawable;
    }

    /** Enables or disables all the view's descendants; the caller sets the view itself. */
    public static void setEnabledRecursively(View root, boolean enabled, boolean notifyAccessibility) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                child.setEnabled(enabled);
                setEnabledRecursively(child, enabled, false);
            }
        }
        if (notifyAccessibility) {
            root.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    /** The colour a theme attribute holds, 0 when the theme has none. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /** Runs the action once, after the view's next layout. */
    public static void runAfterLayout(View view, Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    /** The amount as spoken: formatted in its currency, e.g. "₹12.50"; INR when no code is set. */
    public static String amountContentDescription(MoneyValue money) {
        String code = money.currencyCode.isEmpty() ? "INR" : money.currencyCode;
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        format.setCurrency(Currency.getInstance(code));
        return format.format(MoneyDecimals.toBigDecimal(money));
    }
}
