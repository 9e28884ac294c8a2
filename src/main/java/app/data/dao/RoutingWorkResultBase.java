/*
 * Abstract base that fixes SuspendingMapper's type parameter to RoutingWorkResult.
 */
package app.data.dao;

import chat.database.RoutingWorkResult;

public abstract class RoutingWorkResultBase extends SuspendingMapper<RoutingWorkResult> {
}
