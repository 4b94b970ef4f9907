/*
 * Shows a full-screen payment-received screen, which can appear over the lock screen, and fills it
 * from the launching intent's string extras. onCreate sets up an edge-to-edge window, lays out the
 * screen and schedules one task to run 3000 ms later on a single-thread scheduler. The scheduler
 * is kept in a field so that onDestroy can shut it down. The close icon and the details button get
 * click listeners, and the details button's listener also receives the intent's CTA URI.
 */
package com.google.nbu.paisa.flutter.manzana.app.notification;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ErrorDialogClickListener;
import unnamed.IndexedClickListener;
import unnamed.IndexedTask;
import unnamed.ManagedPreferenceActivity;

public final class PaymentSuccessFullScreenNotificationActivity extends ManagedPreferenceActivity {
    private ScheduledExecutorService scheduler;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // "keyguard" is the value of Context.KEYGUARD_SERVICE.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService("keyguard");
        if (keyguardManager.isKeyguardLocked()) {
            // Show over the lock screen and turn the screen on.
            getWindow().addFlags(2621440);
            // Asks the system to show the unlock prompt. The null callback means the activity is
            // not told whether the user unlocked.
            keyguardManager.requestDismissKeyguard(this, null);
        }
        // Draw edge to edge behind transparent status and navigation bars.
        getWindow().clearFlags(67108864);
        // ORing with the current visibility keeps flags that are already set instead of replacing
        // them.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 1024);
        // Colour 0 is fully transparent, so content drawn behind the bar shows through.
        getWindow().setStatusBarColor(0);
        getWindow().clearFlags(134217728);
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 512);
        getWindow().setNavigationBarColor(0);
        setContentView(R.layout.payment_success_output_full_screen_notification);
        // The executor is stored before scheduling so that onDestroy can always reach it once a
        // task is pending.
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.scheduler = newSingleThreadScheduledExecutor;
        newSingleThreadScheduledExecutor.schedule(new IndexedTask(this, 16, null), 3000L, TimeUnit.MILLISECONDS);
        Intent intent = getIntent();
        // Strip the rupee sign and the space after it from the amount.
        String replace = intent.getStringExtra("paymentSuccessAmount").replace("\u20b9\u00a0", "").replace("\u20b9 ", "").replace("\u20b9", "");
        String stringExtra = intent.getStringExtra("paymentSuccessPayerName");
        String stringExtra2 = intent.getStringExtra("paymentSuccessReceivedFromLabel");
        String stringExtra3 = intent.getStringExtra("paymentSuccessShowDetailsButtonTitle");
        // This URI is never displayed. It is passed only to the details button's listener.
        String stringExtra4 = intent.getStringExtra("paymentSuccessShowDetailsButtonCtaIntentUri");
        String stringExtra5 = intent.getStringExtra("paymentSuccessClosePageText");
        ((TextView) findViewById(R.id.payment_success_amount)).setText(replace);
        ((TextView) findViewById(R.id.payment_success_payer_name)).setText(stringExtra);
        ((TextView) findViewById(R.id.payment_success_reason)).setText(stringExtra2);
        ((TextView) findViewById(R.id.payment_success_show_details_button)).setText(stringExtra3);
        ((ImageView) findViewById(R.id.payment_success_close_notification)).setContentDescription(stringExtra5);
        ((ImageView) findViewById(R.id.payment_success_close_notification)).setOnClickListener(new IndexedClickListener(this, 14));
        ((Button) findViewById(R.id.payment_success_show_details_button)).setOnClickListener(new ErrorDialogClickListener(this, stringExtra4, 13));
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running before onCreate has assigned the field.
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        if (scheduledExecutorService != null) {
            // shutdown() refuses new tasks. Under the executor's default policy, a delayed task
            // that is already scheduled still runs.
            scheduledExecutorService.shutdown();
        }
    }
}
