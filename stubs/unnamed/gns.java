// Stand-in for growth-kit's update of its promotion state (obfuscated name gns): the promotion ids it touches.
package unnamed;

import java.util.List;

public final class gns {
    public final List promotionIds;

    public gns(List promotionIds) {
        this.promotionIds = promotionIds;
    }
}
