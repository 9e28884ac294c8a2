/*
 * Rule named "default" that matches every context, since neither argument is read.
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class DefaultRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        return true;
    }

    @Override
    public final String getName() {
        return "default";
    }
}
