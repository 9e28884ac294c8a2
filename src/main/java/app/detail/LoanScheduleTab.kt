/*
 * Renders a loan's schedule tab as one vertically scrolling column whose sections are built in a
 * fixed top-to-bottom order from the fields of the schedule model. Each optional section appears
 * only when its field is non-null. Message text is styled through the copy span factory, and
 * toMessageStyle maps each message's level to a banner severity. The seen callbacks wrap
 * trackEvent so that analytics are reported when the column or a banner is seen. The action
 * callbacks are handed to child sections unchanged.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import affirm.theme.LocalCustomDimensions
import analytics.constants.AnalyticsEvent2
import app.copy.render.CopySpanFactory
import app.loans.ui2.showBannerCarousel as BannerCarousel
import app.loans.ui3.StringResIds
import app.ui.notice.NoticeBanner
import compose.NoticeRow
import compose.NoticeSize
import app.ui.notice.Severity
import app.ui.scaffold.ContentContainer
import app.ui2.ScheduleTab as ScheduleTab2
import app.detail.ImpressionTrackingClick
import app.detail.ImpressionEventAction
import app.capture.onSeen
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.BannerModuleData
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.LoanMessage
import com.eldarix.loans.network.purchaseManagement.MessageLevel

/**
 * bannerData arrives separately from schedule but is drawn right after the carousel.
 * defaultImpTrackContext is passed unchanged to the instrument, autopay and tip sections.
 */
