package unnamed;

/** Makes the loan-offer call's request from a loan micro-app's JSON body, at once. */
public final class RequestMapper {
    public ListenableFuture map(String body, MappingMode mode) {
        mvy builder = GetLoanOfferRequest.DEFAULT_INSTANCE.newBuilder();
        ((GetLoanOfferRequest) builder.instance).requestData = body;
        return FutureCallbacks.immediateFuture(builder.build());
    }
}
