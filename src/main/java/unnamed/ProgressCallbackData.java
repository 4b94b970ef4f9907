/*
 * Nullable Long progress value with value equality, carried by PigeonMessageCodec as a one-element
 * list.
 */
package unnamed;

public final class ProgressCallbackData {
    public Long progress;

    public ProgressCallbackData() {
    }

    public ProgressCallbackData(int i) {
    }

    public final boolean equals(Object obj) {
        boolean res = true;
        if (this == obj) {
            return res;
        }
        if (obj != null && getClass().equals(obj.getClass())) {
            ProgressCallbackData progressCallbackData = (ProgressCallbackData) obj;
            return HashEqualityUtil.deepEquals(this.progress, progressCallbackData.progress);
        }
        return false;
    }

    /**
     * The class and progress together form the hash, matching what equals compares.
     */
    public final int hashCode() {
        return HashEqualityUtil.deepHashCode(new Object[]{getClass(), this.progress});
    }

    /**
     * A null progress prints as ProgressCallbackData{progress=null}.
     */
    public final String toString() {
        Long l = this.progress;
        return "ProgressCallbackData{progress=" + l + "}";
    }
}
