/*
 * Lists file-protection levels, each tagged with an integer code equal to its declaration
 * position; the codec relies on this when decoding.
 */
package unnamed;

public enum IosFileProtection {
   UNSPECIFIED(0),
   NONE(1),
   COMPLETE(2),
   COMPLETE_UNLESS_OPEN(3),
   COMPLETE_UNTIL_FIRST_USER_AUTHENTICATION(4);

   final int value;

   private IosFileProtection(int value) {
      this.value = value;
   }
}
