package unnamed;

/** Told once a screen's activity is created. */
public interface ActivityCreatedListener {
    void onActivityCreated();
}
