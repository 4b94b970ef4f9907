/*
 * Copies, moves or media-scans a file, depending on the kind number given at construction, and
 * returns the outcome as a future. A nonzero kind treats source as a File and the input as the
 * destination, completing immediately with that destination. Kind 0 treats source as an
 * ImageSaverPlugin and the input as the file to scan, handing the work to a MediaScanTask.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileTransferAction implements kko {

  public final Object source;
  /**
   * For file transfers this selects move over copy; for kind 0 it is passed on as the
   * scan-after-write flag.
   */
  public final boolean isMove;
  private final int kind;

  @Override
  public final ListenableFuture a(Object input) throws IOException {
    ListenableFuture future;
    if (this.kind != 0) {
      File dstFile = (File)input;

      Object srcObj = source;
      if (this.isMove) {
        // getClass() throws NullPointerException on a null destination before any file is touched.
        dstFile.getClass();
        File file = (File)srcObj;
        boolean differentFiles;
        if (!file.equals(dstFile)) {
          differentFiles = true;
        } else {
          differentFiles = false;
        }

        Assertions.checkArgument(differentFiles, "Source %s and destination %s must be different", srcObj, dstFile);
        // renameTo can fail, for example across file systems, so the code falls back to
        // copy-then-delete.
        if (!file.renameTo(dstFile)) {
          Files.copy(file.toPath(), dstFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
          // If the source cannot be deleted, the copy is deleted so that only one file remains,
          // and the error names the source; if that delete also fails, the error names the
          // destination instead.
          if (!file.delete()) {
            if (!dstFile.delete()) {
              throw new IOException("Unable to delete ".concat(dstFile.toString()));
            }

            throw new IOException("Unable to delete ".concat(srcObj.toString()));
          }
        }
      } else {
        dstFile.getClass();
        Files.copy(((File)srcObj).toPath(), dstFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }

      future = FutureCallbacks.immediateFuture(dstFile);
    } else {
      File target = (File)input;
      target.getClass();

      future = ImmediateFutures.create(new MediaScanTask((ImageSaverPlugin)this.source, isMove, target));
    }

    return future;
  }

  public FileTransferAction(boolean isMove, File source, int kind) {
    this.kind = kind;
    this.source = source;
    this.isMove = isMove;
  }

  public FileTransferAction(ImageSaverPlugin plugin, boolean scan, int kind) {
    this.kind = kind;
    this.source = plugin;
    this.isMove = scan;
  }
}
