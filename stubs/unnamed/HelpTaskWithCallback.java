// Stand-in for the Play services task that gathers an account's help product data off the main
// thread and then hands the help request to the callback. The stand-in has no product data of the
// account to gather.
package unnamed;

import com.google.android.gms.googlehelp.GoogleHelp;

public final class HelpTaskWithCallback implements Runnable {
    private final GoogleHelp help;
    private final AccountListener account;
    private final GoogleHelpCallback callback;

    public HelpTaskWithCallback(GoogleHelp help, AccountListener account, GoogleHelpCallback callback) {
        this.help = help;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(help);
    }
}
