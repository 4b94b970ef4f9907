// Stand-in for the Play services help client base: the queue its product-data tasks wait in.
package unnamed;

public abstract class HelpRequest {
    public final TaskQueue taskQueue = new TaskQueue();
}
