/*
 * Places a non-blank session id in one of 100 buckets, hashed together with the rule's "groupId",
 * and matches when the bucket does not exceed the rule's "percentage".
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class GradualRolloutSessionIdRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        String sessionId = context.sessionId;
        if (sessionId != null && sessionId.trim().length() != 0) {
            int percentage = RolloutUtils.parsePercentage(rule.get("percentage"));
            int bucket = RolloutUtils.bucketOf(sessionId, rule.get("groupId") != null ? rule.get("groupId") : "");
            // A percentage of 0, or one not made only of digits, never matches; 100 or more
            // matches every session.
            return percentage > 0 && bucket <= percentage;
        }
        return false;
    }

    @Override
    public final String getName() {
        return "gradualRolloutSessionId";
    }
}
