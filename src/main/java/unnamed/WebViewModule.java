/*
 * Creates web view support objects. The PigeonChannelHelper is built from an empty map and a new
 * DefaultModuleBinding, not from the component. The fnw helper is given the component.
 */
package unnamed;

public final class WebViewModule implements ApiHolderSource, WebViewHelperSource, ComponentMarker {
    private final GnpComponent component;

    public WebViewModule(final GnpComponent component3) {
        component = component3;
    }

    @Override
    public final PigeonChannelHelper createApiHolder() {
        // Each call returns a new helper.
        return new PigeonChannelHelper(EmptyMaps.EMPTY, new DefaultModuleBinding());
    }

    @Override
    public final fnw createWebViewHelper() {
        return new fnw(component);
    }
}
