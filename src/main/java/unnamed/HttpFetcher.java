package unnamed;

/** Sends HTTP requests; the future gives the HttpResponse. */
public interface HttpFetcher {
    ListenableFuture execute(HttpRequest request);
}
