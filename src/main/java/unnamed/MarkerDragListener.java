package unnamed;

/**
 * It has three abstract methods, so a lambda cannot implement it.
 */
public interface MarkerDragListener {
    void onMarkerDrag(foz marker);

    void onMarkerDragEnd(foz marker);

    void onMarkerDragStart(foz marker);
}
