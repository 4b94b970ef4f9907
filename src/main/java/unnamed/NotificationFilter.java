/*
 * Decides whether a message is displayable by checking its header type against RECEIVE and
 * DISPLAY.
 */
package unnamed;

import java.util.List;

public final class NotificationFilter {
   public static final int NONE = 0;
   private static final List DISPLAYABLE_TYPES = CollectionUtil.of(new MessageType[]{MessageType.RECEIVE, MessageType.DISPLAY});

   /**
    * A missing header falls back to MessageHeader.DEFAULT_INSTANCE. A type number that forNumber
    * cannot map becomes UNRECOGNIZED, which is not in the list, so such a message is not
    * displayable.
    */
   public static final boolean isDisplayable(Message message) {
      List displayableTypes = DISPLAYABLE_TYPES;
      MessageHeader header = message.header;
      if (header == null) {
         header = MessageHeader.DEFAULT_INSTANCE;
      }

      MessageType type = MessageType.forNumber(header.type);
      if (type == null) {
         type = MessageType.UNRECOGNIZED;
      }

      return displayableTypes.contains(type);
   }
}
