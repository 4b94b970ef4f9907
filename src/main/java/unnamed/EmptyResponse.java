/*
 * Declares an empty message whose default instance is built through the int constructor and
 * registered when the class loads.
 */
package unnamed;

public final class EmptyResponse extends ProtoLists implements MessageSchema {
   public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse(0);

   static {
      ProtoLists.registerDefaultInstance(EmptyResponse.class, DEFAULT_INSTANCE);
   }

   private EmptyResponse() {
   }

   @Override
   protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
      // The one-based request is shifted down. Then 2 returns info with no table, 3 a new
      // instance, 4 a builder, 5 the static default and 6 the registered default; other values
      // return null.
      switch (methodToInvoke - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 3:
            return new EmptyResponse(0);
         case 4:
            return new GeneratedMessageBuilder<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return ProtoLists.getDefaultInstance(EmptyResponse.class);
         default:
            return null;
      }
   }

   /**
    * Its argument is ignored.
    */
   public EmptyResponse(int marker) {
   }
}
