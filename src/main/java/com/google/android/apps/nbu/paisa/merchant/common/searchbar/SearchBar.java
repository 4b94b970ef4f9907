/*
 * Builds a search field on a support Toolbar by inflating an EditText and a clear button into it,
 * then reading styled attributes for margins, elevation, stroke, icon tint and the navigation
 * icon. The shape drawable serves as both the content and the mask of a ripple background, and
 * later elevation changes are forwarded to its shadow. Text and hint go through the EditText, and
 * saved state carries only the text. The navigation button is found among the children by drawable
 * identity and switched between non-interactive, with its background removed, and interactive,
 * with the saved background restored.
 */
package com.google.android.apps.nbu.paisa.merchant.common.searchbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import unnamed.ClearClickListener;
import unnamed.SearchBarPeer;
import unnamed.SearchBarSavedState;
import unnamed.SearchTextWatcher;
import unnamed.ShapeAppearance;
import unnamed.ShapeAppearanceBuilder;
import unnamed.ShapeDrawable2;
import unnamed.ThemeAttrs;
import unnamed.ViewUtils2;

/**
 * A {@link Toolbar} styled as a search bar, holding a text input and a clear button.
 */
public final class SearchBar extends Toolbar {

  /**
   * Keeps an explicit margin and falls back only when it is exactly zero: (0, 16) gives 16, (8,
   * 16) gives 8, and a negative value such as -4 is kept.
   */
  private static int chooseMargin(int a, int b) {
    if (a != 0) {
      return a;
    }
    return b;
  }

  /**
   * When true (the default), onAttachedToWindow fills any zero margin with the search bar
   * dimensions.
   */
  private final boolean adjustMargins;
  public final View clearButton;
  private final Drawable defaultIcon;

  /**
   * The internally used edit text instance.
   */
  public final EditText searchInput;

  /**
   * When true, setNavigationOnClickListener ignores every listener, so the navigation button stays
   * as the constructor left it.
   */
  private final boolean navigationClickLocked;

  /**
   * Not final and still null when setElevation first runs inside the constructor, hence the null
   * check there.
   */
  private ShapeDrawable2 shapeDrawable;
  public SearchBarPeer peer;
  /**
   * The last non-null background seen on the navigation button, put back when the button is made
   * interactive again.
   */
  private Drawable savedButtonBackground;

  /**
   * Null unless the attribute is present, which sends r to the theme colours instead.
   */
  private Integer tintColor;

  private final boolean tintIcon;

  public SearchBar(Context context) {
    this(context, (AttributeSet) null);
  }

