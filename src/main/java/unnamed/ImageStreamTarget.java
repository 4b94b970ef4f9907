package unnamed;

/**
 * What an opened camera starts its image stream with.
 */
interface ImageStreamTarget {
}
