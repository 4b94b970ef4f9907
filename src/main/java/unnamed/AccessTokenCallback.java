/*
 * Pulls the access token out of a successful map reply and forwards only that value to the second
 * channel result, not the one given to the base class.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

final class AccessTokenCallback extends ChannelResult {
    final MethodChannel.Result result;

    public AccessTokenCallback(MethodChannel.Result result, MethodChannel.Result channelResult) {
        super(result);
        this.result = channelResult;
    }

    @Override
    public final void sendSuccess(Object success) {
        // A success value that is not a Map throws ClassCastException, and a reply without an
        // accessToken key forwards null.
        Map map = (Map) success;
        Object accessToken = map.get("accessToken");
        result.success(accessToken);
    }
}
