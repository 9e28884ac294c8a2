package com.eldarix.user.education.network.models

/**
 * Interface representing the action that occurs when a CTA of a slide is tapped.
 *
 * @see NetworkAction
 */
sealed interface SlideAction
