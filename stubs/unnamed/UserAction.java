// Stand-in for the growth library: a user's action on a promotion, by the number Dart sends.
package unnamed;

public final class UserAction {
    public final int number;

    private UserAction(int number) {
        this.number = number;
    }

    public static UserAction forNumber(int number) {
        return new UserAction(number);
    }
}
