/*
 * Runs on-device text recognition on image files for Flutter. onAttachedToEngine initializes an
 * MlKitContext, creates the recognizer and registers this object as the host API handler, so
 * processImage depends on attachment having run first. processImage decodes the image file to a
 * bitmap and submits it. It replies later from a success or failure listener, while input errors
 * raised during the call become coded error replies through sendError. onDetachedFromEngine
 * unregisters the handler, closes the recognizer and clears the shared MlKitContext instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.mlkit.vision.text.TextRecognizer;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/** A TextRecognizer plugin for the Google ML Kit. */
public final class TextRecognizerPlugin implements FlutterPlugin {

  private static final ClassLogger LOGGER2 =
      ClassLogger.forClassName("com/google/android/flutter/plugins/textrecognizer/TextRecognizerPlugin");

  /**
   * Null before attachment and after detachment.
   */
  TextRecognizer textRecognizer;
  private MlKitContext mlKitContext;

  public TextRecognizerPlugin() {}

  /**
   * Logs the failure with its cause, then replies with a three-entry list of code, message and
   * null details; the exception itself is only logged, never sent.
   */
  public static void sendError(
      ReplyHandle replyHandle, String errorCode, String errorMessage, Exception e) {
    LOGGER2
        .atSevere()
        .withCause(e)
        .withInjectedLogSite(
            "com/google/android/flutter/plugins/textrecognizer/TextRecognizerPlugin",
            "sendError",
            119,
            "TextRecognizerPlugin.java")
        .log("Error: %s - %s", errorCode, errorMessage);
    PluginException2 pluginException = new PluginException2(errorCode, errorMessage);
    // Error reply: code, message, details.
    ArrayList list = new ArrayList<>(3);
    list.add(pluginException.code);
    list.add(pluginException.getMessage());
    list.add(null);
    ((BasicMessageChannel.Reply) replyHandle.reply).reply(list);
  }

  public void processImage(InputImage image, ReplyHandle replyHandle) {
    Bitmap bitmap;
    try {
      // 0: absolute file path, 1: raw bytes.
      switch (image.inputType.ordinal()) {
        case 0:
          String path = image.filePath;
          Assertions.checkArgument(
              !Assertions.isNullOrEmpty(path), "Image file path cannot be empty.");

          // BitmapFactory.decodeFile returns null when the file cannot be read or decoded. That
          // case is raised as FileNotFoundException so that the IMAGE_LOAD_ERROR branch reports
          // it.
          bitmap = BitmapFactory.decodeFile(path);
          if (bitmap == null) {
            throw new java.io.FileNotFoundException("Failed to decode image file: " + path);
          }
          break;
        case 1:
          throw new UnsupportedOperationException("Image input from bytes is not yet supported.");
        default:
          // This exception matches none of the catch clauses below, so it leaves processImage and
          // no reply is sent.
          throw new RuntimeException(null, null);
      }

      // The image is always passed with a rotation of 0.
      InputImage2 mlImage = InputImage2.fromBitmap(bitmap, /* rotationDegrees= */ 0);

      // Recognition runs asynchronously. processImage returns before it finishes, and the reply
      // comes from the listeners below.
      PendingTask task = textRecognizer.b(mlImage);

      // Handle success
      task.addOnSuccessListener(
          text -> {
            ArrayList<Object> data = new BlockList(text).toList();
            ((BasicMessageChannel.Reply) replyHandle.reply).reply(data);
          });

      // Handle failure
      task.addOnFailureListener(
          e -> {
            sendError(replyHandle, "TextRecognitionError", e.getMessage(), e);
          });

    } catch (IllegalArgumentException e) {
      // Any IllegalArgumentException raised in the try block is reported as INVALID_ARGS with its
      // own message.
      sendError(replyHandle, "INVALID_ARGS", e.getMessage(), e);
    } catch (java.io.FileNotFoundException e) {
      // The message gains a prefix; for path /a.jpg the reply reads "Failed to load image: Failed
      // to decode image file: /a.jpg".
      sendError(replyHandle, "IMAGE_LOAD_ERROR", "Failed to load image: " + e.getMessage(), e);
    } catch (UnsupportedOperationException e) {
      sendError(replyHandle, "UNIMPLEMENTED", e.getMessage(), e);
    }
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    mlKitContext = MlKitContext.initialize(binding.getApplicationContext());
    textRecognizer = TextRecognizerFactory.create(RecognizerOptions.DEFAULT);
    // The handler is registered last, after the recognizer it uses exists.
    TextRecognizerHostApiSetup.setUp(binding.getBinaryMessenger(), this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Passing null unregisters the handler first, so no new request reaches this instance while
    // the recognizer is being closed.
    TextRecognizerHostApiSetup.setUp(binding.getBinaryMessenger(), null);
    if (textRecognizer != null) {
      textRecognizer.close();
      textRecognizer = null;
    }
    if (mlKitContext != null) {
      // The shared instance is cleared under its lock, and only after checking that it is still
      // the one this plugin initialized; checkState fails otherwise.
      synchronized (MlKitContext.lock) {
        Assertions.checkState(
            MlKitContext.instance == mlKitContext, "MlKitContext has been deleted");
        MlKitContext.instance = null;
      }
      mlKitContext = null;
    }
  }

  public TextRecognizerPlugin(int i) {}
}
