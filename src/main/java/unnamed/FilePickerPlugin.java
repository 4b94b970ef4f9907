/*
 * Starts an Android file or media picker for a Dart request and replies with the picked paths.
 * FilePickerChannel routes calls to pickFiles, which reserves the single pendingResult slot,
 * records maxFileCount and launches an intent under one of two request codes. onActivityResult
 * later resolves the returned URIs through UriResolver, and finishWithPaths sends the reply and
 * frees the slot. The activity and the result listener come from the activity binding, so
 * pickFiles needs an attached activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

/** Plugin to allow for file access in Flutter. */
public final class FilePickerPlugin implements FlutterPlugin, ActivityAware, ActivityResultListener {

	/**
	 * The request code tells onActivityResult whether one path is expected (this code) or a capped
	 * list (REQ_MULTI_PICKER).
	 */
	private final static int REQ_FILE_PICKER = 2001;
	private final static int REQ_MULTI_PICKER = 2002;

	public Activity activity;
	/**
	 * At most one request is outstanding. It is set by beginRequest and cleared by finishWithPaths
	 * or by the invalid count checks in pickFiles.
	 */
	PickerResultReply pendingResult;
	private ActivityPluginBinding activityBinding;
	/**
	 * Kept from the latest request so onActivityResult can cap how many multi-pick items are
	 * resolved.
	 */
	private int maxFileCount;

	public FilePickerPlugin() {
	}

	public FilePickerPlugin(int unused) {
	}

	/////////////////////////////////////////////
	/////		 PRIVATE METHODS		 	/////
	/////////////////////////////////////////////

	  /** Consolidate single-and-multi pick logic in single codepath. */
	  private void finishWithPaths(List<String> paths) {
	    // Prepends the paths (possibly null) to the stored reply values and sends them. Clearing
	    // the slot then lets the next request begin. With no pending request the result is
	    // dropped.
	    if (pendingResult != null) {
	      ArrayList<Object> values = pendingResult.replyValues;
	      values.add(0, paths);
	      pendingResult.reply.reply(values);
	      pendingResult = null;
	    }
	  }

  	private void unbindActivity() {
    	activityBinding.removeActivityResultListener(this);
    	activityBinding = null;
    	activity = null;
  	}


  	/**
  	 * Returns false when a request is already pending, so a second concurrent pick is refused
  	 * rather than overwriting the first reply.
  	 */
  	private boolean beginRequest(PickerResultReply result){

  		synchronized (this){
    		if(pendingResult != null) {
      			return false;
    		}else {
      			this.pendingResult = result;
      			return true;
    		}
  		}
	}

	/**
	 * With two or more types the mode depends on the prefixes. For example,
	 * ["image/png","image/jpeg"] gives ImageOnlyMode, ["image/png","video/mp4"] gives
	 * ImageAndVideoMode, and the single ["image/png"] gives MimeTypeMode.
	 */
	private static PickerMode resolvePickerMode(List<String> allowedMimeTypes) {
	        if (allowedMimeTypes == null || allowedMimeTypes.isEmpty()) {
	          return ImageAndVideoMode.INSTANCE;
	        } else if (allowedMimeTypes.size() == 1) {
	          return new MimeTypeMode(allowedMimeTypes.get(0));
	        } else if (allowedMimeTypes.stream().allMatch(mimeType -> mimeType.startsWith("image/"))) {
	          return ImageOnlyMode.INSTANCE;
	        } else if (allowedMimeTypes.stream().allMatch(mimeType -> mimeType.startsWith("video/"))) {
	          return VideoOnlyMode.INSTANCE;
	        } else {
	          return ImageAndVideoMode.INSTANCE;
	        }
	}

	/** Check for allowed MIME types. */
	    private static boolean isMediaOnly(List<String> allowedMimeTypes) {
	        // False for a null or empty list, so requests without types always go to the document
	        // picker.
	        return allowedMimeTypes != null
	            && !allowedMimeTypes.isEmpty()
	            && allowedMimeTypes.stream()
	                .allMatch(mimeType -> mimeType.startsWith("image/") || mimeType.startsWith("video/"));
	    }

	private static void startFilePicker(Activity activity, List<String> allowedMimeTypes) {
	        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
	        // The broad type admits every file, and EXTRA_MIME_TYPES then narrows the choice when
	        // types are given.
	        intent.setType("*/*");
	        intent.addCategory(Intent.CATEGORY_OPENABLE);
	        if (allowedMimeTypes != null && !allowedMimeTypes.isEmpty()) {
	          intent.putExtra(
	              Intent.EXTRA_MIME_TYPES, allowedMimeTypes.toArray(new String[] {}));
	        }
	        activity.startActivityForResult(intent, REQ_FILE_PICKER);
	}

	/////////////////////////////////////////////
	/////		 PUBLIC METHODS		 	/////
	/////////////////////////////////////////////

