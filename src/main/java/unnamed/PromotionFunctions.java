/*
 * Bundles twenty unrelated one-argument mappings behind a single Function, and the integer given
 * to the constructor picks which one runs. apply switches on that value, casts the input to the
 * type that case expects, and returns the mapped value. Cases 11 and 12 build future pipelines
 * that create further instances of this class with ids 5, 10, 4 and 6 as their transform steps, so
 * those ids form a contract between the cases. Any id outside 0 to 19 falls to the default, which
 * parses the input string as an int.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PromotionFunctions implements Function {
    /**
     * Selects the branch taken by apply. It is fixed at construction, so an instance keeps
     * performing the same mapping.
     */
    private final int switchingId;

    public PromotionFunctions(int switchingId) {
        this.switchingId = switchingId;
    }

    @Override
    public final Object apply(Object input) {
        // The cases that break out of the switch assign this value and return it at the end, while
        // the later cases return directly.
        Object result;
        switch (switchingId) {
            case 0: {
                Map map = (Map)input;
                Logger3 logger = PromotionsManagerImpl.logger;
                // getClass fails fast with a NullPointerException on a null map. Each value of the
                // map is then transformed through MappingFunctions with id 7.
                map.getClass();
                result = CollectionUtil.transform(map.values(), new MappingFunctions(7));
                break;
            }
            case 1: {
                // Logs the throwable at severe level as the cause, then wraps it in an
                // ErrorResult, so the failure travels onward as a value instead of being rethrown.
                Throwable t = (Throwable) input;
                ((LogBuilder)((LogBuilder)((LogBuilder) PromotionProcessor.logger.atSevere()).withCause(t))
                        .withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/PromotionsManagerImpl", "instrumentProcessResult", 187, "PromotionsManagerImpl.java")).log("Failed to process event");
                result = new ErrorResult(t, AuthErrorCode.GNP_FAILURE_TYPE_UNKNOWN);
                break;
            }
            case 2: {
                Map m = (Map) input;
                // Returns a new HashMap holding the same entries, so later changes to the result
                // do not reach the input map.
                result = new HashMap(m);
                break;
            }
            case 3: {
                String s = (String) input;
                result = new PromotionEvent();
                break;
            }
            case 4:
                // Unwraps the held value and falls back to TargetingDefaults.defaultInstance when
                // it is null, so the next stage gets the default instead of null.
                result = ((ResultWrapper)input).value;
                if (result == null) {
                    result = TargetingDefaults.defaultInstance;
                }
                break;
            case 5: {
                Executors2 optional = (Executors2) input;
                result = optional;
                optional.isPresent();
                break;
            }
            case 6:
                result = (TargetingDefaults) input;
                break;
            case 7: {
                NamedItem named = (NamedItem) input;
                // Yields the item's name, or an empty string when either the item or its name is
                // null.
                result = "";
                if (named != null) {
                    String n = named.name;
                    if (n != null) {
                        result = n;
                    }
                }
                break;
            }
            case 8:
                result = ((PairSource) input).first();
                break;
            case 9:
                result = ((PairSource) input).second();
                break;
            case 10:
                // Gives the optional's content, or null when it is absent.
                result = ((Executors2)input).orNull();
                break;
            case 11: {
                Task task2 = (Task) input;
                FluentFuture idFuture = FluentFuture.from(task2.taskId());
                ApplyDispatcher dispatcher = new ApplyDispatcher(task2, 8);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                // The task id is mapped through ApplyDispatcher, and any Exception is replaced by
                // the result of ExceptionHandler 0. Id 5 then passes the optional through, and id
                // 10 in the chained step unwraps it to a value or null. Every stage uses the
                // direct executor, so each one runs on the thread that completed the stage before
                // it.
                return FutureUtils.chain(FluentFuture.from(idFuture.transform(dispatcher, executor)).catching(Exception.class, new ExceptionHandler(0), executor).transform(new PromotionFunctions(5), executor),
                        new PromotionFunctions(10), executor);
            }
            case 12: {
                Task task3 = (Task) input;
                FluentFuture idFuture = FluentFuture.from(task3.taskId());
                DispatchFunction function = new DispatchFunction(task3, 7);
                DirectExecutor executor = DirectExecutor.INSTANCE;
                // The asynchronous counterpart of case 11: DispatchFunction 7 returns a future,
                // and id 4 unwraps its ResultWrapper with a default. ExceptionHandler 2 catches
                // any Exception, and id 6 finally casts the value to TargetingDefaults.
                return FluentFuture.from(idFuture.transformAsync(function, executor).transform(new PromotionFunctions(4), executor)).catching(Exception.class, new ExceptionHandler(2), executor)
                        .transform(new PromotionFunctions(6), executor);
            }
            case 13:
                // Cases 13 and 14 read the same values as cases 8 and 9, but return at once
                // instead of going through result.
                return ((PairSource) input).first();
            case 14:
                return ((PairSource) input).second();
            case 15: {
                EventStream es = (EventStream) input;
                int mode = EventStreams.mode;
                EventList events = es.events();
                List list = new ArrayList();
                // Keeps each entry whose value is not marked removed and converts it with
                // EntryConverter. The result is an immutable list in iteration order.
                Iterator iterator = new EventIterator(events);
                while (iterator.hasNext()) {
                    EventEntry entry = (EventEntry) iterator.next();
                    if (!entry.value.isRemoved()) {
                        list.add(EntryConverter.INSTANCE.apply(entry));
                    }
                }
                return ImmutableList.copyOf(list);
            }
            case 16:
                // Wraps the process's importanceReasonComponent in an Executors2 optional.
                return Executors2.of(((ActivityManager.RunningAppProcessInfo) input).importanceReasonComponent);
            case 17: {
                EventPayload ep = (EventPayload) input;
                // ensureMutable must come before each direct write to builder.instance, including
                // the second write after the flags are built. Protobuf builders otherwise share
                // the default instance, and writes without it would not land on a private copy.
                GeneratedMessageBuilder envelopeBuilder = EventEnvelope.defaultInstance.newBuilder();
                envelopeBuilder.ensureMutable();
                EventEnvelope envelope = (EventEnvelope) envelopeBuilder.instance;
                ep.getClass();
                envelope.payload = ep;
                // payloadCase records which oneof member payload holds; readers check this case
                // before casting the payload.
                envelope.payloadCase = 3;
                GeneratedMessageBuilder flagsBuilder = EventFlags.defaultInstance.newBuilder();
                flagsBuilder.ensureMutable();
                EventFlags flags = (EventFlags) flagsBuilder.instance;
                flags.bitField |= 2;
                flags.enabled = true;
                EventFlags builtFlags = (EventFlags) flagsBuilder.build();

                envelopeBuilder.ensureMutable();
                EventEnvelope envelope2 = (EventEnvelope) envelopeBuilder.instance;
                builtFlags.getClass();
                envelope2.flags = builtFlags;
                envelope2.bitField |= 1;
                return (EventEnvelope) envelopeBuilder.build();
            }
            case 18:
                // Returns an immutable copy of the input list.
                return ImmutableList.copyOf((List) input);
            case 19: {
                RuntimeException e = (RuntimeException) input;
                ((LogRecord)((LogRecord)((LogRecord)MemoryMetricService.logger.atSevere()).withCause(e))
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl", "record", 406, "MemoryMetricServiceImpl.java")).log("Metric extension provider failed.");
                // Logs the failure from the metric extension provider and returns null, so the
                // exception is absorbed instead of propagating.
                return null;
            }
            default:
                // Parses the input as a decimal int for any other id. A non-numeric string throws
                // NumberFormatException.
                return Integer.parseInt((String) input);
        }
        return result;
    }
}
