/*
 * Discards every timing callback and reports itself disabled; getStats throws
 * UnsupportedOperationException instead of returning stats.
 */
package unnamed;

final class NoOpSink implements TimingSink {

	public NoOpSink() {
	}

	@Override
	public final void onStart(LogTag tag) {
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onRecord(LogTag tag, long start, long end, TimingDetails details) {
	}

	@Override
	public final void onEvent(TimingEvent event) {
	}

	@Override
	public final void onBegin(LogTag tag) {
	}

	@Override
	public final void onFlush() {
	}

	@Override
	public final void onEnd(LogTag tag) {
	}

	@Override
	public final void onCancel(LogTag tag) {
	}

	@Override
	public final boolean isEnabled() {
		return false;
	}

	@Override
	public final ActivityHost getStats() {
		// No stats exist to return, so any caller reaching this gets an
		// UnsupportedOperationException; check isEnabled first.
		throw new UnsupportedOperationException();
	}

}
