// Stand-in for the file storage library: the options a file is opened with (obfuscated name jap).
package unnamed;

public final class jap {
    public krw[] a;
}
