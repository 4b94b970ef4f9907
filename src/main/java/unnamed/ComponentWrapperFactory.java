/*
 * Each call to a() wraps a fresh value from the nmr provider, cast to ope, in a new
 * ComponentWrapper.
 */
package unnamed;

public final class ComponentWrapperFactory implements nmn {
    private final nmr provider;
    
    public ComponentWrapperFactory(nmr provider) {
        this.provider = provider;
    }
    
    @Override
    public final ComponentWrapper a() {
        return new ComponentWrapper((ope)this.provider.a());
    }
}
