/*
 * Connects a media scanner completion callback to a Completer: a returned URI completes it with
 * the path and URI, and a null URI fails it with MediaScanException.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final Completer completer;

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      if (uri != null) {
         Completer current = this.completer;

         KeyValueMap scanned = new KeyValueMap(path, uri.toString());

         current.set(scanned);
      } else {
         MediaScanException error = new MediaScanException(path);

         this.completer.setException(error);
      }
   }

   public MediaScanListener(Completer completer) {
      this.completer = completer;
   }
}
