// Stand-in for the Play services API options: the API, whether test rules apply, the calling
// app, and whether validation is strict.
package unnamed;

public final class ApiOptions {
    public final ApiSpec api;
    public final boolean useTestRules;
    public final ClientInfo clientInfo;
    public boolean strictValidation;

    public ApiOptions(ApiSpec api, boolean useTestRules, ClientInfo clientInfo) {
        this.api = api;
        this.useTestRules = useTestRules;
        this.clientInfo = clientInfo;
    }
}
