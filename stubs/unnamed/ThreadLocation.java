// Stand-in for the notifications library's thread locations.
package unnamed;

public enum ThreadLocation {
    INBOX
}
