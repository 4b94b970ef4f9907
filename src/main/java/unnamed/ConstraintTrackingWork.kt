package unnamed

object ConstraintTrackingWork {
    val TAG = WorkLogger.tag("ConstraintTrkngWrkr")
}

/**
 * Tracks the constraints of [workSpec] and returns the code of the first result.
 */
suspend fun ConstraintsTracker.runTrackingWork(workSpec: WorkDefinition): Int {
    val constraintsFlow = track(workSpec)
    val transform = ConstraintsStateTransform(workSpec, null, 6)
    val transformed = TransformedFlow(constraintsFlow, transform, 5)
    // cid 2 selects SuspendWrapper's ForwardingCollector path.
    val wrapper = SuspendWrapper(transformed, 2)
    // The emitted value must be a ConstraintsResult, or the cast throws.
    val result = CoroutineOps.first(wrapper) as ConstraintsResult
    return result.code
}
