/*
 * Answers Dart for one background-uploader call once its result arrives. A Result.Failure is sent
 * as the list errorToList builds, and list is left untouched; any other result is cast by kind,
 * put at the front of list, and list is sent as the reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers one background-uploader call from the call's result. Kind 0 (cancelTask) and 2
 * (retryTask) expect a Boolean, 1 (enqueueTask) the task id, 3 (getTasks) a list of statuses.
 */
public final class UploadReply implements Function1 {
    private final ArrayList list;
    private final BasicMessageChannel.Reply reply;
    private final int kind;

    public UploadReply(ArrayList list, BasicMessageChannel.Reply reply, int kind) {
        this.list = list;
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof Result.Failure) {
            reply.reply(HashEqualityHelper.errorToList(((Result.Failure) result).exception));
            return Unit.INSTANCE;
        }
        // Kinds 0 and 2, and any kind not named, take the Boolean branch; a result of the wrong
        // type fails its cast before any reply is sent.
        switch (kind) {
            case 1:
                list.add(0, (String) result);
                break;
            case 3:
                list.add(0, (List) result);
                break;
            default:
                list.add(0, (Boolean) result);
                break;
        }
        reply.reply(list);
        return Unit.INSTANCE;
    }
}
