/*
 * Packs many unrelated one-argument functions into a single Function class. The constructor stores
 * a case number and a captured target, and apply switches on that number to decide how to cast
 * both the incoming message and the target. Callers pick a behavior by number; for example,
 * ProtoUtils passes 1 to turn each push message into a notification proto. A number paired with a
 * target or message of the wrong type fails with a ClassCastException inside apply.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import io.flutter.plugin.common.MethodChannel;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import org.chromium.net.CronetEngine;

public final class ApplyDispatcher implements Function {
    
    /**
     * i selects the branch apply runs, and target must have the type that branch casts to; neither
     * is checked here.
     */
    public ApplyDispatcher(Object target, int i) {
        id = i;
        this.target = target;
    }

    @Override
    public Object apply(Object message) {
        switch(id) {
        // Any number without its own case, including negatives and 19 and above, lands here and
        // pairs the map entry with target as its owner; the getClass call makes a null entry throw
        // NullPointerException first.
        default:
          {
            Map.Entry entry = (Map.Entry) message;
            entry.getClass();
            EntryPair entry2 = new EntryPair(entry, (EntryOwner) target);
            return entry2;
          }
        // Writes both config halves, each under its own static lock, to the name read from the
        // writer's key holder with a ce-tmp or de-tmp tag, then stores the written value on the
        // writer; a null half is replaced by its default instance both on disk and on the writer.
        case 17:
          {
            ConfigUpdate update = (ConfigUpdate) message;
            StorageWriter writer = (StorageWriter) target;
            // Disk writes are permitted for the duration so StrictMode does not flag them on this
            // thread; the finally block restores the earlier policy even when a write throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
            try {
              synchronized (StorageWriter.ceLock) {
                String name = (String) writer.ceKey.get();
                ConfigCe ce = update.ce;
                if (ce == null) {
                    ce = ConfigCe.defaultInstance;
                }
                StorageWriter.write(name, ce, "ce-tmp");
                
                ConfigCe ce2 = update.ce;
                if (ce2 == null) {
                    ce2 = ConfigCe.defaultInstance;
                }
                ConfigCe oldCe = ce2;
                // The writer's field is set only after the write returns, so a failed write leaves
                // the previous value in place.
                writer.ce = oldCe;
              }
              // The de half is written only after the ce half succeeded; an IOException from the
              // first write skips it entirely.
              synchronized (StorageWriter.deLock) {
                String name = (String) writer.deKey.get();
                ConfigDe de = update.de;
                if (de == null) {
                    de = ConfigDe.defaultInstance;
                }
                StorageWriter.write(name, de, "de-tmp");
                
                ConfigDe de2 = update.de;
                if (de2 == null) {
                    de2 = ConfigDe.defaultInstance;
                }
                ConfigDe oldDe = de2;
                writer.de = oldDe;
              }
            } catch (IOException e) {
              // Function.apply cannot throw checked exceptions, so I/O failures surface wrapped
              // and unchecked.
              throw new RuntimeException(e);
            } finally {
              StrictMode.setThreadPolicy(oldPolicy);
            }
            return null;
          }
        case 18:
          {
            // The exception itself is ignored; receiving it only clears the shared flag.
            TimeoutException exception = (TimeoutException) message;
            AtomicBoolean done = (AtomicBoolean) target;
            done.set(false);
            return null;
          }
        // Looks up the flag entry keyed by target and returns its owner, falling back to the
        // default entry's owner when the key is absent; the getClass call makes a null target
        // throw first.
        case 16:
          {
            FlagSet flagSet = (FlagSet) message;
            FlagEntry defaultValue = FlagEntry.defaultInstance;
            Object obj = target;
            obj.getClass();
            FlagEntry result = (FlagEntry) flagSet.flags.get(obj);
            if (result != null) {
                defaultValue = result;
            }
            return defaultValue.owner;
          }
        // Rebuilds the flag set with target removed everywhere: each entry keeps its key, its
        // owner is copied only when it differs from target, and target is dropped from its names.
        // For example, an entry owned by target with names [target, b] comes out with no owner set
        // and names [b]. Entries are kept even when left empty.
        case 14:
          {
            FlagSet flagSet2 = (FlagSet) message;
            FlagSetBuilder builder = (FlagSetBuilder) FlagSet.defaultInstance.newBuilder();
            Iterator it = DesugarCollections.unmodifiableMap(flagSet2.flags).entrySet().iterator();
            while (it.hasNext()) {
              Map.Entry entry = (Map.Entry) it.next();
              FlagEntry flag = (FlagEntry) entry.getValue();
              FlagEntryBuilder builder2 = (FlagEntryBuilder) FlagEntry.defaultInstance.newBuilder();
              if (!flag.owner.equals(target)) {
                String str = flag.owner;
                builder2.copyOnWrite();
                FlagEntry instance = (FlagEntry) builder2.instance;
                str.getClass();
                // Bit 1 marks the owner field as present.
                instance.bitField |= 1;
                instance.owner = str;
              }
              for (String name : (Iterable<String>) flag.names) {
                if (!name.equals(target)) {
                  builder2.addPath(name);
                }
              }
              builder.putProperty((String) entry.getKey(), (FlagEntry) builder2.build());
            }
            return (FlagSet) builder.build();
          }
        case 15:
          {
            // Same lookup as case 16, but returns the names list of the entry keyed by target, or
            // the default entry's list when the key is absent.
            FlagSet flagSet3 = (FlagSet) message;
            FlagEntry defaultValue = FlagEntry.defaultInstance;
            FlagEntry result = (FlagEntry) flagSet3.flags.get(target);
            if (result != null) {
                defaultValue = result;
            }
            return defaultValue.names;
          }
        case 13:
          {
            // Only logs the commit failure with the writer's name; the throwable arrives as the
            // message.
            Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(((FlagWriter) target).name)), (Throwable) message);
            return null;
          }
        case 12:
          {
            String userCtx = (String) message;
            String userCtx2 = (String) userCtx;
            // Passes the bytes cached for this user context, or null when the cache holds no entry
            // for it.
            return ProtoSetLists.create("", userCtx2, (byte[]) ((ConcurrentMap) ((ProtoSetLists) target).cache).get(userCtx2));
          }
        case 11:
          {
            StatusValue status = ((Holder2) ((AuditResponse) message).value).holder;
            Assertions.checkNotNull(status);
            int value = status.value;
            boolean flag = false;
            // Status values 1 and 3 give true and any other value false; the result is both stored
            // in the target's atomic holder and returned.
            if (value == 1 || value == 3) {
                flag = true;
            }
            Boolean valueOf = Boolean.valueOf(flag);
            AtomicHolder holder = (AtomicHolder) target;
            holder.value.set(valueOf);
            return valueOf;
          }
        case 10:
          {
            String tracePath = (String) message;
            try {
              // Starts the trace trigger with the path as its only argument and returns the
              // Process without waiting for it; if starting fails, the target is marked failed and
              // null is returned.
              return new ProcessBuilder("/system/bin/trigger_perfetto", tracePath).start();
            } catch (IOException e) {
              ((ProcessState) target).failed = true;
              return null;
            }
          }
        case 9:
          {
            Function1 requester = (Function1) target;
            // Delegates to the captured Kotlin function and returns its result.
            return requester.invoke(message);
          }
        case 8:
          {
            PayloadResponse response = (PayloadResponse) message;
            // Success yields an optional holding the payload, or the default instance when it is
            // null; otherwise target's executor is shut down and the optional is absent.
            if (ResponseChecker.isSuccessful(response)) {
              Payload original = response.payload;
              if (original == null) {
                  original = Payload.defaultInstance;
              }
              Payload newPayload = original;
              return Executors2.of(newPayload);
            }
            ((ResponseChecker) target).executor.shutdown();
            return Executors2.fromNullable(null);
          }
        case 7:
          {
            View item = (View) message;
            Object marker = item.getTag(2131362066);
            // Matches views whose tag under this resource id equals the target string; a view
            // without that tag yields false. Case 6 below is identical.
            return ((String) target).equals(marker);
          }
        case 6:
          {
            View item = (View) message;
            Object marker = item.getTag(2131362066);
            return ((String) target).equals(marker);
          }
        case 5:
          {
            ClassLogger logger = Loggers.INSTANCE;
            Function1 requester = (Function1) target;
            // Like case 9, but the function's result is discarded and null is returned.
            requester.invoke(message);
            return null;
          }
        case 3:
          {
            Signal signal = (Signal) message;
            // A null signal leaves the context untouched. Otherwise the signal's name and kind are
            // copied into the details of the container's config, rebuilding details, then config,
            // then container, with each built child set on its parent's builder.
            if (signal != null) {
                SignalContext contextHolder = (SignalContext) target;
                mvy builder = contextHolder.builder;
                ConfigPayload config = ((ConfigContainer) builder.instance).config;
                if (config == null) {
                    config = ConfigPayload.defaultInstance;
                }
                mvy configPayloadBuilder = config.toBuilder();
                ConfigPayload config2 = ((ConfigContainer) builder.instance).config;
                if (config2 == null) {
                    config2 = ConfigPayload.defaultInstance;
                }
                ConfigDetails configDetails = config2.details;
                if (configDetails == null) {
                    configDetails = ConfigDetails.defaultInstance;
                }
                mvy detailsBuilder = configDetails.toBuilder();
                String name = signal.getName();
                detailsBuilder.copyOnWrite();
                ConfigDetails details = (ConfigDetails) detailsBuilder.instance;
                name.getClass();
                details.name = name;
                SignalKind kind = signal.getKind();
                detailsBuilder.copyOnWrite();
                details = (ConfigDetails) detailsBuilder.instance;
                // Each field set here is paired with a presence bit in the owning message's
                // bitField.
                details.kind = kind;
                details.bitField |= 1;
                configPayloadBuilder.copyOnWrite();
                ConfigPayload configPayload = (ConfigPayload) configPayloadBuilder.instance;
                ConfigDetails built = (ConfigDetails) detailsBuilder.build();
                configPayload.details = built;
                configPayload.bitField |= 4;
                ConfigPayload builtPayload = (ConfigPayload) configPayloadBuilder.build();
                builder.copyOnWrite();
                ConfigContainer configContainer = (ConfigContainer) builder.instance;
                configContainer.config = builtPayload;
                configContainer.bitField |= 268435456;
            }
            return null;
          }
        case 4:
          {
            SignalContext builder = (SignalContext) message;
            SignalProcessor processor = (SignalProcessor) target;
            // Runs the processor on the incoming context with the shared Signal2 instance.
            return processor.process(builder, Signal2.instance);
          }
        case 2:
          {
            CronetEngine engine = (CronetEngine) message;
            Context context = ((HatsPluginBase) target).appContext;
            CronetClient wrapper = new CronetClient(engine, null);
            ClientWrapper source = new ClientWrapper<>(wrapper, null);
            context.getClass();
            ValueHolder dvoRoot = new ValueHolder(0);
            // Double-checked locking records the application context only on the first call; later
            // calls keep that context but still replace the value holder, the UI settings, the
            // metrics cache and the task source.
            if (ApplicationState.appContext == null) {
              Object obj = ApplicationState.lock;
              synchronized (obj) {
                if (ApplicationState.appContext == null) {
                    ApplicationState.appContext = context;
                }
              }
            }
            ApplicationState.valueHolder = dvoRoot;
            SurveyPreferences sharedPreferences = new SurveyPreferences(context);
            UiSettingsHolder sharedPrefs = UiSettingsHolder.instance;
            sharedPrefs.uiSettings = sharedPreferences;
            AuditResponse task = new AuditResponse(0);
            SurveyMetricsLogger surveyMetrics = SurveyMetricsLogger.getInstance();
            surveyMetrics.cache = task;
            sharedPrefs.taskCompletionSource = source;
            // Returns a fresh holder, not the one just stored in ApplicationState.
            return new ValueHolder(0);
          }
        case 1:
          {
            PushMessage pushMessage = (PushMessage) message;
            AccountRecord accountRecord = (AccountRecord) target;
            // ProtoUtils.buildChannelsProto maps each push message through this case.
            return ProtoUtils.buildNotificationProto(pushMessage, accountRecord);
          }
        case 0:
          {
            byte[] tenantString = (byte[]) message;
            try {
              mvr extensions = mvr.empty();
              // On a parse failure, the error is reported to the Flutter result under the code
              // exception and null is returned, so the Flutter call has already been answered when
              // null comes back.
              TenantMessage parsed = (TenantMessage) ProtoLists.parseFrom(TenantMessage.defaultInstance, tenantString, extensions);
              return parsed;
            } catch (ProtoParseException e) {
              MethodChannel.Result result = (MethodChannel.Result) target;
              result.error("exception", e.getMessage(), e);
              return null;
            }
          }
        }
    }

    private final int id;

    /**
     * Captured at construction and cast to a different type by each branch.
     */
    public final Object target;
}
