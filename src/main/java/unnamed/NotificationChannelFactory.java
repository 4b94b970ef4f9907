/*
 * Builds a ChimeAccountInfo from four injected providers: an app context, a push-messaging config,
 * a NotificationUtils and an optional config model. Along the way it picks the default
 * notification channel and queues channel setup on the NotificationUtils executor, so each call to
 * a has side effects besides its return value. The providers are read again on every call, and
 * nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

public final class NotificationChannelFactory implements nmn {
    private final nmr contextProvider;
    private final nmr notificationChannelProvider;
    private final nmr device;
    private final nmr clientCapabilities;

    public NotificationChannelFactory(nmr contextProvider, nmr notificationChannelProvider, nmr device,
                                      nmr clientCapabilities) {
        this.contextProvider = contextProvider;
        this.notificationChannelProvider = notificationChannelProvider;
        this.device = device;
        this.clientCapabilities = clientCapabilities;
    }

    @Override
    public final ChimeAccountInfo a() {
        // Two providers are cast themselves and two provider results are cast; a provider or
        // result of another type throws ClassCastException here.
        Context context = ((nma) contextProvider).b();
        jta pushConfig = (jta) notificationChannelProvider.a();
        NotificationUtils factory = (NotificationUtils) device.a();
        jta model = ((ConfigModelFactory) clientCapabilities).optionalModel();
        // icon holds the application label resource id and is later passed as the first TrayConfig
        // argument.
        int icon = context.getApplicationInfo().labelRes;
        String defaultChannelId;
        ChannelConfig channelConfig = ((PushMessagingConfig) pushConfig.b()).channelConfig;
        // A config without channel settings falls back to ChannelConfig.DEFAULT_INSTANCE, so
        // channelConfig is non-null below.
        if (channelConfig == null) {
            channelConfig = ChannelConfig.DEFAULT_INSTANCE;
        }
        // With no configured channels, the queued task is given the app label instead of the
        // config, and the fixed id becomes the default.
        if (channelConfig.channels.size() == 0) {
            String appName = context.getString(context.getApplicationContext().getApplicationInfo().labelRes);
            factory.executor.execute(new NotificationTask(factory, appName, 3));
            defaultChannelId = "DefaultNotificationChannelId";
        } else {
            factory.executor.execute(new NotificationTask(factory, channelConfig, 4));
            boolean contains = false;
            // The configured default id is kept only when bit 0 of bitField0 is set and jkg.x with
            // ChannelPredicate reports a match; for example, bitField0 = 0 skips the lookup and
            // falls back to the first channel.
            if ((channelConfig.bitField0 & 1) != 0) {
                if (jkg.x(channelConfig.channels, new ChannelPredicate(channelConfig, 0)).f()) {
                    contains = true;
                }
            }
            if (!contains) {
                ((ked) ((ked) NotificationUtils.logger.g().g(keh.a, "flutter.pushmessaging")).i(
                        "com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils", "createNotificationChannels", 116,
                        "NotificationUtils.java")).t(
                        "Found no channel configuration for default channel id %s", channelConfig.defaultChannelId);
                // get(0) cannot fail here because this branch runs only when there is at least one
                // channel.
                defaultChannelId = ((ChannelEntry) channelConfig.channels.get(0)).channelId;
            } else {
                defaultChannelId = channelConfig.defaultChannelId;
            }
        }
        Integer preferenceNameResId = Integer.valueOf(2131101849);
        // For example, maker M and model X give "M X".
        String friendlyDeviceName = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        jva scrubber = new jva(1);
        jxg blockingMode = kby.b;
        ChannelInfo channelInfo = new ChannelInfo(null);
        PushMessagingConfig custComp = (PushMessagingConfig) pushConfig.b();
        String apiKey = custComp.apiKey;
        String clientId = ((PushMessagingConfig) pushConfig.b()).clientId;
        // This check comes after the channel tasks were queued, so a missing clientId throws
        // NullPointerException with those tasks already submitted.
        if (clientId == null) {
            throw new NullPointerException("Null clientId");
        }
        Object accountData = model.b();

        Integer shouldReconcileOnStartup = 111000000;
        TrayConfig trayConfig = new TrayConfig(icon, preferenceNameResId, defaultChannelId);
        ConfigModel obj = (ConfigModel) accountData;
        // The account list is derived from the config entries by jkg.p with IndexedFunction(20);
        // pushConfig.b() is read again for each field rather than once.
        List accountInfoList = jkg.p(((PushMessagingConfig) pushConfig.b()).entries, new IndexedFunction(20));
        return new ChimeAccountInfo(
                clientId, accountInfoList, apiKey, obj, trayConfig, friendlyDeviceName, 86400000L,
                "com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskService",
                "", shouldReconcileOnStartup, scrubber, 7, true, true, blockingMode, channelInfo);
    }
}
