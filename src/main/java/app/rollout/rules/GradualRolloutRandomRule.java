/*
 * Rule named "gradualRolloutRandom" whose match check returns false for every rule and context, so
 * it never selects anything.
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class GradualRolloutRandomRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        return false;
    }

    @Override
    public final String getName() {
        return "gradualRolloutRandom";
    }
}
