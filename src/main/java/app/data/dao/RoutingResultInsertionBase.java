/*
 * Fixes SuspendingMapper's type argument to RoutingResult and adds no members.
 */
package app.data.dao;

import chat.database.RoutingResult;

public abstract class RoutingResultInsertionBase extends SuspendingMapper<RoutingResult> {
}
