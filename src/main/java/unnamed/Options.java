/*
 * Message with a private version number and a public enabled flag, held by
 * Settings2.fileScanConfig; it registers its default instance with mwd.J when the class loads.
 */
package unnamed;

public final class Options extends mwd
    implements mxb {
  public static final Options DEFAULT_INSTANCE;

  static {
    Options instance = new Options(0);
    DEFAULT_INSTANCE = instance;
    mwd.J(Options.class, instance);
  }

  private int version;

  public boolean enabled;

  private Options() {
  }

  public Options(int unused) {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    // Only method values 3 to 7 yield a result, and case 3 creates instances through the int
    // constructor, whose argument is ignored.
    switch (method - 1) {
      case 2:
        Object[] info = new Object[2];

        info[0] = "";
        info[1] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        result = new Options(0);

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(Options.class);

        break;
      default:
        break;
    }

    return result;
  }
}
