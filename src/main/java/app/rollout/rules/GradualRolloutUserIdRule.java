/*
 * Uses the session-id variant's bucketing, keyed on the user id: a non-blank id hashed with
 * "groupId" into 1 to 100 matches when its bucket is at most "percentage".
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class GradualRolloutUserIdRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        String userId = context.userId;
        if (userId != null && userId.trim().length() != 0) {
            int percentage = RolloutUtils.parsePercentage(rule.get("percentage"));
            // A missing groupId hashes as the empty string, so the key becomes ":" followed by the
            // id.
            int bucket = RolloutUtils.bucketOf(userId, rule.get("groupId") != null ? rule.get("groupId") : "");
            return percentage > 0 && bucket <= percentage;
        }
        return false;
    }

    @Override
    public final String getName() {
        return "gradualRolloutUserId";
    }
}
