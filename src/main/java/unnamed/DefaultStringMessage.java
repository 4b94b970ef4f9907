/*
 * Declares a message with a single string field, which starts empty; its default instance is
 * registered when the class loads.
 */
package unnamed;

public final class DefaultStringMessage extends ProtoLists implements MessageSchema {
   public static final DefaultStringMessage DEFAULT_INSTANCE = new DefaultStringMessage();
   public String value = "";

   static {
      ProtoLists.registerDefaultInstance(DefaultStringMessage.class, DEFAULT_INSTANCE);
   }

   private DefaultStringMessage() {
   }

   @Override
   protected final Object dynamicMethod(final int methodToInvoke, final Object arg1) {
      // The request number is shifted down by one. Then 2 returns schema info, 3 a new message, 4
      // a builder, 5 the static default and 6 the default looked up through ProtoLists; anything
      // else returns null. For example, 6 gives 5 and DEFAULT_INSTANCE.
      int method = methodToInvoke - 1;
      Object builder1;
      if (method != 2) {
         if (method != 3) {
            if (method != 4) {
               if (method != 5) {
                  if (method != 6) {
                     builder1 = null;
                  } else {
                     builder1 = ProtoLists.getDefaultInstance(DefaultStringMessage.class);
                  }
               } else {
                  builder1 = DEFAULT_INSTANCE;
               }
            } else {
               builder1 = new GeneratedMessageBuilder<>(DEFAULT_INSTANCE);
            }
         } else {
            builder1 = new DefaultStringMessage();
         }
      } else {
         // The one-entry table matches the single declared field.
         Object[] objects = new Object[]{""};
         builder1 = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      return builder1;
   }
}
