/*
 * Matches when the context's "devkey" attribute equals the value of any parameter in the rule;
 * parameter names are ignored and values are compared exactly, case included.
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class DevKeyRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        Map<String, String> attrs = context.attributes;
        // A null or empty rule, or a context lacking the "devkey" key, never matches.
        if (rule != null && rule.size() > 0 && attrs.containsKey("devkey")) {
            String key = attrs.get("devkey");
            for (Map.Entry<String, String> e : rule.entrySet()) {
                String v = e.getValue();
                if (v != null && v.equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return "devkey";
    }
}
