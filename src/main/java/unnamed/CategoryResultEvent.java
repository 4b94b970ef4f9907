package unnamed;

/** A business-category screen event: the category step ended with a category chosen. */
public final class CategoryResultEvent {
}
