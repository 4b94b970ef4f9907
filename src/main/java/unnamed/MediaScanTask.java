/*
 * Starts a media scan of one file and completes the given Completer either when the scan finishes
 * or at once, depending on scanAfterWrite.
 */
package unnamed;

import java.io.File;

public final class MediaScanTask implements AsyncCallable {

   @Override
   public final Object attachCompleter(Completer completer) {
      ImageSaverPlugin plugin = this.config;
      boolean scan = this.scanAfterWrite;

      File targetFile = this.file;
      // When true, the listener completes the future after the scan, with the URI or an error;
      // otherwise the scan runs without a listener and the future completes immediately with the
      // file name and no URI.
      if (scan) {
         MediaScanListener listener = new MediaScanListener(completer);
         GoogleApiUtils.scanMediaFile(plugin.context, targetFile, listener);
      } else {
         GoogleApiUtils.scanMediaFile(plugin.context, targetFile, null);
         completer.set(new KeyValueMap(targetFile.getName(), null));
      }

      // The returned string only describes the operation.
      return "scan bytes into MediaStore";
   }

   public final File file;

   public MediaScanTask(ImageSaverPlugin config, boolean scanAfterWrite, File file) {
      this.config = config;
      this.scanAfterWrite = scanAfterWrite;
      this.file = file;
   }

   public final ImageSaverPlugin config;
   public final boolean scanAfterWrite;
}
