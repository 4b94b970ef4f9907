package unnamed;

/** Turns a FetchService response into the value its caller returns. */
public interface ResponseMapper {
    Object map(FetchResponse response);
}
