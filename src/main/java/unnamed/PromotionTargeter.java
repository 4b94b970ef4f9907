/*
 * Gathers the targeting inputs that a list of triggered promotions needs, starts one lookup per
 * kind of input, and hands the results to PromotionTargetingChecker. It flattens every rule of
 * every promotion into a list of clauses. Their contents are then sorted into four
 * insertion-ordered sets: clearcut terms, VE terms, app state ids and supported permission names.
 * Each non-empty set starts its own lookup, and an empty set yields an immediate EmptyResult, so
 * the checker always receives four futures. An empty promotion list returns an immediate EmptyList
 * without starting any lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PromotionTargeter implements FileAction
{

    /**
     * Provides the clearcut, VE, gnp and permission providers and the logger.
     */
    public final PromotionsManagerImpl injector;
    /**
     * Supplies the account name for the lookups and is passed on to the checker.
     */
    public final RequestContext requestContext;

    public PromotionTargeter(PromotionsManagerImpl promotionsmanagerimpl, RequestContext requestcontext)
    {
        injector = promotionsmanagerimpl;
        requestContext = requestcontext;
    }

    @Override
    public final ListenableFuture apply(Object obj)
    {
        List promotions = (List) obj;
        promotions.getClass();
        if (promotions.isEmpty())
        {
            return FutureCallbacks.immediateFuture(EmptyList.INSTANCE);
        }
        // LinkedHashSet drops duplicates across promotions and keeps first-seen order, so each
        // term or id is looked up once.
        Set clearcutTerms = new LinkedHashSet();
        Set veTerms = new LinkedHashSet();
        Set appStateIds = new LinkedHashSet();
        Set permissions = new LinkedHashSet();
        ArrayList rules = new ArrayList();
        Iterator promotionIterator = promotions.iterator();
        while (promotionIterator.hasNext())
        {
            // A definition with no targeting is read as the default instance, and its rules are
            // appended in promotion order.
            TargetingProto targeting = ((TriggeredPromotion) promotionIterator.next()).definition.targeting;
            if (targeting == null)
            {
                targeting = TargetingProto.defaultInstance;
            }
            ProtoBoolList ruleList = targeting.rules;
            ruleList.getClass();
            CollectionUtil.addAll(rules, ruleList);
        }

        ArrayList clauses = new ArrayList();
        Iterator ruleIterator = rules.iterator();
        while (ruleIterator.hasNext())
        {
            ProtoBoolList clauseList = ((TargetingRule) ruleIterator.next()).clauses;
            clauseList.getClass();
            CollectionUtil.addAll(clauses, clauseList);
        }

        for (TargetingClause clause : (ArrayList<TargetingClause>) clauses)
        {
            int clauseCase = clause.clauseCase;
            // getKind maps clauseCase to a kind, and zero throws. After the decrement, 0 is a
            // terms clause and 1 an app state clause. Kind 3 is a permission clause, and any other
            // kind is skipped.
            int kind = Strings.getKind(clauseCase);
            if (kind == 0)
            {
                throw null;
            }
            if (--kind != 0)
            {
                if (kind != 1)
                {
                    if (kind == 3)
                    {
                        // clauseCase 5 holds ClauseData, and an unknown permission number becomes
                        // UNSPECIFIED. Only permissions that GnpUtil reports as supported are
                        // collected, by name.
                        PermissionType permissionType = PermissionType.forNumber((clauseCase == 5 ? (ClauseData) clause.clause : ClauseData.defaultInstance).permissionType);
                        if (permissionType == null)
                        {
                            permissionType = PermissionType.ANDROID_PERMISSION_TYPE_UNSPECIFIED;
                        }
                        if (GnpUtil.isSupported(permissionType))
                        {
                            permissions.add(GnpUtil.toPermissionName(permissionType));
                        }
                    }
                    continue;
                }
                // clauseCase 3 holds the app state clause; otherwise the default's stateId is
                // added. A null stateId throws.
                String stateId = (clauseCase == 3 ? (AppStateClause) clause.clause : AppStateClause.defaultInstance).stateId;
                stateId.getClass();
                appStateIds.add(stateId);
                continue;
            }
            for (TargetingTerm term : (Iterable<TargetingTerm>) (clauseCase == 2 ? (TermsClause) clause.clause : TermsClause.defaultInstance).terms)
            {
                int termCase = term.termCase;
                // Zero throws. After subtracting one, 0 is a clearcut term read from termCase 1,
                // and 1 is a VE term read from termCase 2. Other kinds are logged and ignored.
                int termKind = FutureCallbacks.getTermKind(termCase);
                int index = termKind - 1;
                if (termKind == 0)
                {
                    throw null;
                }
                if (index != 0)
                {
                    if (index != 1)
                    {
                        ((LogBuilder) PromotionsManagerImpl.logger.atInfo()).log("Received an unknown targeting term, ignoring.");
                        continue;
                    }
                    VeTerm veTerm;
                    if (termCase == 2)
                    {
                        veTerm = (VeTerm) term.term;
                    } else
                    {
                        veTerm = VeTerm.defaultInstance;
                    }
                    veTerm.getClass();
                    veTerms.add(veTerm);
                    continue;
                }
                ClearcutTerm clearcutTerm;
                if (termCase == 1)
                {
                    clearcutTerm = (ClearcutTerm) term.term;
                } else
                {
                    clearcutTerm = ClearcutTerm.defaultInstance;
                }
                clearcutTerm.getClass();
                clearcutTerms.add(clearcutTerm);
            }
        }
        RequestContext context = this.requestContext;
        PromotionsManagerImpl manager = this.injector;
        TargetingData targetingData = new TargetingData(clearcutTerms, veTerms, appStateIds, permissions);
        Set clearcutEvents = targetingData.clearcutEvents;
        // Clearcut and VE events are evaluated for the account only when their sets are non-empty.
        ListenableFuture clearcutFuture = clearcutEvents.isEmpty()
                ? FutureCallbacks.immediateFuture(EmptyResult.INSTANCE)
                : ((ClearcutTargeting) manager.clearcutProvider.get()).evaluate(context.accountName, clearcutEvents);
        Set veEvents = targetingData.veEvents;
        ListenableFuture veFuture = veEvents.isEmpty()
                ? FutureCallbacks.immediateFuture(EmptyResult.INSTANCE)
                : ((VeTargeting) manager.veProvider.get()).evaluate(context.accountName, veEvents);
        Set stateIds = targetingData.appStateIds;
        ListenableFuture appStateFuture;
        if (stateIds.isEmpty())
        {
            appStateFuture = FutureCallbacks.immediateFuture(EmptyResult.INSTANCE);
        } else
        {
            GnpDatabaseHolder holder = (GnpDatabaseHolder) manager.gnpProvider.get();
            // Fetches app states in the gnp holder's scope, using the request context and the
            // collected ids.
            AppStateFetch fetch = new AppStateFetch(holder, context, stateIds, null, 9);
            appStateFuture = Awaiter.async((TaskScope) holder.scope, fetch);
        }
        ListenableFuture permissionFuture;
        // The collected names decide only whether this lookup starts; the launched lambda receives
        // the holder, not the set.
        if (!targetingData.requestedPermissions.isEmpty())
        {
            GnpDatabaseHolder permissionHolder = (GnpDatabaseHolder) ((ProviderWrapper) manager.permissionsProvider).value;
            permissionFuture = Awaiter.asListenable(CoroutineRunner.launch((TaskScope) permissionHolder.settings, null, 0, new SwitchedSuspendLambda(permissionHolder, null, 7), 3));
        } else
        {
            permissionFuture = FutureCallbacks.immediateFuture(EmptyResult.INSTANCE);
        }
        // whenAllSucceed fails if any of the four lookups fails. Otherwise the checker runs on the
        // direct executor and reads each result with getDone.
        return FutureCallbacks.whenAllSucceed(clearcutFuture, veFuture, appStateFuture, permissionFuture).call(new PromotionTargetingChecker(manager, context, promotions, clearcutFuture, veFuture, appStateFuture, permissionFuture), DirectExecutor.INSTANCE);
    }

}
