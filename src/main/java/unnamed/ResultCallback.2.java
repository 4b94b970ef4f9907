package unnamed;

import io.flutter.plugin.common.MethodChannel;

class ResultCallback {
  private final MethodChannel.Result result;

  public ResultCallback(MethodChannel.Result _result) {
    result = _result;
  }

  public void sendError(String errorCode, String message, Object details) {
    result.error(errorCode, message, details);
  }

  public void sendSuccess(Object arguments) {
    result.success(arguments);
  }
}
