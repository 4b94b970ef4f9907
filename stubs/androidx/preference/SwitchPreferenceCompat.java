package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import unnamed.ccd;

/**
 * Stand-in for AndroidX's SwitchPreferenceCompat: a Preference whose row holds a switch
 * (android.R.id.switch_widget) that keeps its checked state.
 */
public class SwitchPreferenceCompat extends Preference {
    private boolean checked;

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a(ccd holder) {
        super.a(holder);
        CompoundButton button = (CompoundButton) holder.C(android.R.id.switch_widget);
        if (button != null) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(checked);
            button.setOnCheckedChangeListener((view, isChecked) -> checked = isChecked);
        }
    }
}
