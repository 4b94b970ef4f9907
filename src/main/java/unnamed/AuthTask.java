/*
 * Declares a run step plus success and failure hooks that subclasses implement.
 */
package unnamed;

public abstract class AuthTask {
    public abstract void onSuccess();

    public abstract void onFailure(Throwable error);

    public abstract void run();
}
