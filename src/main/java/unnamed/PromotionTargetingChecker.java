/*
 * Runs after all four targeting lookups have succeeded and narrows the triggered promotions down
 * to those whose targeting passes. Each promotion's rules are tried in order against a
 * PromotionContext that holds the account, the settings and the four lookup maps. A promotion
 * passes when it has no rules or when some rule has every clause passing, and it fails when every
 * rule has a failing clause. Each outcome is recorded through the holder's settings, and failures
 * are also logged, together with the reasons gathered across all rules. The returned collection
 * keeps the input order of the passing promotions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class PromotionTargetingChecker implements Callable
{
    public final PromotionsManagerImpl injector;
    public final RequestContext requestContext;
    public final List promotions;
    /**
     * Each future is read with getDone in call, so it must already be complete; PromotionTargeter
     * schedules call only after all four succeed.
     */
    public final ListenableFuture clearcutEventsFuture;
    public final ListenableFuture veEventsFuture;
    public final ListenableFuture appStateIdsFuture;
    public final ListenableFuture permissionsFuture;

    public PromotionTargetingChecker(PromotionsManagerImpl injector, RequestContext requestContext, List promotions, ListenableFuture clearcutEventsFuture, ListenableFuture veEventsFuture, ListenableFuture appStateIdsFuture, ListenableFuture permissionsFuture)
    {
        this.injector = injector;
        this.requestContext = requestContext;
        this.promotions = promotions;
        this.clearcutEventsFuture = clearcutEventsFuture;
        this.veEventsFuture = veEventsFuture;
        this.appStateIdsFuture = appStateIdsFuture;
        this.permissionsFuture = permissionsFuture;
    }

    @Override
    public final Object call()
    {
        // getClass rejects a null result with a NullPointerException before the cast to Map.
        Object clearcutResult = FutureCallbacks.getDone(clearcutEventsFuture);
        clearcutResult.getClass();
        Map clearcutEvents = (Map) clearcutResult;
        Object veResult = FutureCallbacks.getDone(veEventsFuture);
        veResult.getClass();
        Map veEvents = (Map) veResult;
        Object appStateResult = FutureCallbacks.getDone(appStateIdsFuture);
        appStateResult.getClass();
        Map appStates = (Map) appStateResult;
        Object permissionResult = FutureCallbacks.getDone(permissionsFuture);
        permissionResult.getClass();
        Map permissions = (Map) permissionResult;
        LogApi logApi = PromotionsManagerImpl.logger.atInfo();
        List promotionList = this.promotions;
        ((LogBuilder) logApi).log("Checking targeting for [%d] triggered promotions.", promotionList.size());
        Collection passedPromotions = new ArrayList();
        Iterator iterator = promotionList.iterator();
        while (iterator.hasNext())
        {
            PromotionsManagerImpl manager = this.injector;
            Object next = iterator.next();
            TriggeredPromotion triggeredPromotion = (TriggeredPromotion) next;
            PromotionDefinition definition = triggeredPromotion.definition;
            // Gets a holder from the provider for each promotion. Its scope supplies the clause
            // evaluators, and its settings record the outcome.
            GnpDatabaseHolder holder = (GnpDatabaseHolder) manager.gnpDatabaseProvider.get();
            TargetingProto targeting = definition.targeting;
            if (targeting == null)
            {
                targeting = TargetingProto.defaultInstance;
            }
            RequestContext context = this.requestContext;
            targeting.getClass();
            PromotionSettings promotionSettings = definition.promotionSettings;
            if (promotionSettings == null)
            {
                promotionSettings = PromotionSettings.defaultInstance;
            }
            String accountName = context.accountName;
            promotionSettings.getClass();
            // Every clause evaluation for this promotion shares this context, along with the four
            // lookup maps.
            PromotionContext promotionContext = new PromotionContext(accountName, promotionSettings, triggeredPromotion, clearcutEvents, veEvents, appStates, permissions);
            List rules = targeting.rules;
            rules.getClass();
            // Breaking out of this block adds the promotion to the result, while the failure path
            // skips it with continue.
            targetingChecked: {
                // A promotion without rules is unrestricted and passes.
                if (!rules.isEmpty())
                {
                    // Reasons accumulate across every rule tried, so a failing promotion carries
                    // the reasons from all of its rules.
                    Set failureReasons = new LinkedHashSet();
                    // A promotion passes as soon as one rule has all of its clauses satisfied.
                    nextRule: for (TargetingRule rule : (List<TargetingRule>) rules)
                    {
                        // The evaluators are fetched anew for each rule.
                        MapContext evaluators = (MapContext) ((Provider) holder.scope).get();
                        rule.getClass();
                        ProtoBoolList clauses = rule.clauses;
                        clauses.getClass();
                        // A rule with no clauses passes immediately.
                        if (!clauses.isEmpty())
                        {
                            for (TargetingClause clause : (Iterable<TargetingClause>) clauses)
                            {
                                // Zero throws. After the decrement, 0 uses the terms checker, 1
                                // the clearcut checker and 3 the permission checker. Any other
                                // kind adds an unknown-clause reason and fails the clause.
                                int kind = Strings.getKind(clause.clauseCase);
                                if (kind == 0)
                                {
                                    throw null;
                                }
                                kind--;
                                boolean passed;
                                if (kind != 0)
                                {
                                    if (kind != 1)
                                    {
                                        if (kind != 3)
                                        {
                                            failureReasons.add(FailureReason.TARGETING_FAILED_REASON_UNKNOWN_TARGETING_CLAUSE_TYPE);
                                            passed = false;
                                        } else
                                        {
                                            ClauseEvaluator evaluator = (ClauseEvaluator) ((Provider) evaluators.permissionChecker).get();
                                            clause.getClass();
                                            passed = evaluator.evaluate(clause, promotionContext, failureReasons);
                                        }
                                    } else
                                    {
                                        ClauseEvaluator evaluator = (ClauseEvaluator) ((Provider) evaluators.clearcutChecker).get();
                                        clause.getClass();
                                        passed = evaluator.evaluate(clause, promotionContext, failureReasons);
                                    }
                                } else
                                {
                                    ClauseEvaluator evaluator = (ClauseEvaluator) ((Provider) evaluators.termsChecker).get();
                                    clause.getClass();
                                    passed = evaluator.evaluate(clause, promotionContext, failureReasons);
                                }
                                if (!passed)
                                {
                                    // One failing clause abandons the rule and moves on to the
                                    // next one; the remaining clauses of that rule are not
                                    // evaluated.
                                    continue nextRule;
                                }
                            }
                        }
                        ((Settings3) holder.settings).recordResult(promotionContext.accountName, false, EmptySet.INSTANCE);
                        // Reached only when every clause of this rule passed. The outcome has just
                        // been recorded with no reasons, and leaving the block keeps the
                        // promotion.
                        break targetingChecked;
                    }
                    ((Settings3) holder.settings).recordResult(promotionContext.accountName, true, CollectionUtil.copyOf(failureReasons));
                    // Every rule failed: after the outcome is recorded with a copy of the reasons,
                    // the promotion is logged, and continue leaves it out of the result.
                    manager.promotionLogger.record(triggeredPromotion, "Failed Targeting.");
                    continue;
                }
                ((Settings3) holder.settings).recordResult(promotionContext.accountName, false, EmptySet.INSTANCE);
            }
            // Reached either by a passing rule or by a promotion without rules, which is recorded
            // the same way as a pass.
            passedPromotions.add(next);
        }
        return passedPromotions;
    }

}
