package unnamed;

/** Builder of a VisualElement: adds node types to the path being built. */
public final class VisualElementBuilder extends mvy<VisualElement> {
    VisualElementBuilder() {
        super(VisualElement.DEFAULT);
    }

    public void addPathEntry(int nodeType) {
        copyOnWrite();
        VisualElement element = (VisualElement) instance;
        if (!element.path.isModifiable()) {
            element.path = mwd.mutableCopy(element.path);
        }
        element.path.add(nodeType);
    }
}
