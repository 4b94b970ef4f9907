// Stand-in for the notifications library's reasons of an interception.
package unnamed;

public enum InterceptionReason {
    UNKNOWN
}
