// Stand-in for the growth library: its database steps (obfuscated name up): kind 10 stores promotions, 11 a
// promotion's update, 14 asks for a sync; kind 9 reports a promo that could not be rendered.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * After checking the prior result, kind 9 reports through the renderer's provider, 10 stores the
 * list and returns it as an ImmutableList, 11 stores an update, and any other kind stores a sync.
 */
public final class up extends CoroutineImpl implements Function2<Object, Object, Object> {
    private final Object owner;
    private final Object value;
    private final int kind;

    public up(Object owner, Object value, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new up(owner, value, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((up) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 9) {
            return ((gwc) ((GrowthKitPromoRenderer) owner).provider.provide()).a((gns) value, gwe.FAILURE, this);
        }
        GrowthKitDatabase database = (GrowthKitDatabase) owner;
        switch (kind) {
            case 10:
                database.promotions.addAll((List) value);
                return ImmutableList.copyOf(((List) value).toArray());
            case 11:
                database.updates.add((gns) value);
                return Unit.INSTANCE;
            default:
                database.syncs.add((InboxFolder) value);
                return new SuccessResult2(Unit.INSTANCE);
        }
    }
}
