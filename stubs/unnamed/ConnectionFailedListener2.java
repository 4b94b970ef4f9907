// Stand-in for the Play services client connection callbacks (told when the client connects or is suspended).
package unnamed;

public interface ConnectionFailedListener2 {
}
