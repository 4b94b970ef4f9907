package unnamed;

import java.util.List;

public interface InboxEntry {
   int NONE = none();

   static int none() {
      return 0;
   }

   boolean CODES_LOADED = loadCodes();

   // Touches CodeConstants so it is initialized together with this interface.
   static boolean loadCodes() {
      List codes = CodeConstants.KNOWN_CODES;
      return true;
   }

   int getCount();

   Object getPayload();

   ChimeThread getRecord();
}
