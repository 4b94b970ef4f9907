// Stand-in for media3's HTTP data source factory (the license requests' transport).
package unnamed;

public final class ByteBuffer2 {
}
