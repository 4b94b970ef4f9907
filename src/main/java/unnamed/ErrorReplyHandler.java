/*
 * Sends a failure back over a Flutter message channel. onError turns the throwable into a list
 * with CommonUtils.getExceptionDetails and hands that list to the stored reply. The caseId given
 * at construction selects which branch onError takes.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class ErrorReplyHandler implements ErrorCallback {
   private final int caseId;
   public final ArrayList replyList;
   public final BasicMessageChannel.Reply reply;

   public ErrorReplyHandler(ArrayList replyList, BasicMessageChannel.Reply reply, int caseId) {
      this.caseId = caseId;
      this.replyList = replyList;
      this.reply = reply;
   }

   @Override
   public final void onError(Throwable error) {
      if (this.caseId == 1) {
         throw null;
      }
      ArrayList wrapped = CommonUtils.getExceptionDetails(error);
      this.reply.reply(wrapped);
   }
}
