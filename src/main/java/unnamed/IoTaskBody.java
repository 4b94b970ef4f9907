/*
 * Declares a unit of work that receives a Task and may return a value or throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoTaskBody {
  Object runTask(Task task) throws IOException;
}
