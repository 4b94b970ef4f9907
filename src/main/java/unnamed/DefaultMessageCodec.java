/*
 * StandardMessageCodec subclass that adds no types of its own, shared through one instance created
 * at class load.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

public final class DefaultMessageCodec extends StandardMessageCodec
{
    public static final DefaultMessageCodec INSTANCE;
    
    public DefaultMessageCodec() {
        super();
    }
    
    static {
        INSTANCE = new DefaultMessageCodec();
    }
}
