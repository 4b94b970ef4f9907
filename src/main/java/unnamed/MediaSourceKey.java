/*
 * Value key for a media source, copied from SourceKeyBuilder; equals and hashCode make two keys
 * built from equal parts match.
 */
package unnamed;

import j$.util.Objects;

public final class MediaSourceKey {
    public final MediaTrackFormat format;
    @Deprecated
    public final int legacyKey;
    public final AttachedData attachedData;
    public final SourceDescriptor descriptor;
    public final LoadPolicy loadPolicy;
    public final String key;

    public MediaSourceKey(SourceKeyBuilder builder) {
        // Builder fields are cast to their concrete types, so a builder holding another type makes
        // this constructor throw ClassCastException.
        this.format = (MediaTrackFormat) builder.format;
        // legacyKey is fixed at 0 whatever the builder holds, so it never tells two keys apart.
        this.legacyKey = 0;
        this.attachedData = (AttachedData) builder.attachedData;
        this.descriptor = (SourceDescriptor) builder.descriptor;
        this.loadPolicy = (LoadPolicy) builder.loadPolicy;
        this.key = builder.key;
    }

    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSourceKey)) {
            return false;
        }
        MediaSourceKey mediaSourceKey = (MediaSourceKey) obj;
        // format and descriptor are compared through their own equals and must be non-null;
        // attachedData, loadPolicy and key may be null.
        if (this.legacyKey != mediaSourceKey.legacyKey || !this.format.equals(mediaSourceKey.format) || !Objects.equals(this.attachedData, mediaSourceKey.attachedData) || !this.descriptor.equals(mediaSourceKey.descriptor) || !Objects.equals(this.loadPolicy, mediaSourceKey.loadPolicy)) {
            return false;
        }
        equal = Objects.equals(this.key, mediaSourceKey.key);
        return equal;
    }

    public final int hashCode() {
        int hashCode;
        // legacyKey is always 0, so it only contributes the extra factor of 31.
        int hashCode2 = this.format.hashCode() * 961;
        AttachedData data = this.attachedData;
        int hashCode3 = hashCode2 + (data == null ? 0 : data.hashCode());
        int hashCode4 = hashCode3 * 31 + this.descriptor.hashCode();
        LoadPolicy policy = this.loadPolicy;
        // The full chain is ((((f*31+0)*31+a)*31+d)*31+p)*31+k, where null fields count as 0.
        int hashCode5 = (hashCode4 * 31 + (policy == null ? 0 : policy.hashCode())) * 31;
        String str = this.key;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode5 + hashCode;
    }
}
