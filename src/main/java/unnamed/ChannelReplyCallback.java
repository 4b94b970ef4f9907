/*
 * Turns a success or a failure into a channel reply. onError ignores kind and always replies with
 * GoogleApiUtils.describeThrowable of the throwable. onSuccess casts the value to the type its kind expects,
 * inserts it at index 0 of the creator's list and replies with that list.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;

final class ChannelReplyCallback implements ResultCallback4 {
    /**
     * Kind 0 expects a Long, 1 an UpdateAvailabilityResponse, 2 an InstallStatusResponse and 4 a
     * Boolean; kind 3 and every other value accept any object.
     */
    private final int kind;
    /**
     * Shared with the creator, which passes in an empty list; the success value becomes its first
     * element.
     */
    final ArrayList results;
    final Reply reply;

    public ChannelReplyCallback(ArrayList arrayList, Reply reply, int i) {
        this.kind = i;
        this.results = arrayList;
        this.reply = reply;
    }

    /**
     * Every branch does the same thing, so the error reply never depends on kind.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0 :
                ArrayList wrapError = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(wrapError);
                return;
            case 1 :
                ArrayList wrapError2 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(wrapError2);
                return;
            case 2 :
                ArrayList wrapError3 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(wrapError3);
                return;
            case 3 :
                ArrayList wrapError4 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(wrapError4);
                return;
            case 4 :
                ArrayList wrapError5 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(wrapError5);
                return;
            default :
                ArrayList wrapError6 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(wrapError6);
                return;
        }
    }

    /**
     * A value of the wrong type for the kind throws ClassCastException before anything is replied.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0 :
                Long l = (Long) obj;
                ArrayList arrayList = this.results;
                arrayList.add(0, l);
                this.reply.reply(arrayList);
                return;
            case 1 :
                UpdateAvailabilityResponse updateAvailabilityResponse = (UpdateAvailabilityResponse) obj;
                ArrayList arrayList2 = this.results;
                arrayList2.add(0, updateAvailabilityResponse);
                this.reply.reply(arrayList2);
                return;
            case 2 :
                InstallStatusResponse installStatusResponse = (InstallStatusResponse) obj;
                ArrayList arrayList3 = this.results;
                arrayList3.add(0, installStatusResponse);
                this.reply.reply(arrayList3);
                return;
            case 3 :
                ArrayList arrayList4 = this.results;
                arrayList4.add(0, obj);
                this.reply.reply(arrayList4);
                return;
            case 4 :
                Boolean bool = (Boolean) obj;
                ArrayList arrayList5 = this.results;
                arrayList5.add(0, bool);
                this.reply.reply(arrayList5);
                return;
            default :
                ArrayList arrayList6 = this.results;
                arrayList6.add(0, obj);
                this.reply.reply(arrayList6);
                return;
        }
    }
}
