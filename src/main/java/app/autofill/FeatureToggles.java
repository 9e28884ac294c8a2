/*
 * Evaluates named feature toggles against a statically held toggle client, building a rollout
 * context from the device id and caller-supplied dimensions such as an API key and URL.
 * checkFeature does the evaluation, and the other methods only assemble dimension maps and choose
 * defaults for missing URLs. Until config is assigned every evaluation returns false, and until
 * androidId is assigned contexts carry the placeholder from the static initializer.
 */
package app.autofill;

import app.rollout.FeatureToggle;
import app.rollout.ToggleClient;
import rolloutcontext.RolloutContext;
import app.rollout.ToggleStrategy;
import app.rollout.metrics.ToggleCount;
import app.rollout.rules.Rule;

import java.util.HashMap;
import java.util.List;

public final class FeatureToggles
{
    public static FeatureToggles instance;
    public static ToggleClient config;
    public static String androidId;

    static {
        FeatureToggles.androidId = "NoAndroidID";
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards; the checks
     * themselves are static and need no instance.
     */
    public static FeatureToggles getInstance() {
        if (FeatureToggles.instance == null) {
            FeatureToggles.instance = new FeatureToggles();
        }
        return FeatureToggles.instance;
    }

    /**
     * Returns false when config is null, when the toggle is unknown or disabled, or when no
     * strategy's rule matches; an enabled toggle with no strategies returns true at once.
     */
    public static boolean checkFeature(String featureName, HashMap<String, String> dimensions) {
        boolean b = false;
        if (FeatureToggles.config != null) {
            final RolloutContext context = new RolloutContext(FeatureToggles.androidId, "session_id_unused", "remoteaddres_unused", dimensions);
            com.quatalor.featuretoggle.repository.d_2 featureToggleRepository = FeatureToggles.config.repository.toggles;
            // A null repository is treated the same as an unknown toggle name.
            final FeatureToggle featureToggle = (featureToggleRepository != null) ? (FeatureToggle) featureToggleRepository.b.get(featureName) : null;

            if (featureToggle != null && featureToggle.enabled) {
                final List<ToggleStrategy> list = featureToggle.strategies;
                if (list.isEmpty()) {
                    // This early return leaves before the metrics entry below is added.
                    return true;
                }
                else {
                    for (final ToggleStrategy rule : list) {
                        final String key = rule.name;
                        Rule rule2;
                        // Each strategy names its rule; unknown names fall back to the client's
                        // default rule, a null rule is skipped, and the first matching strategy
                        // decides the result.
                        if (FeatureToggles.config.rules.containsKey(key)) {
                            rule2 = (Rule) FeatureToggles.config.rules.get(key);
                        } else {
                            rule2 = ToggleClient.defaultRule;
                        }
                        if (rule2 != null && rule2.matches(rule.parameters, context)) {
                            b = true;
                            break;
                        }
                    }
                }
            }
            else {
                b = false;
            }
            // Registers a counter for the feature name only once, so repeated checks keep the
            // existing ToggleCount.
            final HashMap<String, ToggleCount> a = FeatureToggles.config.metrics.bucket.toggles;
            if (!a.containsKey(featureName)) {
                a.put(featureName, new ToggleCount());
            }
        }
        return b;
    }

    public static boolean checkWithUrl(final String featurename, final String url) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The key goes in under both devkey and dev_key, so rules keyed on either parameter name
        // see it.
        if (AutofillSdk.getInstance().getApiKey() != null) {
            hashMap.put("devkey", AutofillSdk.getInstance().getApiKey());
            hashMap.put("dev_key", AutofillSdk.getInstance().getApiKey());
        }
        if (url != null) {
            hashMap.put("url", url);
        }
        return checkFeature(featurename, hashMap);
    }

    public static boolean checkUrlFeature(final String featurename, final String url) {
        boolean checkFeature = true;
        // A null or empty URL skips evaluation and counts as enabled, unlike checkWithUrl, which
        // always evaluates.
        if (url != null && url.length() > 0) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            if (AutofillSdk.getInstance().getApiKey() != null) {
                hashMap.put("dev_key", AutofillSdk.getInstance().getApiKey());
            }
            hashMap.put("url", url);
            checkFeature = checkFeature(featurename, hashMap);
        }
        return checkFeature;
    }

    public final boolean isRefillFieldsEnabled(final String s) {
        boolean checkFeature = true;
        // Same default-on rule as checkUrlFeature, fixed to the EnableRefillFields toggle.
        if (s != null && s.length() > 0) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            if (AutofillSdk.getInstance().getApiKey() != null) {
                hashMap.put("dev_key", AutofillSdk.getInstance().getApiKey());
            }
            hashMap.put("url", s);
            checkFeature = checkFeature("EnableRefillFields", hashMap);
        }
        return checkFeature;
    }
}