  public SearchBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View view = LayoutInflater.from(context).inflate(R.layout.search_bar_content, this);
    this.searchInput = (EditText) view.findViewById(R.id.text_input);
    this.clearButton = view.findViewById(R.id.clear);
    setClickable(true);
    setFocusable(true);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
    this.adjustMargins = typedArray.getBoolean(R.styleable.SearchBar_nbupaisa_adjustMargins, true);
    this.navigationClickLocked =
        typedArray.getBoolean(R.styleable.SearchBar_nbupaisa_navigationClickLocked, false);
    this.tintIcon = typedArray.getBoolean(R.styleable.SearchBar_tintIcon, true);
    // setElevation runs before shapeDrawable exists, so the shadow elevation is applied again once
    // the drawable is built.
    float dimension = typedArray.getDimension(R.styleable.SearchBar_nbupaisa_elevation, 0.0f);
    setElevation(dimension);
    ShapeAppearanceBuilder fromAttributes =
        ShapeAppearance.fromAttributes(context, attrs, defStyleAttr, 0);
    ShapeAppearance shapeAppearance = new ShapeAppearance(fromAttributes);
    // The default of -1 marks an absent stroke width; any value of 0 or more, even 0, sets a
    // stroke.
    float dimension2 = typedArray.getDimension(R.styleable.SearchBar_strokeWidth, -1.0f);
    int color = typedArray.getColor(R.styleable.SearchBar_strokeColor, 0);
    this.shapeDrawable = new ShapeDrawable2(shapeAppearance);
    this.shapeDrawable.setContext(getContext());
    this.shapeDrawable.setShadowElevation(dimension);
    if (dimension2 >= 0.0f) {
      this.shapeDrawable.setStroke(dimension2, color);
    }
    this.shapeDrawable.setFillColor(ColorStateList.valueOf(
          ThemeAttrs.resolveColor(this, R.attr.colorSurface)));
    // Using the same shape for content and mask keeps the ripple within the shape's outline.
    setBackground(new RippleDrawable(ColorStateList.valueOf(
          ThemeAttrs.resolveColor(this, R.attr.searchRipple)), this.shapeDrawable, this.shapeDrawable));
    if (typedArray.hasValue(R.styleable.SearchBar_nbupaisa_actionIconThemeColor)) {
      this.tintColor = typedArray
        .getColor(R.styleable.SearchBar_nbupaisa_actionIconThemeColor, -1);
    }
    // A missing back icon fails here with a NullPointerException instead of later at tinting.
    Drawable drawable = context.getDrawable(R.drawable.search_bar_back_icon);
    if (drawable == null) {
      throw new NullPointerException();
    }
    this.defaultIcon = drawable;
    // With the attribute true (the default), the result of e() is applied, or the back icon when
    // that is null. The matching button is then made non-interactive.
    if (typedArray.getBoolean(R.styleable.SearchBar_nbupaisa_showNavigationIcon, true)) {
      Drawable navigationIcon = e();
      if (navigationIcon == null) {
        navigationIcon = this.defaultIcon;
      }
      r(navigationIcon);
      updateNavButton(true);
    }
    String string = typedArray.getString(R.styleable.SearchBar_text);
    String string2 = typedArray.getString(R.styleable.SearchBar_hint);
    setText(string);
    this.searchInput.setHint(string2);
    // Adds the start margin to the input only when e() returns null after the icon setup above.
    if (e() == null) {
      ((MarginLayoutParams) this.searchInput.getLayoutParams())
        .setMarginStart(getResources().getDimensionPixelSize(R.dimen.search_bar_start_margin));
    }
    this.searchInput.addTextChangedListener(new SearchTextWatcher(this, 2));
    this.clearButton.setOnClickListener(new ClearClickListener(this, 4, null));
    // Recycled only after every attribute read, including text and hint.
    typedArray.recycle();
  }

  public CharSequence getHint() {
    return this.searchInput.getHint();
  }

  public CharSequence getText() {
    return this.searchInput.getText();
  }

  public void setText(CharSequence text) {
    this.searchInput.setText(text);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Margins are changed only for parents whose layout params support them; horizontal dimensions
    // go to left and right, vertical ones to top and bottom.
    if (this.adjustMargins && this.getLayoutParams() instanceof MarginLayoutParams) {
      Resources resources = getResources();
      int dimen1 = resources.getDimensionPixelSize(R.dimen.search_bar_horizontal_margin);
      int dimen2 = resources.getDimensionPixelSize(R.dimen.search_bar_vertical_margin);
      MarginLayoutParams layoutParams = (MarginLayoutParams) this.getLayoutParams();
      layoutParams.leftMargin = chooseMargin(layoutParams.leftMargin, dimen1);
      layoutParams.topMargin = chooseMargin(layoutParams.topMargin, dimen2);
      layoutParams.rightMargin = chooseMargin(layoutParams.rightMargin, dimen1);
      layoutParams.bottomMargin = chooseMargin(layoutParams.bottomMargin, dimen2);
    }
    ViewUtils2.attachShape(this, this.shapeDrawable);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // Accessibility services see an edit field. Its text falls back to the hint when empty, and
    // from API level O the hint and its showing state are also reported separately.
    info.setClassName(EditText.class.getCanonicalName());
    CharSequence text = getText();
    boolean isEmpty = TextUtils.isEmpty(text);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      info.setHintText(getHint());
      info.setShowingHintText(isEmpty);
    }
    info.setText(isEmpty ? getHint() : text);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable state) {
    // Any state other than SearchBarSavedState goes to the superclass unchanged and leaves the
    // text as it is.
    if (!(state instanceof SearchBarSavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    SearchBarSavedState searchBarSavedState = (SearchBarSavedState) state;
    super.onRestoreInstanceState(searchBarSavedState.superState);
    setText(searchBarSavedState.text);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    SearchBarSavedState searchBarSavedState = new SearchBarSavedState(super.onSaveInstanceState());
    // The text is stored as a String, so spans in the Editable are not saved.
    searchBarSavedState.text = getText().toString();
    return searchBarSavedState;
  }

  @Override
  public final void r(Drawable icon) {
    // Tints the icon with the configured color, or a theme color when none is set.
    if (this.tintIcon && icon != null) {
      Integer tintColor = this.tintColor;
      // An explicit tint colour wins; otherwise the default back icon gets searchIconTint and any
      // other icon colorOnSurface2.
      int tint = tintColor != null
          ? tintColor.intValue()
          : ThemeAttrs.resolveColor(this,
              icon == this.defaultIcon ? R.attr.searchIconTint : R.attr.colorOnSurface2);
      // mutate keeps the tint from spreading to other drawables that share this one's state.
      icon = icon.mutate();
      icon.setTint(tint);
    }
    // With tinting off, or with a null icon, the icon is passed on untouched.
    super.r(icon);
  }

  @Override
  public final void setNavigationOnClickListener(OnClickListener listener) {
    if (this.navigationClickLocked) {
      return;
    }
    super.setNavigationOnClickListener(listener);
    // After a listener is set, the navigation button becomes clickable and focusable, and its
    // saved background returns.
    updateNavButton(false);
  }

  @Override
  public final void setElevation(float elevation) {
    super.setElevation(elevation);
    // Needed because the constructor calls this before shapeDrawable is assigned.
    if (this.shapeDrawable != null) {
      this.shapeDrawable.setShadowElevation(elevation);
    }
  }

  // Ignored.
  @Override
  public final void u(CharSequence text) {
  }

  // Ignored.
  @Override
  public final void w(CharSequence text) {
  }

  private void updateNavButton(boolean isCustom) {
    ImageButton imageButton = null;
    // The button is matched by identity with e()'s drawable; if e() is null or no ImageButton
    // child holds that drawable, nothing changes.
    Drawable navigationIcon = e();
    if (navigationIcon != null) {
      for (int i = 0; i < getChildCount(); i++) {
        View childAt = getChildAt(i);
        if (childAt instanceof ImageButton) {
          ImageButton imageButton2 = (ImageButton) childAt;
          if (imageButton2.getDrawable() == navigationIcon) {
            imageButton = imageButton2;
            break;
          }
        }
      }
    }
    if (imageButton == null) {
      return;
    }
    imageButton.setClickable(!isCustom);
    imageButton.setFocusable(!isCustom);
    // A background is saved only when non-null, so a second non-interactive pass, which finds the
    // background already cleared, keeps the first one.
    Drawable background = imageButton.getBackground();
    if (background != null) {
      this.savedButtonBackground = background;
    }
    // isCustom true clears the background; false restores savedButtonBackground, which may still
    // be null if none was ever saved.
    Drawable drawable = null;
    if (!isCustom) {
      drawable = this.savedButtonBackground;
    }
    imageButton.setBackgroundDrawable(drawable);
  }
}
