/*
 * Sets the fragment's args field directly and replaces any earlier arguments.
 */
package unnamed;

/** Hands a fragment its arguments. */
public final class FragmentArguments {
    private FragmentArguments() {
    }

    public static void putArguments(AccountSelectorFragment fragment, AccountSelectorFragmentArgs args) {
        fragment.args = args;
    }
}
