package unnamed;

/** The merchant frontend service's client: its calls give futures. */
public final class MerchantServiceFutureStub extends sow {
    public MerchantServiceFutureStub(sdz channel, soc credentials) {
        super(channel, credentials);
    }

    @Override
    protected sow build(sdz channel, soc credentials) {
        return new MerchantServiceFutureStub(channel, credentials);
    }
}
