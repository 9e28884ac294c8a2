package com.eldarix.envelope_sdk.views

private const val ANIMATION_MILLISECONDS = 300L
private const val QUERY_PARAM_SHOW_CANCEL_FLOW = "show_cancel"
