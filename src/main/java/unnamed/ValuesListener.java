package unnamed;

/**
 * Told when a value it watches changed.
 */
public interface ValuesListener {
    void onChanged();
}
