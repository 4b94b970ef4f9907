// Stand-in for Play services: GooglePlayServicesNotAvailableException (obfuscated name faa).
package unnamed;

public class faa extends RuntimeException {
}
