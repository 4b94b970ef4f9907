// Stand-in for the surveys library's flag state: the flags read so far.
package unnamed;

public final class jjm {
}
