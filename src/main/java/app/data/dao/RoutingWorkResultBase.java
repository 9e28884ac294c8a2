package app.data.dao;

import records.RoutingWorkResult;

/**
 * Fixes SuspendingMapper's type parameter to RoutingWorkResult for subclasses.
 */
public abstract class RoutingWorkResultBase extends SuspendingMapper<RoutingWorkResult> {
}
