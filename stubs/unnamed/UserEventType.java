// Stand-in for the growth library: the user event a visual element event reports, by its number.
package unnamed;

public enum UserEventType {
    UNKNOWN(0),
    DISPLAYED(1),
    AUTOMATED(2),
    TAPPED(3);

    public final int number;

    UserEventType(int number) {
        this.number = number;
    }
}
