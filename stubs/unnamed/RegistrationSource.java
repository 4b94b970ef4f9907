// Stand-in for the notifications library's sources of a registration.
package unnamed;

public enum RegistrationSource {
    GNP
}
