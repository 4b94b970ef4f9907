/*
 * Wraps a target object, a payload object and a task id in a Runnable, so the work can be handed
 * off and run later. run() picks the action by id and casts target and payload to the types that
 * action expects. The actions answer cursor and database calls for a cursor plugin, post bridge
 * messages to a platform channel, hand finished work back to a worker pool, and forward stream and
 * event callbacks to their handlers. Which object is the target and which the payload depends on
 * the id, so each constructor call must place them to match the case that will run.
 */
package unnamed;

import android.database.Cursor;

import io.flutter.plugin.common.MethodChannel;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs one of several small tasks, selected by the task id given at
 * construction, on the target and payload objects.
 */
public final class SwitchTask implements Runnable
{
    /**
     * Selects the case in run(); any value outside 0 to 19 falls to the default case.
     */
    private final int   taskId;

    public final Object target;

    public final Object payload;

    /**
     * Target first, then payload.
     */
    public SwitchTask(final Object target, final Object payload, int taskId)
    {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Payload first, then target. The array argument is not stored and only gives this overload a
     * distinct signature, as do the arrays of the next two constructors.
     */
    public SwitchTask(final Object payload, final Object target, int taskId, byte[] marker)
    {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Payload first, then target.
     */
    public SwitchTask(final Object payload, final Object target, int taskId, char[] marker)
    {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Target first, then payload.
     */
    public SwitchTask(final Object target, final Object payload, int taskId, short[] marker)
    {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Typed form for the cursor-plugin cases: the plugin becomes the target and the method result
     * the payload.
     */
    public SwitchTask(final CursorPlugin plugin, final MethodChannel.Result result, int taskId)
    {
        this.taskId = taskId;
        this.target = plugin;
        this.payload = result;
    }
    
    @Override
    public final void run()
    {
        switch (taskId)
        {
            case 0:
            {
                final MethodResultWrapper wrapper = (MethodResultWrapper)this.payload;
                final int cursorId = (Integer) wrapper.argument("cursorId");
                // Only an explicit Boolean true cancels; a missing or non-boolean "cancel"
                // argument reads the next row.
                final boolean cancel = Boolean.TRUE.equals(wrapper.argument("cancel"));
                final CursorPlugin _this = (CursorPlugin)this.target;
                // cleanUp runs before both the cancel and the read path whenever the plugin's
                // context is present.
                if (Checks2.isPresent(_this.context))
                {
                    _this.cleanUp();
                }
                // Cancelling releases the cursor if it is still held, and replies null even when
                // the id is unknown.
                if (cancel) 
                {
                    final CursorHolder cursorHolder = (CursorHolder) _this.cursors.get(cursorId);
                    if (cursorHolder != null) 
                    {
                        _this.release(cursorHolder);
                    }
                    wrapper.success(null);
                }
                else
                {
                    boolean moreRows = false;
                    final CursorHolder holder = (CursorHolder) _this.cursors.get(cursorId);
                    // The holder is released at most once. The finally block releases it when no
                    // rows remain, including failures before moreRows was set. The catch block
                    // releases it when a failure happens after moreRows became true.
                    try
                    {
                        // An unknown id goes through the catch below, so it is reported through
                        // handleError rather than thrown out of run().
                        if (holder == null)
                        {
                           throw new IllegalStateException(Strings.format(cursorId, "Cursor ", " not found"));
                        }
                        final Cursor cursor = (Cursor) holder.cursor;
                        final Map row = CursorPlugin.readRow(cursor, holder.columns);
                        // True only while rows remain after the current one. On the last row
                        // isLast is true, so no cursorId is returned and the finally block
                        // releases the cursor.
                        moreRows = !cursor.isLast() && !cursor.isAfterLast();
                        if (moreRows) 
                        {
                            // Include cursor ID for next request
                            row.put("cursorId", cursorId);
                        }
                        wrapper.success(row);
                    }
                    catch (Exception ex)
                    {
                        _this.handleError(ex, wrapper);
                        // A failed request releases the cursor even if rows remain
                        if (moreRows && holder != null)
                        {
                            _this.release(holder);
                        }
                    }
                    finally
                    {
                        if (!moreRows && holder != null)
                        {
                            // We don't need to retain the cursor any more
                            _this.release(holder);
                        }
                    }
                }
                break;
            }
            case 1:
            {
                // The bridge's dispatcher may be null; then nothing is sent and an error is logged
                // instead.
                final MessageDispatcher listenerRef = ((MicroappJavaScriptBridge) this.target).dispatcher;
                final Object message = this.payload;
                if (listenerRef != null)
                {
                    try
                    {
                        // Only an IllegalArgumentException from the thread check or the channel
                        // call is caught and logged; any other exception propagates out of run().
                        ThreadUtil.checkMainThread();
                        ((MicroappPlatformView) ((BridgeListener) listenerRef.handler).owner).channel.invokeMethod("methodPostMessage", message);
                    }
                    catch (IllegalArgumentException e)
                    {
                        LogHelper.logWithCause(MicroappJavaScriptBridge.BRIDGE_LOG.f(), "Fail to parse message from Viewer.",
                                "com/google/nbu/paisa/flutter/plugins/microapp/runtime/messaging/MicroappJavaScriptBridge",
                                "callNative", 'O', "MicroappJavaScriptBridge.java", e);
                    }
                    return;
                }
                ((ked) ((ked) MicroappJavaScriptBridge.BRIDGE_LOG.e())
                        .i("com/google/nbu/paisa/flutter/plugins/microapp/runtime/messaging/MicroappJavaScriptBridge",
                        "callNative", 73, "MicroappJavaScriptBridge.java"))
                        .q("JavascriptMessageListener unavailable.");
                return;
            }
            case 2:
            {
                ((CursorPlugin) this.target).runQuery((MethodResultWrapper) this.payload);
                return;
            }
            case 3:
            {
                ((CursorPlugin) this.target).runUpdate((MethodResultWrapper) this.payload);
                return;
            }
            case 4:
            {
                ((CursorPlugin) this.target).runInsert((MethodResultWrapper) this.payload);
                return;
            }
            case 5:
            {
                final BaseOperation operation = (BaseOperation) this.payload;
                // inTransaction may be null, true or false; null neither starts nor ends a
                // transaction.
                final Boolean inTransaction = operation.getInTransaction();
                // A new transaction is started when none is given yet
                final boolean beginsTransaction = Boolean.TRUE.equals(inTransaction)
                        && ((MethodCallOperation) this.payload).methodCall.hasArgument("transactionId")
                        && operation.getTransactionId() == null;
                final CursorPlugin _this = (CursorPlugin) this.target;
                if (beginsTransaction)
                {
                    // Ids come from a counter on the plugin. With lastTransactionId at 4, the new
                    // transaction gets 5, which is returned as {"transactionId": 5} on success.
                    _this.currentTransactionId = ++_this.lastTransactionId;
                }
                // When execute returns false, no reply is sent here. A transaction started for
                // this call is dropped by clearing currentTransactionId.
                if (!_this.execute((MethodResultWrapper) this.payload))
                {
                    if (beginsTransaction)
                    {
                        _this.currentTransactionId = null;
                        return;
                    }
                    // A false inTransaction ends the current transaction whether or not execute
                    // succeeded.
                    if (Boolean.FALSE.equals(inTransaction))
                    {
                        _this.currentTransactionId = null;
                    }
                    return;
                }
                if (beginsTransaction)
                {
                    final Map result = new HashMap();
                    result.put("transactionId", _this.currentTransactionId);
                    ((MethodResultWrapper) this.payload).success(result);
                    return;
                }
                if (Boolean.FALSE.equals(inTransaction))
                {
                    _this.currentTransactionId = null;
                }
                ((MethodResultWrapper) this.payload).success(null);
                return;
            }
            case 6:
            {
                // The work runs first. Only if it returns normally is it recorded as the worker's
                // last task and onIdle called; an exception leaves both untouched.
                final WorkTask task = (WorkTask) this.target;
                ((Runnable) task.runnable).run();
                final Worker worker = (Worker) this.payload;
                worker.lastTask = task;
                worker.onIdle.run();
                return;
            }
            case 7:
            {
                ((WorkerPool) this.payload).onWorkerIdle((Worker) this.target);
                return;
            }
            case 8:
            {
                try
                {
                    ((Runnable) this.payload).run();
                }
                finally
                {
                    // The finally block keeps the running-task count correct even when the task
                    // throws. The decrement and the onTaskFinished call happen together under
                    // PluginState.lock.
                    synchronized (PluginState.lock)
                    {
                        PluginState.runningTaskCount--;
                        PluginState.onTaskFinished((CursorPlugin) this.target);
                    }
                }
                return;
            }
            case 9:
            {
                // Closing is serialised on closeLock. The reply is sent after the lock is
                // released, and only if closing did not throw.
                synchronized (PluginState.closeLock)
                {
                    PluginState.closeDatabase((CursorPlugin) this.target);
                }
                ((MethodChannel.Result) this.payload).success(null);
                return;
            }
            case 10:
            {
                // The status is split into its description and cause for the delegate's error
                // callback.
                final StatusInfo status = (StatusInfo) this.target;
                final Throwable cause = status.cause;
                final String description = status.description;
                ((RelayingListener) this.payload).delegate.onError(description, cause);
                return;
            }
            case 11:
            {
                ((RelayingListener) this.target).delegate.onNext(this.payload);
                return;
            }
            // Here the relay is the payload and the headers the target, while case 13 takes the
            // relay as the target.
            case 12:
            {
                ((StreamRelay) this.payload).onHeaders((HeaderSet) this.target);
                return;
            }
            case 13:
            {
                ((StreamRelay) this.target).onMessage(this.payload);
                return;
            }
            case 14:
            {
                ((StreamEventRelay) this.payload).handler.onEvent((StreamEvent) this.target);
                return;
            }
            case 15:
            {
                ((StreamEventRelay) this.payload).handler.onFrame((StreamFrame) this.target);
                return;
            }
            case 16:
            {
                ((StreamEventRelay) this.payload).handler.onSignal((StreamSignal) this.target);
                return;
            }
            // The relay is the target and the stream the payload, the reverse of cases 14 to 16
            // and 18.
            case 17:
            {
                ((StreamEventRelay) this.target).handler.onInput((InputStream) this.payload);
                return;
            }
            case 18:
            {
                ((StreamEventRelay) this.payload).handler.onStatus((StatusInfo) this.target);
                return;
            }
            case 19:
            {
                ((EventForwarder) this.target).sink.onUpdate((UpdateEvent) this.payload);
                return;
            }
            // Any id not listed, including negative ones, forwards headers, so the target must be
            // a HeaderSet and the payload an EventForwarder.
            default:
            {
                ((EventForwarder) this.payload).sink.onHeaders((HeaderSet) this.target);
                return;
            }
        }
    }


}
