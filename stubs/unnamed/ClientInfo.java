// Stand-in for the Play services description of the calling app that options are built for.
package unnamed;

public final class ClientInfo {
}
