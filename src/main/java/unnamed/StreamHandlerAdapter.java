/*
 * Binds a Flutter event channel's listen and cancel calls to the owner's eventSink field, with
 * kind choosing the owner type: 0 is CameraXImpl, 1 is Camera2Impl, and other values are
 * QrScannerPlugin. On listen the sink is stored, wrapped in EventSinkHandle for the QR scanner. On
 * cancel, kinds 0 and 1 set it to null, and other kinds leave the plugin's sink in place.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

public final class StreamHandlerAdapter implements StreamHandler {
    private final int kind;
    public final Object owner;

    public StreamHandlerAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(Object arguments) {
        int handlerKind = kind;
        switch (handlerKind) {
            case 0:
                CameraXImpl cameraX = (CameraXImpl) owner;
                cameraX.eventSink = null;
                break;
            case 1:
                Camera2Impl camera2 = (Camera2Impl) owner;
                camera2.eventSink = null;
        }

    }

    @Override
    public final void onListen(Object arguments, EventSink eventSink) {
        switch (kind) {
            case 0:
                ((CameraXImpl) owner).eventSink = eventSink;
                break;
            case 1:
                ((Camera2Impl) owner).eventSink = eventSink;
                break;
            default:
                ((QrScannerPlugin) owner).eventSink
                        = new EventSinkHandle(eventSink);
        }
    }
}
