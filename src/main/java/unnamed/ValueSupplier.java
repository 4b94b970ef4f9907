/*
 * Declares the zero-argument value source that FlagValue calls for a flag.
 */
package unnamed;

interface ValueSupplier {
    Object get();
}
