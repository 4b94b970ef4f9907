/*
 * IllegalStateException subtype that takes a message and a cause, both passed straight to the
 * superclass.
 */
package unnamed;

public final class TaskStateException extends IllegalStateException {
  public TaskStateException(String str, Throwable th) {
    super(str, th);
  }
}
