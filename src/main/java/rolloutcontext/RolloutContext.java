package rolloutcontext;

import java.util.Map;

/**
 * What a rollout rule is matched against: the user's id, the session id, the remote address and
 * the caller's attributes (url, dev_key and other dimensions).
 */
public final class RolloutContext {
    public final String userId;
    public final String sessionId;
    public final String remoteAddress;
    public final Map<String, String> attributes;

    public RolloutContext(String userId, String sessionId, String remoteAddress, Map<String, String> attributes) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.remoteAddress = remoteAddress;
        this.attributes = attributes;
    }
}
