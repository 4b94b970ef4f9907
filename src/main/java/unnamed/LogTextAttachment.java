/*
 * Wraps log text as a feedback attachment whose feature list holds one entry built from the text's
 * bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A feedback attachment for plain text.
 */
final class LogTextAttachment extends GoogleApiUtils {

  final String logText;

  public LogTextAttachment(String logText) {
    super(null);
    this.logText = logText;
  }

  @Override
  public final List getApiFeatures() {
    return Arrays.asList(
            new PsdEntry(this.logText.getBytes()));
  }
}
