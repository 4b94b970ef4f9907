/*
 * Declares a message type with no fields and registers its default instance when the class loads.
 */
package unnamed;

public final class EmptyRequest extends ProtoLists implements MessageSchema {
   public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest(0);

   static {
      ProtoLists.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
   }

   private EmptyRequest() {
   }

   @Override
   protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
      // After subtracting one, 2 gives schema info with a null table, 3 a fresh instance, 4 a
      // builder, 5 and 6 the default, and anything else null.
      switch (methodToInvoke - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 3:
            return new EmptyRequest(0);
         case 4:
            return new GeneratedMessageBuilder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return ProtoLists.getDefaultInstance(EmptyRequest.class);
         default:
            return null;
      }
   }

   /**
    * The int argument is never read.
    */
   public EmptyRequest(int marker) {
   }
}
