package unnamed;

import android.content.ClipData;

import java.util.function.IntFunction;

/**
 * Maps a clip item index to its resolved path, or null. The index must be below
 * clipData.getItemCount(). The plugin's current activity is read at call time.
 */
public final class ClipItemMapper implements IntFunction {

    public final FilePickerPlugin filePicker;
    public final ClipData clipData;

    public ClipItemMapper(FilePickerPlugin filePicker, ClipData clipData){
        this.filePicker = filePicker;
        this.clipData = clipData;
    }

  /** Resolves the clip item at the given index to a path. */
  @Override
  public Object apply(int idx) {
    return UriResolver.resolve(filePicker.activity, clipData.getItemAt(idx).getUri());
  }
}
