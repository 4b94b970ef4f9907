/*
 * Carries the reply values and callback for one pick request, used for both success and error
 * replies.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;

public final class PickerResultReply{

  /**
   * finishWithPaths inserts the paths at index 0 of this list before replying.
   */
  final ArrayList replyValues;
  final Reply reply;

  public PickerResultReply(ArrayList values, Reply reply) {
    this.replyValues = values;
    this.reply = reply;
  }

  public void replyError(Throwable t){
    // Errors are sent as a three-item list: the throwable's string form, its simple class name and
    // the text from DoubleUtils.stackTraceOf.
    final ArrayList<String> errList = new ArrayList<>(3);
    errList.add(t.toString());
    errList.add(t.getClass().getSimpleName());
    errList.add(DoubleUtils.stackTraceOf(t));
    this.reply.reply(errList);
  }
}
