/*
 * Declares a message type whose shared default instance is registered when the class loads. Its
 * dynamicMethod maps a numeric request to one of several results: schema info built from a table,
 * a new empty message, a builder over the default, or the default itself.
 */
package unnamed;

public final class CompositeMessage extends ProtoLists implements MessageSchema {
   public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
   public Object items;
   public int flags = 0;

   static {
      ProtoLists.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
   }

   private CompositeMessage() {
   }

   @Override
   protected final Object dynamicMethod(final int methodToInvoke, final Object arg1) {
      // Requests arrive one-based. After subtracting one, 2 yields the schema info, 3 a new
      // message, 4 a builder, 5 the default field and 6 the registered default; any other value
      // yields null. For example, methodToInvoke 4 gives method 3 and a fresh CompositeMessage.
      int method = methodToInvoke - 1;
      Object builder1;
      if (method != 2) {
         if (method != 3) {
            if (method != 4) {
               if (method != 5) {
                  if (method != 6) {
                     builder1 = null;
                  } else {
                     builder1 = ProtoLists.getDefaultInstance(CompositeMessage.class);
                  }
               } else {
                  builder1 = DEFAULT_INSTANCE;
               }
            } else {
               builder1 = new GeneratedMessageBuilder<>(DEFAULT_INSTANCE);
            }
         } else {
            builder1 = new CompositeMessage();
         }
      } else {
         // The table holds two empty strings followed by five message classes, and it is passed to
         // RawMessageInfo together with the default instance.
         Object[] value1 = new Object[]{"", "", DefaultStringMessage.class, EmptyResponse.class, EmptyRequest.class, StringMessage.class, TimestampMessage.class};
         builder1 = new RawMessageInfo(DEFAULT_INSTANCE, "", value1);
      }

      return builder1;
   }
}
