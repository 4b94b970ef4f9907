// Stand-in for the Play services help API options.
package unnamed;

public final class HelpOptions {
}
