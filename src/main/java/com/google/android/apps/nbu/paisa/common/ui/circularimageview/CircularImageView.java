/*
 * An image view that draws its content clipped to a circle by painting a circle with a shader on
 * `fillPaint`, with an optional border stroke and an optional filled ring path. `onSizeChanged`
 * derives the radius and center from the padded size, then rebuilds the ring path and the shader.
 * Setting a new image rebuilds only the shader. `onDraw` does nothing until the radius is
 * positive. `setColorFilter` and `setBackgroundColor` are redirected to this view's own paints.
 */
package com.google.android.apps.nbu.paisa.common.ui.circularimageview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CircleOutlineProvider;
import unnamed.CircularImageViewStyleable;
import unnamed.CompatVectorDrawable;

public final class CircularImageView extends ImageView {

  /**
   * Non-null only while `ringColor` is non-zero; rebuilt on each size change from the current
   * center and radius.
   */
  private Path borderPath;

  private final Paint borderPaint;

  private Paint fillPaint;

  public float radius;

  public float centerX;

  public float centerY;

  public float borderWidth;

  /**
   * Extra gap between the filled image circle and the inner edge of the border.
   */
  public float innerOffset;
  private int borderColor;
  private int ringColor;
  /**
   * Twice the display density in pixels (for example, 6 px at density 3); the thickness of the
   * ring shape at its lowest point.
   */
  private final int arcOffset;

  private Paint ringPaint;
  private final ShapeDrawable backgroundDrawable;
  private final Paint backgroundPaint;

