/*
 * Matches when the context's user id occurs inside any entry of the rule's "userIds" parameter,
 * split on commas optionally followed by one whitespace character.
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class UserWithIdRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        String userIds = rule.get("userIds");
        if (userIds != null && context.userId != null) {
            String[] ids = userIds.split(",\\s?");
            for (String id : ids) {
                // An empty user id is contained in every entry, so it matches whenever userIds is
                // present.
                if (id.contains(context.userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return "userWithId";
    }
}
