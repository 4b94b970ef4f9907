package unnamed;

import android.content.Intent;

/** The chooser that shares a text with the app the user picks, titled with the share's title. */
public final class ShareIntents {
    private ShareIntents() {}

    public static Intent createShareIntent(ShareContents contents) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, contents.text).putExtra(Intent.EXTRA_SUBJECT, contents.title);
        return Intent.createChooser(send, contents.title);
    }
}
