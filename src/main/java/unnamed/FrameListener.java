/*
 * Receives an Image plus the event sink handle used to reply.
 */
package unnamed;

import android.media.Image;

interface FrameListener {
  void onImage(Image image, EventSinkHandle replyHandle);
}
