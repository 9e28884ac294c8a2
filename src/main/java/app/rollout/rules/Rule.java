package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

/**
 * A named targeting check. Parameters come from the rule map and values from the context.
 */
public interface Rule {
    /**
     * Evaluate whether this rule match the given context.
     *
     * @param rule    The parameters of the rule to evaluate.
     * @param context The values the rule is checked against.
     * @return {@code true} if this rule match the {@link RolloutContext},
     * {@code false} otherwise.
     */
    boolean matches(Map<String, String> rule, RolloutContext context);

    /**
     * Identifies the rule type, e.g. "whitelist".
     */
    String getName();
}
