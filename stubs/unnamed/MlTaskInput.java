// Stand-in for ML Kit's task input type: what a task runs on.
package unnamed;

public interface MlTaskInput {
}
