/*
 * Value holder for the four sets of targeting inputs gathered from promotions, with equality and
 * hashing defined over all four sets.
 */
package unnamed;

import java.util.Set;

public final class TargetingData {
    /**
     * Clearcut terms to evaluate; when this set is empty, PromotionTargeter skips that lookup.
     */
    public final Set clearcutEvents;
    public final Set veEvents;
    public final Set appStateIds;
    /**
     * Permission names; PromotionTargeter checks only whether this set is empty.
     */
    public final Set requestedPermissions;

    public TargetingData(Set clearcutEvents, Set veEvents, Set appStateIds, Set requestedPermissions) {
        this.clearcutEvents = clearcutEvents;
        this.veEvents = veEvents;
        this.appStateIds = appStateIds;
        this.requestedPermissions = requestedPermissions;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        // The same reference is equal. Any other object is equal only if it is a TargetingData
        // whose four sets match pairwise through ObjectUtils.equal.
        if (this != o) {
            if (o instanceof TargetingData) {
                TargetingData other = (TargetingData)o;
                if (ObjectUtils.equal(this.clearcutEvents, other.clearcutEvents)
                    && ObjectUtils.equal(this.veEvents, other.veEvents)
                    && ObjectUtils.equal(this.appStateIds, other.appStateIds)
                    && ObjectUtils.equal(this.requestedPermissions, other.requestedPermissions)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the four set hashes in field order with a multiplier of 31, which matches equals.
        // All four sets must be non-null here.
        return

                ((

                        ((clearcutEvents.hashCode()
                                * 31 +
                                veEvents.hashCode())
                                * 31 +
                                appStateIds.hashCode())
                                * 31 +
                                requestedPermissions.hashCode()));
    }

    @Override
    public final String toString() {
        return "TargetingData(clearcutEvents=" + clearcutEvents + ", veEvents=" + veEvents + ", appStateIds=" + appStateIds + ", requestedPermissions=" + requestedPermissions + ")";
    }

    /**
     * The no-argument form uses EmptySet.INSTANCE for all four sets, giving a value that requests
     * no lookups.
     */
    public TargetingData() {
        this(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE);
    }

}
