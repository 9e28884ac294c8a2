package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** A record the service wrote from a form. */
data class RecordResult(val id: String, val type: String?, val values: Map<String, String>?)
