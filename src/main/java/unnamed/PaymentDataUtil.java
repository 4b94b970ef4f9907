/*
 * Turns an app Signature into a fingerprint string built from its SHA-1 digest, and returns an
 * empty string when that digest algorithm is unavailable.
 */
package unnamed;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

public final class PaymentDataUtil {
  public static final ClassLogger logger = ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil");
  /**
   * Gets the 3P apps signature hash fingerprint
   * @return Returns 3P apps signature hash fingerprint or an empty string if unable to generate fingerprint
   */
  public static String getSigningKeyFingerprint(Signature signature) {
    String sig = "";
    try {
      // getInstance throws NoSuchAlgorithmException when no SHA-1 provider exists; sig then stays
      // empty and the failure is logged.
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      byte[] bytes = md.digest(signature.toByteArray());
      StringBuilder stringBuffer = new StringBuilder();
      Formatter formatter = new Formatter(stringBuffer);
      // Each digest byte is written to stringBuffer through formatter in digest order; a SHA-1
      // digest is always 20 bytes.
      for (byte bt : bytes) {
        formatter.format("", bt);
      }
      // Drops the first character of the formatted text; an empty buffer gives an empty result
      // instead of a substring exception.
      sig = stringBuffer.length() > 0 ? stringBuffer.substring(1) : "";
    } catch (NoSuchAlgorithmException e) {
      LogHelper.logWithCause(logger.atInfo(), "Hashing algorithm unavailable for 3rd "
          + "party APK hashing",
          "com/google/nbu/paisa/flutter/plugins/paymentdata/PaymentDataUtil", "getSigningKeyFingerprint",
          '\u00e5', "PaymentDataUtil.java", e);
    }
    return sig;
  }
}
