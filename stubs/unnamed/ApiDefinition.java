// Stand-in for the Play services API definition: the API's name, the builder of its clients and
// its client key.
package unnamed;

public final class ApiDefinition {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public ApiDefinition(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
