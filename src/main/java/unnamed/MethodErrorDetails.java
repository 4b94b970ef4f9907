/*
 * Value object holding a method channel error's code, message and details. Objects are compared
 * field by field, and two null fields count as equal.
 */
package unnamed;

public final class MethodErrorDetails {
    private final String errorCode;
    private final String errorMessage;
    private final Object errorDetails;

    public MethodErrorDetails(String errorCode, String errorMessage, Object errorDetails) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof MethodErrorDetails) {
            MethodErrorDetails errorInfo = (MethodErrorDetails) obj;
            String code = this.errorCode;
            if (code == null ? errorInfo.errorCode == null : code.equals(errorInfo.errorCode)) {
                String message = this.errorMessage;
                if (message == null ? errorInfo.errorMessage == null : message.equals(errorInfo.errorMessage)) {
                    Object details = this.errorDetails;
                    return details == null ? errorInfo.errorDetails == null : details.equals(errorInfo.errorDetails);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int code = 0;
        int code_hash = this.errorCode == null ? 0 : this.errorCode.hashCode();
        int message_hash = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        if (this.errorDetails != null) {
            code = this.errorDetails.hashCode();
        }
        // Mixes the three field hashes with the multiplier 1000003, with a null field counting as
        // 0, so equal objects hash equally. For example, with all fields null the first step gives
        // 0 ^ 1000003 = 1000003.
        return ((code_hash ^ 1000003) * 1000003 ^ message_hash) * 1000003 ^ code;
    }

    @Override
    public final String toString() {
        String code = this.errorCode;
        String message = this.errorMessage;
        // String.valueOf turns null details into the text null, just as concatenation does for a
        // null code or message.
        String details = String.valueOf(this.errorDetails);
        return "MethodErrorDetails{errorCode=" + code + ", errorMessage=" + message + ", errorDetails=" + details + "}";
    }

    /**
     * Any call throws NullPointerException through throw null, so instances come only from the
     * three-argument constructor.
     */
    public MethodErrorDetails() {
        throw null;
    }
}
