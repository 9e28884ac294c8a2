/*
 * Kinds of routing failure; None means that no failure occurred.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

enum class RoutingFailureType { None, SubmissionError, RoutingError, Cancelled, Unknown }
