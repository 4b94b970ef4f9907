/*
 * Declares a notification message with text, count, priority, flags, timestamp and version fields;
 * its default instance is registered when the class loads.
 */
package unnamed;

public final class NotificationRecord extends ProtoLists implements MessageSchema {
   public static final NotificationRecord DEFAULT_INSTANCE = new NotificationRecord();
   public String actionUrl;
   public String body;
   public String category;
   public String channel;
   public int count;
   public boolean dismissed;
   public int priority;
   public boolean read;
   public long timestampMillis;
   public String title;
   public int version;

   static {
      ProtoLists.registerDefaultInstance(NotificationRecord.class, DEFAULT_INSTANCE);
   }

   /**
    * Every string field starts empty rather than null, while the numeric and boolean fields keep
    * the Java defaults.
    */
   private NotificationRecord() {
      String empty = "";
      this.title = empty;
      this.body = empty;
      this.actionUrl = empty;
      this.category = empty;
      this.channel = empty;
   }

   @Override
   protected final Object dynamicMethod(final int methodToInvoke, final Object arg1) {
      // The request number is reduced by one. Then 2 returns schema info, 3 a new record, 4 a
      // builder, 5 DEFAULT_INSTANCE and 6 the registered default; any other value returns null.
      // For example, 3 gives 2 and the info object.
      int method = methodToInvoke - 1;
      Object builder1;
      if (method != 2) {
         if (method != 3) {
            if (method != 4) {
               if (method != 5) {
                  if (method != 6) {
                     builder1 = null;
                  } else {
                     builder1 = ProtoLists.getDefaultInstance(NotificationRecord.class);
                  }
               } else {
                  builder1 = DEFAULT_INSTANCE;
               }
            } else {
               builder1 = new GeneratedMessageBuilder<>(DEFAULT_INSTANCE);
            }
         } else {
            builder1 = new NotificationRecord();
         }
      } else {
         // The info table has eleven entries, one per declared field.
         Object[] value1 = new Object[]{"", "", "", "", "", "", "", "", "", "", ""};
         builder1 = new RawMessageInfo(DEFAULT_INSTANCE, "", value1);
      }

      return builder1;
   }
}
