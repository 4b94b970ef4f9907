package unnamed;

/** A business-category screen event: the category page's event: the merchant left the category step. */
public final class CategoryEvent {
}
