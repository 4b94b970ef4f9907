package unnamed;

/** Steps of a HorizontalStepperView: how many there are and how many are done (may be fractional). */
public final class StepperState {
    public int totalSteps = 1;
    public float completedSteps;
}
