/*
 * Outcomes a routed work item can report: assigned, accepted, declined or closed.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingWorkType { Assigned, Accepted, Declined, Closed }
