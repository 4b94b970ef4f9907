// Stand-in for media3's transformer internals: takes a render request and the error it ended with.
package unnamed;

public interface RenderQueue {
    void queueRender(RenderRequest request, dmc error);
}
