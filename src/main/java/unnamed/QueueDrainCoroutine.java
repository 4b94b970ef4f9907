/*
 * Coroutine body that appends an incoming element to the collector's deque, then moves every
 * element the channel can hand over at once into the same deque. It then passes the queue and the
 * wasClosed value to the collector's shouldSignal function. If that returns true and canSend holds
 * a signal, the signal is completed with Unit. It never returns the suspension marker.
 */
package unnamed;

import java.util.Objects;

final class QueueDrainCoroutine extends SuspendLambda implements Function2 {
    Object L$0;
    final QueueCollector this$0;
    final omh $wasClosed;
    final omh $canSend;

    public QueueDrainCoroutine(QueueCollector collector, omh omh, omh omh2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = collector;
        this.$wasClosed = omh;
        this.$canSend = omh2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QueueDrainCoroutine queueDrainCoroutine = new QueueDrainCoroutine(this.this$0, this.$wasClosed, this.$canSend, continuation);
        // L$0 carries the element passed to create; invokeSuspend appends it first, so it comes
        // before any channel items.
        queueDrainCoroutine.L$0 = obj;
        return queueDrainCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QueueDrainCoroutine queueDrainCoroutine = (QueueDrainCoroutine) create(obj, (Continuation) obj2);
        return queueDrainCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object element = this.L$0;
        ResultUtils.throwOnFailure(obj);
        QueueCollector collector = this.this$0;
        Object queue = collector.queue;
        oil deque = (oil) queue;
        deque.addLast(element);
        // Move everything already waiting in the channel into the queue.
        Object channel = collector.channel;
        for (Object received = ((otb) channel).i(); otf.c(received); received = ((otb) channel).i()) {
            otf.d(received);
            deque.addLast(received);
        }
        Objects.toString(queue);
        if ((Boolean) ((Function2) collector.shouldSignal).invoke(queue, this.$wasClosed.a)) {
            orc signal = (oow) this.$canSend.a;
            // When canSend holds no signal, a true result from shouldSignal has no effect.
            if (signal != null) {
                signal.P(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
