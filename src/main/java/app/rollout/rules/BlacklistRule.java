/*
 * Reports a match when any non-empty entry of the rule's comma-separated "url_list" parameter
 * occurs, ignoring case, anywhere in the context's "url" attribute.
 */
package app.rollout.rules;

import java.util.Map;
import java.util.regex.Pattern;

import rolloutcontext.RolloutContext;

public final class BlacklistRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        Map<String, String> map = context.attributes;
        // A null or empty rule, or a context without a "url" key, never matches; a present but
        // null URL is searched as the empty string.
        if (rule != null && rule.size() > 0 && map.containsKey("url")) {
            String target = map.get("url") != null ? map.get("url") : "";
            String csv = rule.get("url_list");
            if (csv != null) {
                String[] tokens = csv.split(",");
                for (String token : tokens) {
                    // Each entry is quoted, so a dot or star in it matches literally rather than
                    // as a regex symbol.
                    if (token.length() > 0
                            && Pattern.compile(Pattern.quote(token), Pattern.CASE_INSENSITIVE).matcher(target).find()
                    ) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return "blacklist";
    }
}
