// Stand-in for WorkManager's constraint state flow: whether a constraint is met (true) or not (false).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow<Object> {
}
