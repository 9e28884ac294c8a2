package com.eldarix.checkout.implementation.view

import app.checkout.views.ViewBinderFunction
import app.loans.handlers.ManagePageViewBinder
import views.timeline.SchumerBoxViews
import views.timeline.TimelineEventViews

/**
 * The review views' bindings: each looks up the view's required children (the binders throw
 * naming the first missing id) and returns the ones the view reads.
 */
internal fun checkoutReviewSchumerBoxViews(view: SchumerBoxView): SchumerBoxViews =
  ManagePageViewBinder(view, 1).invoke() as SchumerBoxViews

internal fun checkoutReviewTimelineEventViews(view: TimelineEventView): TimelineEventViews =
  ViewBinderFunction(view, 0).invoke() as TimelineEventViews
