// Stand-in for Play services: GooglePlayServicesRepairableException (obfuscated name fab).
package unnamed;

public class fab extends RuntimeException {
}
