package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.function.Function;

/**
 * Reads a versioned identifier that Dart sent; a bad one answers the call with an error and reads
 * as null.
 */
public final class IdentifierConverter implements Function<Object, Object> {
    private final MethodChannel.Result result;

    public IdentifierConverter(MethodChannel.Result result, int unused) {
        this.result = result;
    }

    @Override
    public final Object apply(Object identifier) {
        try {
            return mwd.parseFrom(VersionedIdentifier.DEFAULT, (byte[]) identifier, mvr.empty());
        } catch (mws e) {
            result.error("exception", e.getMessage(), e);
            return null;
        }
    }
}
