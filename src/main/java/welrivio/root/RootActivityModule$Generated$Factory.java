/*
 * Empty ActivityModuleFactory implementation with no members of its own.
 */
package welrivio.root;

import unnamed.ActivityModuleFactory;

public final class RootActivityModule$Generated$Factory implements ActivityModuleFactory {
}
