/*
 * Adds no members of its own and only extends InboxService.
 */
package unnamed;

public interface InboxApi extends InboxService {
}
