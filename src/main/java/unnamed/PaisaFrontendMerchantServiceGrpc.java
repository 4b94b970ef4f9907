package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The merchant frontend service's methods, each described once, when first called. */
public final class PaisaFrontendMerchantServiceGrpc {
    public static final String SERVICE_NAME = "google.internal.paisa.v1.merchant.PaisaFrontendMerchantService";
    public static volatile sgi createLoanApplicationMethod;
    public static volatile sgi updateLoanApplicationMethod;
    private static final Map<String, sgi> unaryMethods = new ConcurrentHashMap<>();

    private PaisaFrontendMerchantServiceGrpc() {}

    /** The unary method of the service with this name, its messages read as these messages' types. */
    public static sgi unaryMethod(String name, mwd requestDefault, mwd responseDefault) {
        return unaryMethods.computeIfAbsent(name, methodName -> {
            sgf builder = sgi.a();
            builder.c = sgh.UNARY;
            builder.d = sgi.c(SERVICE_NAME, methodName);
            builder.a = sot.c(requestDefault);
            builder.b = sot.c(responseDefault);
            return builder.a();
        });
    }
}
