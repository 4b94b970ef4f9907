package unnamed;

/** Makes the merchant frontend service's client, on a channel to the server this machine names. */
public final class MerchantStubProvider {
    /** The name the merchant frontend server is reached by. */
    public static final String SERVER_NAME = "merchant-frontend";

    public MerchantServiceFutureStub get() {
        return new MerchantServiceFutureStub(new sdz(SERVER_NAME), null);
    }
}
