/*
 * Builds a text view that shows a live countdown to endDate, using a template read from XML
 * attributes. Each restart disposes the previous subscription and then subscribes a new one. That
 * subscription runs on the io scheduler and writes the text on the ui scheduler. Restarts happen
 * when endDate changes or the view is attached, and detaching stops the countdown.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.capture.Countdown
import app.carousel.NoOpErrorConsumer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import app.resources8.StyleableIds

class CountDownTimerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val clock: datetime.Clock,
  private val locale: Locale
) : AppCompatTextView(context, attrs) {
  /**
   * The countdown restarts only when the new date differs from the old one. Assigning the same
   * date again does nothing.
   */
  private val endDateDelegate = Delegates.observable(null as Date?) { _, old, new ->
    if (old != new) startCountDown()
  }
  var endDate: Date? by endDateDelegate
  private val countDownTemplate: String
  @JvmField internal var timerDisposable: Disposable? = null

  init {
    val a = context.obtainStyledAttributes(attrs, StyleableIds.CountDownTimerView)
    // If the attribute is missing, the template is empty.
    countDownTemplate = a.getString(StyleableIds.CountDownTimerView_countDownTemplate) ?: ""

    a.recycle()
  }

  private fun startCountDown() {
    // Disposing first guarantees that at most one subscription writes to the text.
    timerDisposable?.dispose()
    // If endDate is null, the timer stays stopped and the last text shown remains.
    endDate?.let { expiration ->
      timerDisposable = Countdown(countDownTemplate, clock = clock, locale = locale, flags = 0)
          .countdownTo(expiration)
          // Run countdown on the background scheduler and then map each value to the text view.
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doFinally {
            // This clears the field on completion, on error or on disposal, so a finished
            // countdown leaves no stale handle behind.
            timerDisposable = null
          }
          .subscribe({ text = it }, NoOpErrorConsumer)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A restart is needed here because onDetachedFromWindow disposed the earlier subscription.
    startCountDown()
  }

  override fun onDetachedFromWindow() {
    timerDisposable?.dispose()
    super.onDetachedFromWindow()
  }
}