@Composable
fun ScheduleUi(
  schedule: ScheduleTab2,
  bannerData: BannerModuleData?,
  affirmCopyToAnnotatedStringMapper: CopySpanFactory,
  detailActionTapped: (Action) -> Unit,
  trackEvent: (AnalyticsEvent2) -> Unit,
  onCtaClick: (InteractionTrackerEvent?, Action) -> Unit,
  onCtaCloseButtonClick: (String) -> Unit,
  defaultImpTrackContext: Int,
) {
  val customDimensions = LocalCustomDimensions.current
  // The onSeen lambda is remembered with schedule and trackEvent as keys, so recomposition reuses
  // one instance until either key changes. A new schedule therefore builds a fresh
  // PageViewTrackingClick.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .onSeen(remember(schedule, trackEvent) { { PageViewTrackingClick(schedule, trackEvent).invoke(); Unit } })
      .testTag("LoanScheduleTab"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Carousel
    schedule.carouselBanners?.takeIf { it.isNotEmpty() }?.let { carouselBanners ->
      BannerCarousel(
        banners = carouselBanners,
        onImpression = remember(trackEvent) { ImpressionTrackerAdapter(trackEvent) },
        onButtonClick = onCtaClick,
        onCloseButtonClick = onCtaCloseButtonClick,
        modifier = Modifier.padding(
          top = customDimensions.screenVerticalSmallMargin,
        ),
      )
    }
    // Banner module message
    bannerData?.let {
      val customDimensions = LocalCustomDimensions.current
      // Neither top banner can be dismissed, so onDismiss is a no-op. Their severity comes from
      // the message level.
      NoticeBanner(
        body = affirmCopyToAnnotatedStringMapper.buildStyled(it.message.text),
        onDismiss = {},
        onSeen = remember(it, trackEvent) { { ImpressionTrackingClick(it, trackEvent).invoke(); Unit } },
        modifier = Modifier.padding(
          horizontal = customDimensions.screenHorizontalMargin,
          vertical = customDimensions.screenVerticalSmallMargin
        ),
        severity = it.message.toMessageStyle(),
        dismissable = false
      )
    }

    // Schedule message
    schedule.scheduleMessage?.let {
      // This banner reports its impression through ImpressionEventAction, while the banner-module
      // banner above uses ImpressionTrackingClick.
      NoticeBanner(
        body = affirmCopyToAnnotatedStringMapper.buildStyled(it.message.text),
        onDismiss = {},
        onSeen = remember(it, trackEvent) { { ImpressionEventAction(it, trackEvent).invoke(); Unit } },
        modifier = Modifier.padding(
          horizontal = customDimensions.screenHorizontalMargin,
          vertical = customDimensions.screenVerticalSmallMargin
        ),
        severity = it.message.toMessageStyle(),
        dismissable = false
      )
    }

    schedule.instrument?.let {
      ShowInstrumentData(
        data = it,
        modifier = Modifier.padding(
          horizontal = customDimensions.screenHorizontalMargin,
          vertical = customDimensions.screenVerticalSmallMargin
        ),
        iconStyle = defaultImpTrackContext
      )
    }

    // The heading and the progress bar are drawn only together. The heading's extra-small bottom
    // padding keeps it close to the bar, which supplies the small gap below.
    schedule.paymentProgress?.let { progress ->
      NoticeRow(
        title = stringResource(StringResIds.loan_detail_progress_overview),
        size = NoticeSize.SMALL,
        modifier = Modifier.padding(
          start = customDimensions.screenHorizontalMargin,
          end = customDimensions.screenHorizontalMargin,
          top = customDimensions.screenVerticalSmallMargin,
          bottom = customDimensions.screenVerticalXSmallMargin,
        )
      )
      renderProgress(
        progress,
        Modifier.padding(
          start = customDimensions.screenHorizontalMargin,
          end = customDimensions.screenHorizontalMargin,
          bottom = customDimensions.screenVerticalSmallMargin,
        ),
      )
    }
    // The autopay section receives detailActionTapped as its make-payment callback. Its bottom
    // padding is extra-small because the timeline heading adds its own top margin.
    schedule.autopay?.let {
      AutopaySection(
        autopay = it,
        makePaymentTapped = detailActionTapped,
        modifier = Modifier.padding(
          start = customDimensions.screenHorizontalMargin,
          end = customDimensions.screenHorizontalMargin,
          bottom = customDimensions.screenVerticalXSmallMargin,
        ),
        icon = defaultImpTrackContext
      )
    }

    // Unlike the sections above, the timeline heading and its container are always drawn.
    NoticeRow(
      title = stringResource(StringResIds.loan_detail_plan_timeline),
      size = NoticeSize.SMALL,
      modifier = Modifier.padding(
        start = customDimensions.screenHorizontalMargin,
        end = customDimensions.screenHorizontalMargin,
        top = customDimensions.screenVerticalSmallMargin,
        bottom = customDimensions.screenVerticalXSmallMargin,
      )
    )
    ContentContainer(
      modifier = Modifier.padding(
        start = customDimensions.screenHorizontalMargin,
        end = customDimensions.screenHorizontalMargin,
        bottom = customDimensions.screenVerticalSmallMargin,
      )
    ) {
      Column(
        modifier = Modifier.padding(customDimensions.screenHorizontalSmallMargin)
      ) {
        // Inside this block, timelineMessage and events are read from schedule.timeline.
        with(schedule.timeline) {
          timelineMessage?.let {
            // The timeline message is always drawn as NEUTRAL, whatever its level. This differs
            // from the top banners, which map the level.
            NoticeBanner(
              body = affirmCopyToAnnotatedStringMapper.buildStyled(it.message.text),
              onDismiss = {},
              onSeen = remember(it, trackEvent) { { ImpressionEventAction(it, trackEvent).invoke(); Unit } },
              modifier = Modifier.padding(
                start = customDimensions.screenHorizontalMargin,
                end = customDimensions.screenHorizontalMargin,
                bottom = customDimensions.screenVerticalSmallMargin,
              ),
              severity = Severity.NEUTRAL,
              dismissable = false
            )
          }

          // Each event learns whether it is first or last. With three events, index 0 gets first
          // true and last false, and index 2 gets last true. A single event gets both true. An
          // empty list draws nothing.
          events.forEachIndexed { index, e ->
            TimelineEventItem(
              e,
              Modifier,
              index == 0,
              index == events.size - 1,
              detailActionTapped,
            )
          }
        }

        // The tip is placed after the events inside the same container, with a small top gap.
        schedule.tip?.let { tip -> TipSection(tip, Modifier.padding(top = customDimensions.screenVerticalXSmallMargin), defaultImpTrackContext) }
      }
    }
  }
}

/**
 * Maps message levels to severities: INFO becomes NEUTRAL, and WARN and ALERT both become
 * CRITICAL. The when has no else branch, so any new MessageLevel needs its own branch here.
 */
fun LoanMessage.toMessageStyle() = when (this.level) {
  MessageLevel.INFO -> Severity.NEUTRAL
  MessageLevel.WARN, MessageLevel.ALERT -> Severity.CRITICAL
}
