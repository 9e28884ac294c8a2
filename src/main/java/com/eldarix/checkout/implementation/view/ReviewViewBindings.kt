/*
 * Checks the child views of SchumerBoxView and TimelineEventView and wraps the ones callers use
 * into SchumerBoxViews and TimelineEventViews. Each function walks a fixed list of ids with
 * ViewBindings.findChildViewById, setting a local id before each lookup. On the first null it
 * breaks out of a labelled do-while(false). Code after that loop runs only on such a break and
 * throws a NullPointerException carrying the resource name of the id that failed. The schumer
 * box's rewards children are searched inside the rewards section, with their own id variable.
 */
package com.eldarix.checkout.implementation.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import checkout.flow.ViewIds
import views.timeline.SchumerBoxViews
import views.timeline.TimelineEventViews

/**
 * The review views' bindings: each looks up the view's required children (the binders throw
 * naming the first missing id) and returns the ones the view reads.
 */
internal fun checkoutReviewSchumerBoxViews(view: SchumerBoxView): SchumerBoxViews {
  // Every lookup below must succeed, in this order; id holds the id last tried, so the failure
  // names the first missing view. Only the four interest views go into the result.
  var id = ViewIds.downpaymentAmount
  // do { } while (false) runs its body exactly once. It exists so that break@bind can jump past
  // the return to the error path below.
  bind@ do {
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.downpaymentTitle
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.downpaymentTooltipIcon
    if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break@bind
    id = ViewIds.footerAmount
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.footerTitle
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.interestAmount
    // Views that go into the result are kept through ?: break@bind. Checked-only views are looked
    // up and discarded, yet a missing one still stops the chain.
    val interestAmount = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
    id = ViewIds.interestRateAmount
    val interestRateAmount = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
    id = ViewIds.interestRateTitle
    val interestRateTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
    id = ViewIds.interestTitle
    val interestTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
    id = ViewIds.rewardsBarrier
    if (ViewBindings.findChildViewById<Barrier>(view, id) == null) break@bind
    id = ViewIds.rewardsSection
    // rewardsSection is kept because the next three lookups search inside it rather than inside
    // view.
    val rewardsSection = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
    // The rewards children are looked up inside the section and fail naming their own id.
    var rewardsId = ViewIds.rewardsAmount
    // break@rewards leaves only this inner loop and lands on the throw built from rewardsId, not
    // on the outer error path.
    rewards@ do {
      if (ViewBindings.findChildViewById<TextView>(rewardsSection, rewardsId) == null) break@rewards
      rewardsId = ViewIds.rewardsTitle
      if (ViewBindings.findChildViewById<TextView>(rewardsSection, rewardsId) == null) break@rewards
      // This requires the rewards section to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view error. After the cast, rewardsSection
      // is smart-cast for the lines that follow.
      rewardsSection as ConstraintLayout
      rewardsId = ViewIds.tooltipIcon
      if (ViewBindings.findChildViewById<ImageView>(rewardsSection, rewardsId) == null) break@rewards
      // title and titleAmount are children of the outer view. Even though this code sits inside
      // the rewards loop, a miss here uses break@bind and reports id.
      id = ViewIds.title
      if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
      id = ViewIds.titleAmount
      if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
      // This line is reached only once all sixteen lookups have found a view.
      return SchumerBoxViews(view, interestAmount, interestRateAmount, interestRateTitle, interestTitle)
    } while (false)
    // getResourceName turns the numeric rewardsId into its package:type/name form, so the message
    // names the inner view that was missing.
    val rewardsName = rewardsSection.resources.getResourceName(rewardsId)
    throw NullPointerException("Missing required view with ID: $rewardsName")
  } while (false)
  // Any break@bind ends up here, and id still holds the lookup that failed. For example, a missing
  // footerTitle leaves id = ViewIds.footerTitle, and the message names it.
  val resourceName = view.resources.getResourceName(id)
  throw NullPointerException("Missing required view with ID: $resourceName")
}

/**
 * Requires twelve children of a timeline row and returns the row together with only bottomLine and
 * topLine. It uses the same single-pass labelled loop as the function above.
 */
internal fun checkoutReviewTimelineEventViews(view: TimelineEventView): TimelineEventViews {
  // Every required child is looked up in turn; the first missing one is reported.
  var id = ViewIds.timelineAmount
  bind@ do {
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.timelineBottomLine
    val bottomLine = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
    id = ViewIds.timelineCancelFuturepayButton
    if (ViewBindings.findChildViewById<Button>(view, id) == null) break@bind
    id = ViewIds.timelineCancelFuturepayWrapper
    if (ViewBindings.findChildViewById<FrameLayout>(view, id) == null) break@bind
    id = ViewIds.timelineCancelNotification
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.timelineCircle
    if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break@bind
    id = ViewIds.timelineDate
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.timelineDetail
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.timelineDetailsLayout
    if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
    id = ViewIds.timelineInstrumentDescription
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.timelineSecondaryDate
    if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
    id = ViewIds.timelineTopLine
    val topLine = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
    // This line is reached only when all twelve lookups found a view.
    return TimelineEventViews(view, bottomLine, topLine)
  } while (false)
  // id is whichever lookup broke the loop. For example, it is timelineCircle if that image is
  // absent, so the message names it.
  val resourceName = view.resources.getResourceName(id)
  throw NullPointerException("Missing required view with ID: $resourceName")
}
