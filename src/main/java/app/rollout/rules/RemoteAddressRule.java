/*
 * Matches when the context's remote address appears inside any entry of the rule's "IPs"
 * parameter, split on commas and any whitespace after them.
 */
package app.rollout.rules;

import java.util.Map;

import rolloutcontext.RolloutContext;

public final class RemoteAddressRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        String IPs = rule.get("IPs");
        if (IPs != null) {
            String[] remoteIPs = IPs.split(",\\s*");
            for (String ip : remoteIPs) {
                // The test is containment, not equality: the entry must include the whole address
                // text.
                if (context.remoteAddress != null && ip.contains(context.remoteAddress)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return "remoteAddress";
    }
}
