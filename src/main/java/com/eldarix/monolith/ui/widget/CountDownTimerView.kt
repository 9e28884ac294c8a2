/*
 * Shows a live countdown toward endDate as this view's text, driven by an Rx stream built from a
 * template attribute and the injected clock and locale. The stream starts when the view attaches
 * and whenever endDate changes to a different value, and it is disposed when the view detaches.
 * Each start first disposes any running stream, so only one stream writes the text at a time.
 */
package com.eldarix.monolith.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import aa.CountDownStream
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.Locale
import k5.StyleableRes
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.eldarix.pf_android_sdk.Logger
import datetime.Clock

/**
 * A TextView that supports a count-down timer.
 *
 * The countdown text is built from the countDownTemplate attribute and runs until [endDate].
 */
@SuppressLint("ViewConstructor")
internal class CountDownTimerView(
  context: Context,
  attrs: AttributeSet,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val clock: Clock,
  private val locale: Locale
) : AppCompatTextView(context, attrs) {
  private var timerDisposable: Disposable? = null

  /**
   * The delegate reacts only to real changes, so assigning the same date again keeps the current
   * stream running.
   */
  var endDate: Date? by EndDateObserver(this, null)
  private val countDownTemplate: String

  init {
    val styledAttributes = context.obtainStyledAttributes(attrs, StyleableRes.CountDownTimerView)

    // A missing attribute gives an empty template rather than null.
    countDownTemplate =
      styledAttributes.getString(StyleableRes.CountDownTimerView_countDownTemplate) ?: ""
    styledAttributes.recycle()
  }

  private fun startCountDown() {
    timerDisposable?.dispose()
    // With a null endDate the previous stream is still disposed, and the text keeps whatever it
    // last showed.
    endDate?.let { date ->
      timerDisposable = CountDownStream(countDownTemplate, clock, locale)
        .forDate(date)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doFinally { timerDisposable = null }
        .subscribe({ text = it }) { Logger.error(it.message) }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    startCountDown()
  }

  override fun onDetachedFromWindow() {
    // Disposing before super stops further text updates once the view is detached.
    timerDisposable?.dispose()
    super.onDetachedFromWindow()
  }

  private class EndDateObserver(
    private val itemView: CountDownTimerView,
    initialValue: Date?
  ) : ObservableProperty<Date?>(initialValue) {

    override fun afterChange(
      property: KProperty<*>,
      oldValue: Date?,
      newValue: Date?
    ) {
      if (oldValue != newValue) {
        itemView.startCountDown()
      }
    }
  }
}
