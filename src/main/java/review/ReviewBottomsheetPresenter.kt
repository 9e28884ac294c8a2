package review

/** The answers of the review prompt that a page hands on to its presenter. */
interface ReviewBottomsheetPresenter {
  fun onDismissed()

  /** The user enjoys the app. */
  fun onPositive()

  /** The user does not enjoy the app. */
  fun onNegative()

  fun onRateClicked()

  fun onFeedbackClicked()

  /** The user put the rating or the feedback off. */
  fun onLaterClicked()
}
