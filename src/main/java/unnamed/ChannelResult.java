/*
 * Adapts a Flutter MethodChannel.Result held from construction; sendError and sendSuccess forward
 * their arguments unchanged to its error and success calls.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

class ChannelResult {
  private final MethodChannel.Result result;

  public ChannelResult(MethodChannel.Result _result) {
    result = _result;
  }

  public void sendError(String errorCode, String message, Object details) {
    result.error(errorCode, message, details);
  }

  public void sendSuccess(Object arguments) {
    result.success(arguments);
  }
}