	public void pickFiles(FilePickerArgs args, PickerResultReply result) {

		// Checked before the slot is reserved, so a missing activity leaves no pending request
		// behind.
		if(activity == null){
			result.replyError(new IllegalStateException("no_activity"));
			return;
		}
		if(!beginRequest(result)){
			result.replyError(new IllegalStateException("multiple_request"));
			return;
		}

		final List<String> allowedMimeTypes = args.allowedMimeTypes;

	    final boolean useLegacyPhotoPicker =
	        args.useLegacyPhotoPicker != null && args.useLegacyPhotoPicker;

	    try {
	      // toIntExact rejects counts outside int range. For example, 2^31 throws, and the slot is
	      // released so later requests can run.
	      maxFileCount = Math.toIntExact(args.maxFileCount);
	    } catch (ArithmeticException e) {
	      result.replyError(new IllegalStateException("invalid_max_file_count"));
	      pendingResult = null;
	      return;
	    }
	    if (maxFileCount <= 0) {
	      result.replyError(new IllegalStateException("invalid_max_file_count"));
	      pendingResult = null;
	      return;
	    }
	    // A count of one uses the single media picker only for media-only types without the legacy
	    // flag; anything else opens the document picker.
	    if (maxFileCount == 1) {
	      if (useLegacyPhotoPicker || !isMediaOnly(allowedMimeTypes)) {
	        startFilePicker(activity, allowedMimeTypes);
	      } else {
	        activity.startActivityForResult(
	            SinglePickerIntent.create(
	                activity,
	                PickerConfigs.build(
	                    resolvePickerMode(allowedMimeTypes), PickerConfigs.newId())),
	            REQ_FILE_PICKER);
	      }
	    } else {
	      // The document picker is started under REQ_FILE_PICKER even when more than one file is
	      // allowed, so its result is handled as a single path.
	      if (useLegacyPhotoPicker || !isMediaOnly(allowedMimeTypes)) {
	        startFilePicker(activity, allowedMimeTypes);
	      } else if (!isMediaOnly(allowedMimeTypes)) {
	        pendingResult.replyError(new IllegalStateException("invalid_mime_type"));
	      } else {
	        // Only this branch uses REQ_MULTI_PICKER, whose result handling applies the
	        // maxFileCount cap.
	        activity.startActivityForResult(
	            new MultiPickerIntent(maxFileCount)
	                .create(
	                    activity,
	                    PickerConfigs.build(
	                        resolvePickerMode(allowedMimeTypes), PickerConfigs.newId())),
	            REQ_MULTI_PICKER);
	      }
	    }
	}

	/**
	   * Handles single- and multi-pick results.
	   *
	   * 	<p>Base case is empty result.
	   */
	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false for request codes it does not own, so other listeners on the binding can
		// handle them.
		switch (requestCode) {
		      case REQ_FILE_PICKER:
		        // A cancelled or empty result replies with null paths, which also frees the
		        // pending slot.
		        if (resultCode == Activity.RESULT_OK && data != null) {
		          Uri uri = data.getData();
		          // Falls back to the first clip item when no data URI is set.
		          if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
		            uri = data.getClipData().getItemAt(0).getUri();
		          }
		          // A URI that UriResolver cannot map yields null, and the reply then carries a
		          // null list instead of an empty one.
		          String path = (uri != null) ? UriResolver.resolve(activity, uri) : null;
		          finishWithPaths((path != null) ? ImmutableList.of(path) : null);
		          break;
		        } else {
		          finishWithPaths(null);
		        }
		        break;
		      case REQ_MULTI_PICKER:
		        // The multi-pick result is read only from clip data; without clip data the reply
		        // is null.
		        if (resultCode == Activity.RESULT_OK && data != null && data.getClipData() != null) {
		          ClipData clipData = data.getClipData();
		          // Caps resolution at the requested count. For example, 5 returned items with
		          // maxFileCount 3 resolves only items 0 to 2.
		          int clipItemCount = Math.min(clipData.getItemCount(), maxFileCount);

		          // Each index is resolved through ClipItemMapper, and items that cannot be
		          // resolved are dropped, so the list can be shorter than clipItemCount.
		          final ImmutableList paths =
		              (ImmutableList) IntStream.range(0, clipItemCount)
		                  .mapToObj(new ClipItemMapper(this, clipData))
		                  .filter(Objects::nonNull)
		                  .collect(ReadOnlyListCollector.INSTANCE);
		          finishWithPaths(paths);
		          break;
		        } else {
		          finishWithPaths(null);
		        }
		        break;
		      default:
		        return false;
		    }
		return true;
	}

	@Override
	public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
		
		this.activityBinding = binding;
		this.activity = activityBinding.getActivity();
		// Registering here is what routes picker results to onActivityResult. unbindActivity
		// removes the listener again.
		this.activityBinding.addActivityResultListener(this);
	}

	@Override
	public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
		BinaryMessenger messenger = binding.getBinaryMessenger();
		FilePickerChannel.setUp(messenger, this);
	}


	@Override
	public void onDetachedFromActivity() {
		unbindActivity();
	}

	@Override
	public void onDetachedFromActivityForConfigChanges() {
		unbindActivity();
	}


	@Override
	public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
		BinaryMessenger messenger = binding.getBinaryMessenger();
		// Passing null detaches this plugin from the channel handlers set up in
		// onAttachedToEngine.
		FilePickerChannel.setUp(messenger, null);
	}

	@Override
	public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
		onAttachedToActivity(binding);
	}
}
