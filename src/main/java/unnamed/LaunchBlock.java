/*
 * Runs one host-API call as a resumable state machine keyed on label. At label 0 it invokes block.
 * At label 1 it builds a SuspendTask from reply and the block's value and hands it to
 * CoroutineRunner.run on the plugin's context. Any throw from the block, or a failed result, goes
 * instead to the plugin's reportFailure. kind selects the plugin and reply casts and the
 * SuspendTask kind: 14 for ImageProcessorPlugin, 16 for ImageValidatorPlugin. create copies the
 * four fixed fields into a fresh instance, so each invoke starts at label 0 with its own state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine an image plugin launches for one host-API call: runs the call's block, then sends
 * its result on the plugin's context; a failure of the block goes to the plugin's reportFailure.
 * kind 14 serves ImageProcessorPlugin with an UploadProgressReply, kind 15 ImageValidatorPlugin
 * with an ErrorReplier.
 */
public final class LaunchBlock extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final Function1 block;
    private final Object plugin;
    private final Object reply;
    private final int kind;
    /**
     * Resume point: 0 before the block runs, 1 while the block is suspended, 2 while the send is
     * suspended, 3 while reportFailure is suspended.
     */
    private int label;

    public LaunchBlock(Function1 block, Object plugin, Object reply, Continuation continuation, int kind) {
        super(2, continuation);
        this.block = block;
        this.plugin = plugin;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(this.block, this.plugin, this.reply, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throwable failure;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set to 1 before the block is called, so a resume after the block suspends lands
                // in case 1 with the block's value.
                this.label = 1;
                try {
                    result = this.block.invoke(this);
                } catch (Throwable t) {
                    // A throw here, or a failed result in case 1, breaks out of the switch to the
                    // failure report below rather than reaching the caller.
                    failure = t;
                    break;
                }
                if (result == suspended) {
                    return suspended;
                }
                // The block finished without suspending: its value is sent as on resume.
            case 1:
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                this.label = 2;
                Object sent;
                // Any kind other than 14 takes the validator branch, whose SuspendTask is built
                // with kind 16.
                if (this.kind == 14) {
                    ImageProcessorPlugin processor = (ImageProcessorPlugin) this.plugin;
                    sent = CoroutineRunner.run(processor.context, new SuspendTask((UploadProgressReply) this.reply, result, null, 14), this);
                } else {
                    ImageValidatorPlugin validator = (ImageValidatorPlugin) this.plugin;
                    sent = CoroutineRunner.run(validator.context, new SuspendTask((ErrorReplier) this.reply, result, null, 16), this);
                }
                return sent == suspended ? suspended : Unit.INSTANCE;
            // Labels 2 and 3 land here once the send or the failure report resumes: only that
            // step's own failure is rethrown, and the coroutine ends with Unit.
            default:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
        }
        // Set before reportFailure so that, if it suspends, the resume goes to default instead of
        // rerunning the block or the send.
        this.label = 3;
        Object reported;
        if (this.kind == 14) {
            reported = ((ImageProcessorPlugin) this.plugin).reportFailure((UploadProgressReply) this.reply, failure, this);
        } else {
            reported = ((ImageValidatorPlugin) this.plugin).reportFailure((ErrorReplier) this.reply, failure, this);
        }
        return reported == suspended ? suspended : Unit.INSTANCE;
    }
}
