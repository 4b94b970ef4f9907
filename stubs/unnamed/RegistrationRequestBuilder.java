// Stand-in for the notifications library's registration request builder: the request's two keys.
package unnamed;

public final class RegistrationRequestBuilder {
    private final String primaryKey;
    private final String secondaryKey;

    RegistrationRequestBuilder(String primaryKey, String secondaryKey) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    public String build() {
        return primaryKey + ":" + secondaryKey;
    }
}
