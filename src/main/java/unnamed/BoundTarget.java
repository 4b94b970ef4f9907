package unnamed;

/** What a StyledAttributes is bound to; told once the binding is made. */
public interface BoundTarget {
    void onBound(StyledAttributes source);
}
