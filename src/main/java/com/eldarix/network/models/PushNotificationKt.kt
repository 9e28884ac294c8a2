/*
 * Map keys that pushNotificationFromData reads from a notification's data.
 */
package com.eldarix.network.models

const val DISCRIMINATOR: String = "template_id"

const val MESSAGE_ARI: String = "msg_ari"

const val TITLE: String = "title"

const val BODY: String = "body"

const val URL: String = "url"
