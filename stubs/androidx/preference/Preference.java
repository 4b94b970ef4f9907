package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ccd;

/**
 * Stand-in for AndroidX's Preference, under the obfuscated member names its callers write: j is
 * the context, a(ccd) binds the row (onBindViewHolder), d() rebinds it (notifyChanged), m() is the
 * summary. Title and summary come from android:title and android:summary.
 */
public class Preference {
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.summary};

    public final Context j;
    private final CharSequence title;
    private final CharSequence summary;
    private ccd boundHolder;

    public Preference(Context context, AttributeSet attrs) {
        this.j = context;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        title = a.getText(0);
        summary = a.getText(1);
        a.recycle();
    }

    public void a(ccd holder) {
        boundHolder = holder;
        TextView titleView = (TextView) holder.C(android.R.id.title);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView summaryView = (TextView) holder.C(android.R.id.summary);
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        }
    }

    public void d() {
        if (boundHolder != null) {
            a(boundHolder);
        }
    }

    public CharSequence m() {
        return summary;
    }
}
