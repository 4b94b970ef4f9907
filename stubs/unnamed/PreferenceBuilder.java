// Stand-in for the notifications library's preference builder.
package unnamed;

public final class PreferenceBuilder {
    private String key;

    public PreferenceBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public PreferenceKey build() {
        if (key == null) {
            throw new IllegalStateException("Missing required properties: key");
        }
        return new PreferenceKey(key);
    }
}
