package unnamed;

/** Gives OAuth tokens of the device's accounts. */
public interface AuthTokenProvider {
    /** A SuccessResult2 of the account's token for scope, or a failure. */
    ImageResult getToken(String account, String scope);
}
