/*
 * Keeps one shared CaseFactory, created with case id 1 when the class loads.
 */
package unnamed;

final class Constants {
    static final CaseFactory sharedFactory = new CaseFactory(1);
}
