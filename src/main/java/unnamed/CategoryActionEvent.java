package unnamed;

/** A business-category screen event: the category page's action: the merchant went back from it. */
public final class CategoryActionEvent {
}
