/*
 * Empty FragmentModuleFactory implementation with no members of its own.
 */
package welrivio.root;

import unnamed.FragmentModuleFactory;

public final class RootFragmentModule$Generated$Factory implements FragmentModuleFactory {
}
