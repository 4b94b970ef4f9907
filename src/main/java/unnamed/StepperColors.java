package unnamed;

/** Colours of a HorizontalStepperView: completed steps blue, remaining ones grey. */
public final class StepperColors {
    public int remainingLineColor = 0xFFDADCE0;
    public int remainingCircleColor = 0xFFBDC1C6;
    public int completedLineColor = 0xFF1A73E8;
    public int completedCircleColor = 0xFF1A73E8;
}
