package unnamed;

/**
 * Raw message info of a message: its default instance, its schema string and its objects (field
 * names, then the classes of its repeated message fields). The schema strings are blank in this
 * app, so the runtime reads field order from the message class and takes only the classes from
 * here.
 */
public final class mxk {
    public final mwd defaultInstance;
    public final String info;
    public final Object[] objects;

    public mxk(mwd defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
