package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Forwards the outcome of a future to a Flutter {@link MethodChannel.Result}. */
final class ResultCallback3 implements klu {

  final MethodChannel.Result result;

  public ResultCallback3(MethodChannel.Result result) {
    this.result = result;
  }

  @Override
  public final void b(Object success) {
    result.success(success);
  }

  @Override
  public final void a(Throwable throwable) {
    // Every failure uses the error code "exception"; the message part is null when the throwable
    // has no message.
    result.error("exception", throwable.getMessage(), throwable);
  }
}
