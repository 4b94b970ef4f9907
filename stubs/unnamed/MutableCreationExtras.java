package unnamed;

/** Stand-in for AndroidX lifecycle's MutableCreationExtras: creation extras copied from others and added to. */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
    }

    public MutableCreationExtras(CreationExtras initial) {
        values.putAll(initial.values);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
