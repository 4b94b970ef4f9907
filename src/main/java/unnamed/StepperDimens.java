package unnamed;

/** Sizes of a HorizontalStepperView, in pixels. */
public final class StepperDimens {
    public int circleRadius = 12;
    public int lineWidth = 6;
    public int horizontalPadding = 12;
    public int verticalPadding = 8;
    /** Distance between two step circles, set from the view's width. */
    public int stepSpacing;
}
