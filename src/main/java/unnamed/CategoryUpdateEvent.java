package unnamed;

/** A business-category screen event: the merchant's category was updated. */
public final class CategoryUpdateEvent {
}
