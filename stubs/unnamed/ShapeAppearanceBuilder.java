package unnamed;

/** Stand-in for Material's ShapeAppearanceModel.Builder: the corner radius of a shape, in pixels. */
public final class ShapeAppearanceBuilder {
    float cornerRadius;
}