  public CircularImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    borderPaint = new Paint();
    fillPaint = new Paint();
    radius = 0.0F;
    centerX = 0.0F;
    centerY = 0.0F;
    borderWidth = 0.0F;
    innerOffset = 0.0F;
    borderColor = 0;
    ringColor = 0;
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.STROKE);
    float density = Resources.getSystem().getDisplayMetrics().density;
    arcOffset = (int) (density + density);

    if (attributeSet != null) {
      TypedArray array = context.obtainStyledAttributes(attributeSet, CircularImageViewStyleable.attrs);
      borderColor = array.getColor(0, 0);
      borderWidth = array.getDimension(2, 0.0F);
      innerOffset = array.getDimension(1, 0.0F);
      updateBorderPaint();
      ringColor = array.getColor(3, 0);
      // The radius is still 0 here, so the path is degenerate until `onSizeChanged` rebuilds it.
      updatePath();
      // A ring color of 0 means no ring is drawn.
      if (ringColor == 0) {
        ringPaint = null;
      } else {
        if(ringPaint == null) {
          ringPaint = new Paint();
          ringPaint.setAntiAlias(true);
          ringPaint.setColor(ringColor);
          ringPaint.setStyle(Paint.Style.FILL);
          ringPaint.setDither(true);
        } else if(ringPaint.getColor() != ringColor) {
          ringPaint.setColor(ringColor);
        }
      }

      array.recycle();
    }
    setOutlineProvider(new CircleOutlineProvider(this));
    backgroundDrawable = new ShapeDrawable(new OvalShape());
    backgroundPaint = backgroundDrawable.getPaint();
    backgroundPaint.setAntiAlias(true);
  }

  /**
   * Bitmaps are used directly, and layer or vector drawables are rasterized once radius is known.
   * A color drawable fills with its color, and any other drawable leaves no shader.
   */
  private void updateShader() {
    Drawable drawable = getDrawable();
    // This method can run from the `ImageView` constructor via `setImageDrawable` before this
    // class assigns `fillPaint`, so the paint may not exist yet.
    if (fillPaint == null) {
      fillPaint = new Paint();
    }
    if (drawable instanceof BitmapDrawable) {
      setBitmapShader(((BitmapDrawable) drawable).getBitmap());
    } else if (drawable instanceof ColorDrawable) {
      ColorDrawable color =
              (ColorDrawable) drawable;
      fillPaint.setColor(color.getColor());
      fillPaint.setShader(null);
    } else {
      if (drawable instanceof LayerDrawable || drawable instanceof VectorDrawable
          || drawable instanceof CompatVectorDrawable) {
        if (drawToShader(drawable)) {
          return;
        }
      }
      fillPaint.setShader(null);
    }
  }

  private void setBitmapShader(Bitmap bitmap) {
    BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Matrix matrix = getImageMatrix();
    // The bitmap is stretched, not cropped, to the diameter square; for example, radius 50 and a
    // 200x100 bitmap give scales of 0.5 and 1.0, then a translation to the circle's top-left
    // corner.
    float scale = (radius + radius) / (float) bitmap.getWidth();
    float scaleY = (radius + radius) / (float) bitmap.getHeight();
    matrix.setScale(scale, scaleY);
    matrix.postTranslate(centerX - radius, centerY - radius);
    bitmapShader.setLocalMatrix(matrix);
    fillPaint.setShader(bitmapShader);
  }

  private void updatePath() {
    if (ringColor != 0) {
      borderPath = new Path();
      // Upper half-arc in a rect shortened by arcOffset, lower half-arc back in the full rect.
      RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius - (float) arcOffset);
      borderPath.arcTo(rectF, 0.0F, 180.0F, true);
      rectF.bottom += (float) arcOffset;
      // Together with the first arc, this encloses a thin crescent hugging the bottom edge, which
      // `onDraw` fills with `ringPaint`.
      borderPath.arcTo(rectF, 180.0F, -180.0F, false);
    } else {
      borderPath = null;
    }
  }

  private void updateBorderPaint() {
    Paint paint = borderPaint;
    paint.setColor(borderColor);
    paint.setStrokeWidth(borderWidth);
  }

  private boolean drawToShader(Drawable drawable) {
    // Returns false before layout (radius 0), so the caller clears the shader until
    // `onSizeChanged` calls `updateShader` again; for example, radius 24.5 rounds to a 49-px
    // bitmap.
    if (radius > 0.0F) {
      int diameter = Math.round(radius + radius);
      Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, diameter, diameter);
      drawable.draw(canvas);
      setBitmapShader(bitmap);
      return true;
    }
    return false;
  }

  public final void setBorderWidth(float width) {
    borderWidth = width;
    updateBorderPaint();
  }

  public final void setBorderColor(int color) {
    borderColor = color;
    updateBorderPaint();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (radius > 0.0F) {
      // For example, radius 50, border 4 and offset 2 give a fill circle of 44 and a stroke
      // centered at 48, spanning 46 to 50, so the border's outer edge meets the radius.
      if (borderWidth > 0.0F
          && borderColor != 0
          && radius - (0.5F * borderWidth) > 0.0F) {
        canvas.drawCircle(centerX, centerY, radius - borderWidth - innerOffset, fillPaint);
        canvas.drawCircle(centerX, centerY, radius - (0.5F * borderWidth), borderPaint);
      } else {
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
      }
      if (borderPath != null && ringPaint != null) {
        canvas.drawPath(borderPath, ringPaint);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Uses integer halving of the smaller padded side; for example, 120x81 with no padding gives
    // radius 40.
    radius = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) / 2;
    centerX = radius + getPaddingLeft();
    centerY = radius + getPaddingTop();
    updatePath();
    updateShader();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // The filter goes to the circle's paint only, since the image is drawn through `fillPaint`
    // rather than by the superclass.
    fillPaint.setColorFilter(colorFilter);
  }

  @Override
  public void setBackgroundColor(int color) {
    backgroundPaint.setColor(color);
    // The background is replaced by an oval in the given color, so it matches the circular
    // content.
    super.setBackground(backgroundDrawable);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    updateShader();
  }

  @Override
  public void setImageResource(int drawableResId) {
    super.setImageResource(drawableResId);
    updateShader();
  }
}
