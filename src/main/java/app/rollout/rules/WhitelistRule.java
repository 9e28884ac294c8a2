/*
 * Matches when any non-empty comma-separated piece of any parameter value in the rule occurs,
 * ignoring case, within the context's "url" attribute; parameter names are not consulted.
 */
package app.rollout.rules;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rolloutcontext.RolloutContext;

public final class WhitelistRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        Map<String, String> attrs = context.attributes;
        // A null or empty rule, or a context without "url", never matches; a null url is searched
        // as the empty string.
        if (rule != null && rule.size() > 0 && attrs.containsKey("url")) {

            String targetUrl = attrs.get("url") != null ? attrs.get("url") : "";

            if (targetUrl == null ) return false;

            for (Map.Entry<String, String> e : rule.entrySet()) {
                String allow = e.getValue();
                String[] domains = allow.split(",");
                for (String elem : domains) {
                    if (elem.length() <= 0) {
                        continue;
                    }
                    Matcher m = Pattern.compile(Pattern.quote(elem), Pattern.CASE_INSENSITIVE).matcher(targetUrl);
                    if (m.find()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        return "whitelist";
    }
}
