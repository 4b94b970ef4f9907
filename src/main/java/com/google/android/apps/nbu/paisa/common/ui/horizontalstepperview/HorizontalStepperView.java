/*
 * Draws a row of equally spaced step circles joined by a line. The part up to the completed count
 * uses completed colors and the rest uses remaining colors. Attributes fill the state, dimension
 * and color holders before the four paints are built from them. Step spacing is recomputed from
 * the width when the total changes and on every measure. onDraw reads only the holders and paints,
 * so the setters just validate, update the holders and invalidate.
 */
package com.google.android.apps.nbu.paisa.common.ui.horizontalstepperview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Assertions;
import unnamed.HorizontalStepperStyleable;
import unnamed.ClassLogger;
import unnamed.StepperColors;
import unnamed.StepperDimens;
import unnamed.StepperState;

/** A horizontal progress indicator which shows progress in steps. */
public final class HorizontalStepperView extends View {
  private static final ClassLogger LOGGER =
      ClassLogger.forClassName(
          "com/google/android/apps/nbu/paisa/common/ui/horizontalstepperview/HorizontalStepperView");

  private final StepperDimens stepperDimens = new StepperDimens();
  private final StepperColors stepperColors = new StepperColors();
  private final StepperState stepperState = new StepperState();

  private final Paint remainingLinePaint;
  private final Paint remainingCirclePaint;
  private final Paint completedLinePaint;
  private final Paint completedCirclePaint;

