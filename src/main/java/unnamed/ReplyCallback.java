/*
 * Turns a task outcome into a channel reply. onSuccess puts the result at index 0 of the caller's
 * list and sends it, while onError sends a list built from the Throwable. The case id only picks
 * the cast applied to the result: Long, UpdateAvailabilityResponse, InstallStatusResponse,
 * Boolean, or none. All error cases behave the same. One outcome per instance is expected, because
 * a second onSuccess would add again at index 0 of the same list.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

final class ReplyCallback implements ResultCallback4 {
    /**
     * Values 0 to 4 select a cast in onSuccess, and any other value passes the result through.
     * HostApiHandler passes its case ids 0 to 5, so case 5 uses the default.
     */
    private final int caseId;
    /**
     * The result is inserted at index 0, so the list must arrive empty for the reply to hold
     * exactly one element.
     */
    final ArrayList list;
    final BasicMessageChannel.Reply reply;

    public ReplyCallback(ArrayList arrayList, BasicMessageChannel.Reply basicMessageChannel$Reply, int i) {
        this.caseId = i;
        this.list = arrayList;
        this.reply = basicMessageChannel$Reply;
    }

    @Override // unnamed.ResultCallback4
    public final void onError(Throwable th) {
        switch (this.caseId) {
            case 0:
                ArrayList errorList = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(errorList);
                return;
            case 1:
                ArrayList errorList2 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(errorList2);
                return;
            case 2:
                ArrayList errorList3 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(errorList3);
                return;
            case 3:
                ArrayList errorList4 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(errorList4);
                return;
            case 4:
                ArrayList errorList5 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(errorList5);
                return;
            default:
                ArrayList errorList6 = GoogleApiUtils.describeThrowable(th);
                this.reply.reply(errorList6);
                return;
        }
    }

    @Override // unnamed.ResultCallback4
    public final void onSuccess(Object obj) {
        switch (this.caseId) {
            // A result of the wrong type throws ClassCastException before any reply is sent.
            case 0:
                Long value = (Long) obj;
                ArrayList arrayList = this.list;
                arrayList.add(0, value);
                this.reply.reply(arrayList);
                return;
            case 1:
                UpdateAvailabilityResponse updateAvailabilityResponse = (UpdateAvailabilityResponse) obj;
                ArrayList arrayList2 = this.list;
                arrayList2.add(0, updateAvailabilityResponse);
                this.reply.reply(arrayList2);
                return;
            case 2:
                InstallStatusResponse installStatusResponse = (InstallStatusResponse) obj;
                ArrayList arrayList3 = this.list;
                arrayList3.add(0, installStatusResponse);
                this.reply.reply(arrayList3);
                return;
            case 3:
                ArrayList arrayList4 = this.list;
                arrayList4.add(0, obj);
                this.reply.reply(arrayList4);
                return;
            case 4:
                Boolean bool = (Boolean) obj;
                ArrayList arrayList5 = this.list;
                arrayList5.add(0, bool);
                this.reply.reply(arrayList5);
                return;
            default:
                ArrayList arrayList6 = this.list;
                arrayList6.add(0, obj);
                this.reply.reply(arrayList6);
                return;
        }
    }
}
