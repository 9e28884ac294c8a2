/*
 * An analytics event with no fields whose standard name is always the same fixed string.
 */
package app.analytics.guarantee;

import analytics.events5.StandardNamed;

public final class MagicUrlServerErrorResponse implements StandardNamed {
    @Override // analytics.events5.StandardNamed
    public String getStandardName() {
        return "Magic url authentication ServerErrorResponse";
    }
}
