package unnamed;

/** A native feature a micro-app page calls by name; it answers each request through its callback. */
public interface MicroappPlugin {
    void handleRequest(PluginRequest request);

    void setCallback(PluginCallback callback);
}
