// Stand-in for the notifications library's registration request factory.
package unnamed;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static RegistrationRequestBuilder create(String primaryKey, String secondaryKey) {
        return new RegistrationRequestBuilder(primaryKey, secondaryKey);
    }
}
