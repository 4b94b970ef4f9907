/*
 * Holds one OutputStorage created when the class first loads; the Chrome client reads it to write
 * console output.
 */
package unnamed;

final class LogHolder {

    public static final OutputStorage services;

    static {
        OutputStorage instance = new OutputStorage();
        services = instance;
    }
}
