package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Stand-in for the support library's Toolbar, on the platform Toolbar. Its obfuscated members, as
 * the callers write them: e() gets the navigation icon, r() sets it, u() and w() set the title and
 * the subtitle; the platform setters go through them so that subclasses can override them.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Drawable e() {
        return getNavigationIcon();
    }

    public void r(Drawable icon) {
        super.setNavigationIcon(icon);
    }

    public void u(CharSequence title) {
        super.setTitle(title);
    }

    public void w(CharSequence subtitle) {
        super.setSubtitle(subtitle);
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        r(icon);
    }

    @Override
    public void setTitle(CharSequence title) {
        u(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        w(subtitle);
    }
}
