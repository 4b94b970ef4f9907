/*
 * Builds the single Help.API definition at class load. CALLBACKS and CLIENT_BUILDER are assigned
 * first because the ApiDefinition constructor receives both.
 */
package unnamed;

public final class HelpApiHolder {
	public static final ApiDefinition API;
	public static final GoogleApiUtils CLIENT_BUILDER;
	public static final CommonUtils CALLBACKS;

	static {
		CALLBACKS = new CommonUtils();
		CLIENT_BUILDER = new HelpClientBuilder();
		API = new ApiDefinition(
				"Help.API",
				CLIENT_BUILDER,
				CALLBACKS);
	}
}