  /**
   * Every paint uses a round cap. The stroke width only matters for lines, because circles are
   * drawn filled.
   */
  private static Paint createPaint(int color, int strokeWidthPixels) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidthPixels);
    paint.setColor(color);
    paint.setStrokeCap(Paint.Cap.ROUND);
    return paint;
  }

  public HorizontalStepperView(Context context, AttributeSet attrs) {
    super(context, attrs);

    readAttributes(context, attrs);
    // The paints are built after readAttributes, so they take their colors and line width from
    // attributes or from the holders' defaults. Later holder changes do not reach them.
    this.remainingLinePaint =
        createPaint(this.stepperColors.remainingLineColor, this.stepperDimens.lineWidth);
    this.remainingCirclePaint =
        createPaint(this.stepperColors.remainingCircleColor, 1);
    this.completedLinePaint =
        createPaint(this.stepperColors.completedLineColor, this.stepperDimens.lineWidth);
    this.completedCirclePaint =
        createPaint(this.stepperColors.completedCircleColor, 1);
  }

  private void readAttributes(Context context, AttributeSet attributeSet) {
    if (attributeSet == null) {
      return;
    }

    TypedArray typedArray =
        context.obtainStyledAttributes(attributeSet, HorizontalStepperStyleable.attrs);
    try {
      StepperState stepperState = this.stepperState;
      // Total steps is set before completed steps, so the completed count is checked against the
      // new total rather than the default.
      setTotalSteps(typedArray.getInteger(8, stepperState.totalSteps));
      setCompletedSteps(typedArray.getFloat(4, stepperState.completedSteps));

      StepperDimens stepperDimens = this.stepperDimens;
      stepperDimens.circleRadius =
          typedArray.getDimensionPixelSize(1, stepperDimens.circleRadius);
      stepperDimens.lineWidth =
          typedArray.getDimensionPixelSize(7, stepperDimens.lineWidth);
      stepperDimens.horizontalPadding =
          typedArray.getDimensionPixelSize(5, stepperDimens.horizontalPadding);
      stepperDimens.verticalPadding =
          typedArray.getDimensionPixelSize(9, stepperDimens.verticalPadding);

      StepperColors stepperColors = this.stepperColors;
      stepperColors.remainingLineColor =
          typedArray.getColor(6, stepperColors.remainingLineColor);
      stepperColors.completedLineColor =
          typedArray.getColor(3, stepperColors.completedLineColor);

      stepperColors.remainingCircleColor =
          typedArray.getColor(0, stepperColors.remainingCircleColor);
      stepperColors.completedCircleColor =
          typedArray.getColor(2, stepperColors.completedCircleColor);
    } catch (Resources.NotFoundException e) {
      // A missing resource is logged, and attributes not yet read keep their defaults. The finally
      // block still recycles the array.
      LOGGER
          .atSevere()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/nbu/paisa/common/ui/horizontalstepperview/HorizontalStepperView",
              "initializeAttributes",
              150,
              "HorizontalStepperView.java")
          .log("Failed to initialize HorizontalStepperView from attributes");
    } finally {
      typedArray.recycle();
    }
  }

  private void computeSpacing(int widthPixels) {
    // widthPixels minus the left padding needed for the circle in the first step and the total
    // horizontal padding.
    int availableSpace =
        widthPixels
            - this.stepperDimens.circleRadius
            - (this.stepperDimens.horizontalPadding + this.stepperDimens.horizontalPadding);
    // This is integer division: width 400, radius 10, padding 20 and 4 steps give (400 - 10 - 40)
    // / 4 = 87. Before layout getWidth is 0, and onMeasure recomputes the spacing with the real
    // width.
    this.stepperDimens.stepSpacing = availableSpace / this.stepperState.totalSteps;
  }

  public final void setCompletedSteps(float completedSteps) {
    // Fractional counts from 0 up to the current total are accepted. A value such as 2.5 extends
    // the completed line halfway into the third step.
    Assertions.checkArgument(
        completedSteps <= this.stepperState.totalSteps && completedSteps >= 0,
        "Completed steps %s cannot be greater than available steps %s",
        completedSteps,
        this.stepperState.totalSteps);

    this.stepperState.completedSteps = completedSteps;
    invalidate();
  }

  public final void setTotalSteps(int steps) {
    Assertions.checkArgument(steps > 0, "Steps cannot be less than 1");

    this.stepperState.totalSteps = steps;
    computeSpacing(getWidth());
    invalidate();
  }

  private void drawCircles(Canvas canvas, float start, float end, Paint paint) {
    // The float bounds are truncated. With 4 steps and 2.5 completed, the completed pass draws
    // circles 0 and 1 and the remaining pass draws 2 and 3. Circle i sits at the end of step i,
    // e.g. x = 20 + 87 * 1 = 107 for i = 0.
    for (int i = (int) start; i < (int) end; i++) {
      int xpos = (this.stepperDimens.horizontalPadding + (this.stepperDimens.stepSpacing * (i + 1)));
      canvas.drawCircle(
          xpos,
          (this.stepperDimens.circleRadius + this.stepperDimens.verticalPadding),
          this.stepperDimens.circleRadius,
          paint);
    }
  }

  private void drawLineSegment(Canvas canvas, Paint remainingLinePaint, float start, float end) {
    // An empty range draws nothing, such as the completed line when completedSteps is 0.
    if (end <= start) {
      return;
    }
    float stepSpacing = this.stepperDimens.stepSpacing;
    float horizontalPadding = this.stepperDimens.horizontalPadding;
    float lineWidth = this.stepperDimens.lineWidth;
    int yPosition =
        this.stepperDimens.circleRadius + this.stepperDimens.verticalPadding;

    // Each end is pulled in by half the line width because round caps extend that far past the
    // endpoints. This way the completed and remaining segments meet without overlapping.
    float xposStart = horizontalPadding + (start * stepSpacing) + lineWidth * 0.5f;
    float xposEnd = horizontalPadding + (end * stepSpacing) - lineWidth * 0.5f;

    canvas.drawLine(xposStart, yPosition, xposEnd, yPosition, remainingLinePaint);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // We only support LTR for this view
    drawLineSegment(canvas, completedLinePaint, 0, this.stepperState.completedSteps);
    drawLineSegment(
        canvas, remainingLinePaint, this.stepperState.completedSteps, this.stepperState.totalSteps);

    // Circles are drawn after the lines so they are painted over the line ends.
    drawCircles(canvas, 0, this.stepperState.completedSteps, completedCirclePaint);
    drawCircles(
        canvas,
        this.stepperState.completedSteps,
        this.stepperState.totalSteps,
        remainingCirclePaint);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The height is the circle diameter plus top and bottom padding, which puts the circle
    // centers, drawn at radius plus vertical padding, in the vertical middle.
    int height =
        this.stepperDimens.circleRadius + this.stepperDimens.circleRadius
            + (this.stepperDimens.verticalPadding + this.stepperDimens.verticalPadding);
    // The width takes the spec size in any mode, and the spacing is recomputed from it so that
    // drawing matches the measured width.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, height);
    computeSpacing(width);
  }
}
