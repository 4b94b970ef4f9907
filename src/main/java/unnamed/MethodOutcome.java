/*
 * Value object recording how a method channel call ended: a status code, the success value and the
 * error details. Equality and hashing cover all three fields.
 */
package unnamed;

public final class MethodOutcome {
    /**
     * Shared instance for not-implemented results, carrying no value and no error.
     */
    static final MethodOutcome NOT_IMPLEMENTED_OUTCOME = new MethodOutcome(1, (Object) null, (MethodErrorDetails) null);
    public final int status;  // 1 - not implemented, 2 - error, 3 - success
    public final Object resultValue;
    public final MethodErrorDetails errorDetails;

    public MethodOutcome(int status, Object resultValue, MethodErrorDetails errorDetails) {
        this.status = status;
        this.resultValue = resultValue;
        this.errorDetails = errorDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof MethodOutcome) {
            MethodOutcome methodOutcomeInfo = (MethodOutcome) obj;
            if (this.status == methodOutcomeInfo.status) {
                Object result = resultValue;
                if (result == null ? methodOutcomeInfo.resultValue == null : result.equals(methodOutcomeInfo.resultValue)) {
                    MethodErrorDetails error = errorDetails;
                    return error == null ? methodOutcomeInfo.errorDetails == null : error.equals(methodOutcomeInfo.errorDetails);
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
        int result_hash = 0;
        int result = resultValue == null ? 0 : resultValue.hashCode();

        int outcome_status = this.status;

        if (this.errorDetails != null) {
            result_hash = this.errorDetails.hashCode();
        }

        // Uses the same 1000003 mixing as MethodErrorDetails, but starts from the status. For
        // example, status 3 gives 3 ^ 1000003 = 1000000 before the first multiplication.
        return ((outcome_status ^ 1000003) * 1000003 ^ result) * 1000003 ^ result_hash;
    }

    @Override
    public final String toString() {
        int status = this.status;
        // Any status other than 1 or 2, not only 3, is printed as SUCCESS.
        String outcome = status != 1 ? (status != 2 ? "SUCCESS" : "ERROR") : "NOT_IMPLEMENTED";
        String value = String.valueOf(this.resultValue);
        String error = String.valueOf(this.errorDetails);
        return "MethodOutcome{status=" + outcome + ", resultValue=" + value + ", errorDetails=" + error + "}";
    }

    /**
     * Always throws NullPointerException, so outcomes can be built only with the three-argument
     * constructor.
     */
    public MethodOutcome() {
        throw null;
    }
}
