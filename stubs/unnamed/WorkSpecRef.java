// Stand-in for WorkManager's WorkGenerationalId: a work id and its generation.
package unnamed;

public final class WorkSpecRef {
    public final String id;
    public final int generation;

    public WorkSpecRef(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + id + ", generation=" + generation + ")";
    }
}
