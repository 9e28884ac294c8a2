/*
 * Deep-link action value carrying a category string; equality compares it.
 */
package com.eldarix.superapp.implementation.deeplink

import app.data.providers.DeepLinkAction

data class EducationalStoryAction(val category: String): DeepLinkAction
