/*
 * get() picks its result from the kind fixed at construction, and several kinds share a result.
 * Kinds 0, 3 and 7 build a fresh ExecutorDispatcher on every call, over a DiscardingTaskExecutor
 * that wraps TaskExecutors.EXECUTOR. Kinds 2, 5 and 8 return MainDispatcher.INSTANCE, kind 1
 * returns ClientConfiguration.CLIENT_CONFIG and kind 4 returns the FaceDetectorClientFunction
 * singleton. Kind 6 returns a new TransferRepository, and kind 9 or any other value returns a new
 * FallbackProvider. The holder classes in this document use kinds 0, 2, 3, 4 and 5.
 */
package unnamed;

// Provides one of several instances, selected by kind.
public final class CaseFactory implements Provider
{
    private final int kind;
    
    public CaseFactory(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object get() {
        Object o = null;
        switch (kind) {
            case 0: {
                final TaskExecutor executor = TaskExecutors.EXECUTOR;
                o = new ExecutorDispatcher(new DiscardingTaskExecutor(TaskExecutors.EXECUTOR));
                break;
            }
            case 1: {
                o = ClientConfiguration.CLIENT_CONFIG;
                final Object obj = o;
                // getClass() makes a null shared configuration fail here with NullPointerException
                // instead of being returned.
                obj.getClass();
                return obj;
            }
            case 2: {
                final CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                o = MainDispatcher.INSTANCE;
                final Object obj = o;
                obj.getClass();
                return obj;
            }
            case 3: {
                final TaskExecutor executor = TaskExecutors.EXECUTOR;
                o = new ExecutorDispatcher(new DiscardingTaskExecutor(TaskExecutors.EXECUTOR));
                break;
            }
            case 4: {
                o = FaceDetectorClientFunction.INSTANCE;
                break;
            }
            case 8: {
                final CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                o = MainDispatcher.INSTANCE;
                final Object obj = o;
                obj.getClass();
                return obj;
            }
            case 7: {
                final TaskExecutor executor = TaskExecutors.EXECUTOR;
                o = new ExecutorDispatcher(new DiscardingTaskExecutor(TaskExecutors.EXECUTOR));
                break;
            }
            case 6: {
                o = new TransferRepository();
                break;
            }
            case 9: {
                o = new FallbackProvider();
                break;
            }
            case 5: {
                final CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                o = MainDispatcher.INSTANCE;
                final Object obj = o;
                obj.getClass();
                return obj;
            }
            // Reached for negative kinds and for any value above 9.
            default: {
                o = new FallbackProvider();
                break;
            }
        }
        return o;
    }
}
