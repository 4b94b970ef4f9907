/*
 * Holds the logger that FileOverridesCommitListener uses for its file-override messages.
 */
package unnamed;

final class FileOverridesLogger {
  public static final Logger2 LOGGER = Logger2.forName("com/google/android/flutter/plugins/phenotype/FlutterHermeticFileOverrides");
}
