package unnamed;

/** An object built from a map: its properties are set one by one. */
public final class ObjectValue extends ObjectScope {
    public void putProperty(String name, EntityValue value) {
        properties.put(name, value);
    }
}
