package unnamed;

/** Where the merchant's consents are read from. */
public interface ConsentRepository {
}
