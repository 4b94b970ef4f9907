package unnamed;

/** A permission a micro-app asks the merchant's consent for, with its number in consent requests. */
public enum PermissionType {
    LOCATION(1),
    IDENTITY(2),
    MERCHANT_BUSINESS_INFO(3),
    MERCHANT_BUSINESS_REGISTRATION(4),
    MERCHANT_CREDIT_PROFILE(5);

    private final int number;

    PermissionType(int number) {
        this.number = number;
    }

    public int a() {
        return number;
    }
}
