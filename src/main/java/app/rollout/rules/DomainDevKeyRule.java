package app.rollout.rules;

import java.net.URL;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rolloutcontext.RolloutContext;

public final class DomainDevKeyRule implements Rule {
    @Override
    public final boolean matches(Map<String, String> rule, RolloutContext context) {
        Map<String, String> attrs = context.attributes;
        String devKey = attrs.get("dev_key");
        String targetUrl = attrs.get("url");

        if (devKey == null || targetUrl == null) return false;

        String allow = rule.get("domainDevKey");
        String list = rule.get("devkey");

        // Without a devkey list the key check cannot pass.
        if (list == null) return false;;

        String[] devkeys = list.split(",");
        boolean isValidDevkey = false;
        for(String key: devkeys) {
            if(key.equals(devKey)) {
                isValidDevkey = true;
                break;
            }
        }

        if(!isValidDevkey) return false;


        if(allow == null || allow.length() <= 0) return false;

        String[] domains = allow.split(",");
        if(domains == null || domains.length <= 0) return false;

        for (String elem: domains) {
            // An entry with no colon is skipped; only the first two parts are used, so
            // "k1:example.com:80" compares against "example.com".
            String[] keyValuePair = elem.split(":");
            if(keyValuePair == null || keyValuePair.length <=1) {
                continue;
            }

            String key = keyValuePair[0];
            String value = keyValuePair[1];
            String referrerDomain;
            // A malformed URL leaves the host null, so no pair can match.
            try {
                referrerDomain = new URL(targetUrl).getHost();
                if (referrerDomain != null && referrerDomain.startsWith("www.")) {
                    referrerDomain = referrerDomain.substring(4);
                }
            } catch (Exception e) {
                e.printStackTrace();
                referrerDomain = null;
            }
            if(key.equals(devKey) && value.length() > 0 && referrerDomain != null) {
                Matcher m = Pattern.compile(Pattern.quote(value), Pattern.CASE_INSENSITIVE).matcher(referrerDomain);
                if(m.find()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final String getName() {
        return "domainDevKey";
    }
}
