/*
 * Appends elements to an event's visualElements list after copyOnWrite, replacing the list with a
 * mutable copy first when it can't be modified.
 */
package unnamed;

/** Builder of a VisualElementEvent: adds elements to the event being built. */
public final class VisualElementEventBuilder extends mvy<VisualElementEvent> {
    VisualElementEventBuilder() {
        super(VisualElementEvent.DEFAULT);
    }

    public void addVisualElement(VisualElement element) {
        copyOnWrite();
        VisualElementEvent event = (VisualElementEvent) instance;
        // Throws NullPointerException for a null element before the list is touched.
        element.getClass();
        if (!event.visualElements.isModifiable()) {
            event.visualElements = mwd.mutableCopy(event.visualElements);
        }
        event.visualElements.add(element);
    }
}
