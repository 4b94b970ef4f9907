package unnamed;

/**
 * The transaction and reply settings every operation reads from its arguments.
 */
public abstract class BaseOperation extends MethodResultWrapper {

    public Boolean getInTransaction() {
        return argument("inTransaction");
    }

    public Integer getTransactionId() {
        return argument("transactionId");
    }

    public boolean getNoResult() {
        return Boolean.TRUE.equals(argument("noResult"));
    }
}
