package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.nbu.paisa.merchant.convo.conversation.ConversationActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** The conversation screen's peer: the push channel's heartbeat while the screen is resumed. */
public final class ConversationActivityPeer {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/merchant/convo/conversation/ConversationActivityPeer");
    public final ConversationActivity activity;
    public final HeartbeatSender heartbeatSender;
    public final Handler scheduler = new Handler(Looper.getMainLooper());
    public final Executor executor = scheduler::post;
    public Future<?> heartbeatFuture;

    public ConversationActivityPeer(ConversationActivity activity) {
        this.activity = activity;
        this.heartbeatSender = new HeartbeatSender(activity.getApplicationContext());
    }

    /** The conversation was closed from its view tree: the screen leaves. */
    public void onConversationEvent(ConversationEvent event) {
        activity.finish();
    }
}
