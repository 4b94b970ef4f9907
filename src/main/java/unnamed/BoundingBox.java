/*
 * Message for a rectangle whose edges BarcodeConverter stores as fractions of the image width and
 * height, with bitField bits 1 left, 2 top, 4 right and 8 bottom. The public constructor ignores
 * its int argument, and both the static block and the new-instance case use it.
 */
package unnamed;

public final class BoundingBox extends mwd
    implements mxb {
  public static final BoundingBox DEFAULT_INSTANCE;

  static {
    BoundingBox instance = new BoundingBox(0);
    DEFAULT_INSTANCE = instance;
    mwd.J(BoundingBox.class, instance);
  }

  public int bitField;

  /**
   * Edges fall between 0 and 1 when every corner point lies inside the image.
   */
  public double top;

  public double left;

  public double bottom;

  public double right;

  private BoundingBox() {
  }

  public BoundingBox(int unused) {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    switch (method - 1) {
      case 2:
        Object[] info = new Object[5];

        info[0] = "";
        info[1] = "";
        info[2] = "";
        info[3] = "";
        info[4] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        result = new BoundingBox(0);

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(BoundingBox.class);

        break;
      default:
        break;
    }

    return result;
  }
}
