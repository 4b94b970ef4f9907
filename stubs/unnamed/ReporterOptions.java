// Stand-in for Play services' telemetry logging options (the maker's library): names the API reported on.
package unnamed;

public final class ReporterOptions {
    public final String api;

    public ReporterOptions(String api) {
        this.api = api;
    }
}
