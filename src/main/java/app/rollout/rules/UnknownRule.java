/*
 * Rule named "unknown" whose match check returns false for any rule and context, ignoring both
 * arguments.
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class UnknownRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        return false;
    }

    @Override
    public final String getName() {
        return "unknown";
    }
}
