package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem.DetailedProgressItem;

import java.util.Locale;

/** Counts an item's time down in its details text as m:ss, and hides the details at the end. */
public final class ProgressCountdownTimer extends CountDownTimer {
    private final DetailedProgressItem item;

    public ProgressCountdownTimer(DetailedProgressItem item, long millisInFuture, TimerInfo timerInfo) {
        super(millisInFuture, 1000);
        this.item = item;
        onTick(millisInFuture);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        item.detailsText.setText(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        item.cancelTimer();
    }
}
