/*
 * Turns each UiEvent from the deposit and withdraw form into analytics calls, page-state updates,
 * confirmation requests or navigation. Every branch reads the presenter's formPathParams, whose
 * flow (DEPOSIT or TRANSFER_OUT) picks the page name passed with each tracked interaction. State
 * changes replace the presenter's pageState with a copy of the Loaded state, so most branches
 * require the page to be Loaded already. Choosing a frequency sets a default transfer schedule,
 * and later date or value events overwrite it. SlideToConfirm then sends the stored instrument,
 * frequency key and schedule key, with the amount from the path params, to the use case.
 */
package app.depositwithdraw.handlers

import app.affirm.ui.formatOrdinalDay
import app.depositwithdraw.SheetState
import app.resources.savings.StringIds
import app.savings.depositwithdraw.SavingsFlowType.DEPOSIT
import app.savings.depositwithdraw.SavingsFlowType.TRANSFER_OUT
import app.savings9.SavingsEvents.accountSelectionComplete
import app.savings9.SavingsEvents.confirmDepositDetails
import app.savings9.SavingsEvents.confirmWithdrawalDetails
import app.savings9.SavingsEvents.depositFrequency1st15thEachMonth
import app.savings9.SavingsEvents.depositFrequencyEveryOtherWeek
import app.savings9.SavingsEvents.depositFrequencyMonthly
import app.savings9.SavingsEvents.depositFrequencyOneTime
import app.savings9.SavingsEvents.depositFrequencyWeekly
import app.savings9.SavingsEvents.depositMonthlyDatePicked
import app.savings9.SavingsEvents.depositWeeklyDatePicked
import app.savings9.SavingsEvents.linkNewBankAccountFromSelection
import app.savings9.SavingsEvents.savingsAddMoneyDepositDetailsPage
import app.savings9.SavingsEvents.savingsTransferMoneyBankAccountSelection
import app.savings9.SavingsEvents.savingsTransferMoneyFrequencyMenu
import app.savings9.SavingsEvents.savingsTransferMoneyFrequencyMonthlyDatePicker
import app.savings9.SavingsEvents.savingsTransferMoneyFrequencyWeeklyDatePicker
import app.savings9.SavingsEvents.savingsTransferOutDetailsPage
import app.savings9.SavingsEvents.updateDepositAmountTapped
import app.savings9.SavingsEvents.updateWithdrawalAmountTapped
import app.savings9.SuccessRateMoneyDeposit
import app.savings9.SuccessRateMoneyWithdraw
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItemValuesItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.BIWEEKLY_1_AND_15
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.EVERY_OTHER_WEEK
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.MONTHLY
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.ONE_TIME
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.SupportedFrequency.WEEKLY
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter.UiEvent
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileRequest
import com.eldarix.savings.v2.network.money.PostDepositConfirmMobileRequestFrequency
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileRequest
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileRequestFrequency
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import navigation3.NavigationMode.REPLACE_CURRENT

/**
 * Handler for UiEvent events from the Deposit, Withdraw form UI.
 *
 * Tracks interactions, updates the page state, confirms deposits and
 * transfers out, and navigates to the amount input and bank account linking.
 */
internal class UiEventHandler(
  private val viewModel: DepositWithdrawFormPresenter
) : (UiEvent) -> Unit {
  /**
   * Being a (UiEvent) -> Unit lets the presenter pass this object anywhere a plain callback is
   * expected. Each event is handled synchronously on the calling thread. The one exception is the
   * confirm request, whose result arrives later on the UI scheduler.
   */
  override operator fun invoke(event: UiEvent) {
    // Read once per event, so every branch sees the same flow, amount and metadata for the whole
    // call.
    val params = viewModel.formPathParams
    when (event) {
      is UiEvent.SelectValidInstrument -> {
        // Picks the page name for the same accountSelectionComplete element, so the two flows are
        // reported separately.
        when (params.flow) {
          TRANSFER_OUT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = accountSelectionComplete,
              page = savingsTransferOutDetailsPage
            )
          }
          DEPOSIT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = accountSelectionComplete,
              page = savingsAddMoneyDepositDetailsPage
            )
          }
        }

        // This cast throws ClassCastException unless the page is Loaded. copy keeps every other
        // field, such as the chosen frequency, and replaces only the instrument.
        val pageState = viewModel.pageState as DepositWithdrawFormPageState.Loaded
        viewModel.pageState =
          pageState.copy(selectedInstrument = SelectedInstrument.ValidInstrument(event.instrument))
      }
      is UiEvent.SelectFrequency -> {
        // The selected frequency always replaces the old one, and the schedule is reset to a
        // default that depends on the frequency key.
        val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
        val selectedItem = event.frequencyItem
        // Each branch records its own tracking element and then yields the default schedule.
        // WEEKLY and EVERY_OTHER_WEEK use the item's first value. ONE_TIME uses today's date,
        // MONTHLY uses day 1, and any other key uses null.
        val modifiedSelectedItemValue = if (selectedItem.key == WEEKLY.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyWeekly,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyWeekly,
                page = savingsTransferOutDetailsPage
              )
            }
          }
          // get(0) throws if the server sent a weekly item with an empty values list, so that list
          // must hold at least one entry.
          val firstValue = selectedItem.values.get(0)
          firstValue
        } else if (selectedItem.key == EVERY_OTHER_WEEK.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyEveryOtherWeek,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyEveryOtherWeek,
                page = savingsTransferOutDetailsPage
              )
            }
          }
          val firstValue = selectedItem.values.get(0)
          firstValue
        } else if (selectedItem.key == ONE_TIME.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyOneTime,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyOneTime,
                page = savingsTransferOutDetailsPage
              )
            }
          }
          // The one-time schedule value is today's date formatted as yyyy-MM-dd in the US locale, so
          // the digits stay machine-readable. Its label is the localized "today" string.
          val today = Calendar.getInstance().time
          val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
          val approvedDate = dateFormat.format(today)
          FrequencyItemValuesItem(
            title = viewModel.context.getString(StringIds.savings_today),
            key = approvedDate
          )
        } else if (selectedItem.key == MONTHLY.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyMonthly,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequencyMonthly,
                page = savingsTransferOutDetailsPage
              )
            }
          }
          // Monthly starts on day 1. The key becomes "1" and the label comes from
          // formatOrdinalDay(1, context). A later SelectDate event replaces both.
          val dayOfMonth = 1
          val label = formatOrdinalDay(dayOfMonth, viewModel.context)
          val value = dayOfMonth.toString()
          FrequencyItemValuesItem(
            title = label,
            key = value
          )
        } else if (selectedItem.key == BIWEEKLY_1_AND_15.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequency1st15thEachMonth,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositFrequency1st15thEachMonth,
                page = savingsTransferOutDetailsPage
              )
            }
          }
          // No schedule is stored for the 1st-and-15th frequency. At confirm time a null schedule
          // is sent as an empty value string.
          null
        } else {
          // A frequency key outside the five known ones still becomes the selected frequency, but
          // with no schedule.
          null
        }
        // Both fields are written in one copy, so the page never pairs a new frequency with the
        // previous frequency's schedule.
        viewModel.pageState = state.copy(
          selectedFrequency = selectedItem,
          selectedTransferSchedule = modifiedSelectedItemValue
        )
      }
      is UiEvent.SelectFrequencyValuesItem -> {
        // Only the schedule changes here, and selectedFrequency stays as it was. The pageState
        // read back below therefore has the same frequency that was chosen before this event.
        val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
        val selectedFrequencyValuesItem = event.frequencyItemValuesItem
        viewModel.pageState =
          state.copy(selectedTransferSchedule = selectedFrequencyValuesItem)
        // Both weekly and every-other-week selections record the depositWeeklyDatePicked element.
        // A value picked under any other frequency is stored but not tracked.
        if ((viewModel.pageState as DepositWithdrawFormPageState.Loaded).selectedFrequency.key == WEEKLY.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositWeeklyDatePicked,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositWeeklyDatePicked,
                page = savingsTransferOutDetailsPage
              )
            }
          }
        } else if ((viewModel.pageState as DepositWithdrawFormPageState.Loaded).selectedFrequency.key == EVERY_OTHER_WEEK.key) {
          when (params.flow) {
            DEPOSIT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositWeeklyDatePicked,
                page = savingsAddMoneyDepositDetailsPage
              )
            }
            TRANSFER_OUT -> {
              viewModel.trackingGateway.trackInteraction(
                elementName = depositWeeklyDatePicked,
                page = savingsTransferOutDetailsPage
              )
            }
          }
        }
      }
      is UiEvent.SelectDate -> {
        // The monthly date picker records the same element for both flows, and only the page name
        // differs.
        when (params.flow) {
          DEPOSIT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = depositMonthlyDatePicked,
              page = savingsAddMoneyDepositDetailsPage
            )
          }
          TRANSFER_OUT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = depositMonthlyDatePicked,
              page = savingsTransferOutDetailsPage
            )
          }
        }

        val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
        // The day number is used for both label and key. For example, date 15 gives key "15" and
        // the label formatOrdinalDay(15, context).
        val dayOfMonth = event.date
        val label = formatOrdinalDay(dayOfMonth, viewModel.context)
        val value = dayOfMonth.toString()
        viewModel.pageState = state.copy(
          selectedTransferSchedule = FrequencyItemValuesItem(
            title = label,
            key = value
          )
        )
      }

      is UiEvent.SlideToConfirm -> {
        // The performance trace starts before the request is built, so its timing covers the full
        // confirm round trip. The matching trace is ended outside this method.
        when (params.flow) {
          DEPOSIT -> {
            viewModel.primaryTrace = viewModel.performanceTracker.startTrace(SuccessRateMoneyDeposit.INSTANCE)
            // Confirming requires a Loaded page whose selectedInstrument is a ValidInstrument.
            // Otherwise one of the two casts throws before any request is sent.
            val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
            // Adding the subscription to disposables lets the presenter cancel an in-flight
            // confirm when it is torn down. The request runs on ioScheduler, and
            // ConfirmErrorHandler or DepositConfirmHandler is called back on uiScheduler. The
            // frequency value is the schedule key or "" when none is set, as with 1st-and-15th.
            viewModel.disposables += viewModel.depositWithdrawUseCase
              .confirmDeposit(
                PostDepositConfirmMobileRequest(
                  instrumentAri = (state.selectedInstrument as SelectedInstrument.ValidInstrument).instrument.instrumentAri,
                  amountInCents = params.amount.amountInCents,
                  frequency = PostDepositConfirmMobileRequestFrequency(
                    key = state.selectedFrequency.key,
                    value = state.selectedTransferSchedule?.key ?: ""
                  ),
                  attemptId = state.attemptId
                )
              )
              .subscribeOn(viewModel.ioScheduler)
              .observeOn(viewModel.uiScheduler)
              .subscribeBy(
                onError = ConfirmErrorHandler(viewModel),
                onSuccess = DepositConfirmHandler(viewModel)
              )
            // The interaction is recorded right after subscribing, without waiting for the server
            // to answer, so it counts attempts rather than successes.
            viewModel.trackingGateway.trackInteraction(
              elementName = confirmDepositDetails,
              page = savingsAddMoneyDepositDetailsPage
            )
          }
          TRANSFER_OUT -> {
            // Transfers out use secondaryTrace, so a deposit trace held in primaryTrace is not
            // overwritten.
            viewModel.secondaryTrace = viewModel.performanceTracker.startTrace(SuccessRateMoneyWithdraw.INSTANCE)
            val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
            // Same request shape and threading as the deposit branch, but sent through
            // confirmTransferOut, with success routed to TransferOutConfirmHandler. The shared
            // ConfirmErrorHandler deals with failures from both flows.
            viewModel.disposables += viewModel.depositWithdrawUseCase
              .confirmTransferOut(
                PostTransferOutConfirmMobileRequest(
                  instrumentAri = (state.selectedInstrument as SelectedInstrument.ValidInstrument).instrument.instrumentAri,
                  amountInCents = params.amount.amountInCents,
                  frequency = PostTransferOutConfirmMobileRequestFrequency(
                    key = state.selectedFrequency.key,
                    value = state.selectedTransferSchedule?.key ?: ""
                  ),
                  attemptId = state.attemptId
                )
              )
              .subscribeOn(viewModel.ioScheduler)
              .observeOn(viewModel.uiScheduler)
              .subscribeBy(
                onError = ConfirmErrorHandler(viewModel),
                onSuccess = TransferOutConfirmHandler(viewModel)
              )
            viewModel.trackingGateway.trackInteraction(
              elementName = confirmWithdrawalDetails,
              page = savingsTransferOutDetailsPage
            )
          }
        }
      }
      is UiEvent.PlaidUpdateMode -> {
        // The Plaid item id from the event is passed unchanged to the presenter, which starts the
        // update flow for it.
        viewModel.startUpdateMode(event.plaidItemId)
      }
      UiEvent.DismissErrorDialog -> {
        val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
        // Closing the error dialog also clears slideCtaLoading, so the form no longer reports a
        // submission in progress.
        viewModel.pageState = state.copy(
          showErrorDialog = false,
          slideCtaLoading = false
        )
      }
      is UiEvent.BottomSheetShown -> {
        // The cast runs before the sheet type is checked, so any BottomSheetShown event needs a
        // Loaded page, even for sheets that never read the state.
        val state = viewModel.pageState as DepositWithdrawFormPageState.Loaded
        // Only the first matching sheet is tracked. FrequencyItemSelectionSheet is matched by
        // type, and the other sheets by equality with a single value.
        when {
          event.bottomSheetContent == SheetState.AccountSelectionSheet -> {
            when (params.flow) {
              DEPOSIT -> {
                viewModel.trackingGateway.trackInteraction(
                  elementName = savingsTransferMoneyBankAccountSelection,
                  page = savingsAddMoneyDepositDetailsPage
                )
              }
              TRANSFER_OUT -> {
                viewModel.trackingGateway.trackInteraction(
                  elementName = savingsTransferMoneyBankAccountSelection,
                  page = savingsTransferOutDetailsPage
                )
              }
            }
          }
          event.bottomSheetContent is SheetState.FrequencyItemSelectionSheet -> {
            // Opening the item sheet is tracked only under WEEKLY. Under any other frequency,
            // showing this sheet records nothing.
            if (state.selectedFrequency.key == WEEKLY.key) {
              when (params.flow) {
                DEPOSIT -> {
                  viewModel.trackingGateway.trackInteraction(
                    elementName = savingsTransferMoneyFrequencyWeeklyDatePicker,
                    page = savingsAddMoneyDepositDetailsPage
                  )
                }
                TRANSFER_OUT -> {
                  viewModel.trackingGateway.trackInteraction(
                    elementName = savingsTransferMoneyFrequencyWeeklyDatePicker,
                    page = savingsTransferOutDetailsPage
                  )
                }
              }
            }
          }
          event.bottomSheetContent == SheetState.FrequencySelectionSheet -> {
            when (params.flow) {
              DEPOSIT -> {
                viewModel.trackingGateway.trackInteraction(
                  elementName = savingsTransferMoneyFrequencyMenu,
                  page = savingsAddMoneyDepositDetailsPage
                )
              }
              TRANSFER_OUT -> {
                viewModel.trackingGateway.trackInteraction(
                  elementName = savingsTransferMoneyFrequencyMenu,
                  page = savingsTransferOutDetailsPage
                )
              }
            }
          }
          event.bottomSheetContent == SheetState.MonthDateSelectionSheet -> {
            when (params.flow) {
              DEPOSIT -> {
                viewModel.trackingGateway.trackInteraction(
                  elementName = savingsTransferMoneyFrequencyMonthlyDatePicker,
                  page = savingsAddMoneyDepositDetailsPage
                )
              }
              TRANSFER_OUT -> {
                viewModel.trackingGateway.trackInteraction(
                  elementName = savingsTransferMoneyFrequencyMonthlyDatePicker,
                  page = savingsTransferOutDetailsPage
                )
              }
            }
          }
        }
      }
      UiEvent.BackClick -> {
        // Going back only asks the view to show its empty state. Page state is left as it is.
        viewModel.view.showEmpty()
      }
      UiEvent.EditAmount -> {
        when (params.flow) {
          DEPOSIT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = updateDepositAmountTapped,
              page = savingsAddMoneyDepositDetailsPage
            )
          }
          TRANSFER_OUT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = updateWithdrawalAmountTapped,
              page = savingsTransferOutDetailsPage
            )
          }
        }

        // The frequency data travels to the amount screen, so the user's choices survive editing
        // the amount.
        val frequencyState = params.frequencyState
        val pageState = viewModel.pageState
        // Both states must be Loaded. The copy then carries the current page's frequency list,
        // selected frequency and schedule in place of the values first passed in through the path
        // params.
        val frequencyStateWithoutInstrumentStatus = if (frequencyState is FrequencyState.Loaded &&
          pageState is DepositWithdrawFormPageState.Loaded
        ) {
          frequencyState.copy(
            frequencies = pageState.frequencies,
            selectedFrequency = pageState.selectedFrequency,
            selectedTransferSchedule = pageState.selectedTransferSchedule
          )
        } else {
          // If either state is not yet Loaded, the amount screen gets no frequency data at all.
          FrequencyState.Empty
        }

        // REPLACE_CURRENT puts the amount screen in place of this form instead of stacking on top
        // of it. The metadata and amount from the path params are passed back unchanged.
        viewModel.view.showItem(
          viewModel.amountPathProvider.createAmountPath(
            params.depositWithdrawMetadata,
            params.amount,
            frequencyStateWithoutInstrumentStatus
          ),
          REPLACE_CURRENT
        )
      }
      // This branch only records the interaction under the current flow's page name. Nothing else
      // happens for this event within this method.
      UiEvent.LinkNewBankAccount -> {
        when (params.flow) {
          DEPOSIT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = linkNewBankAccountFromSelection,
              page = savingsAddMoneyDepositDetailsPage
            )
          }
          TRANSFER_OUT -> {
            viewModel.trackingGateway.trackInteraction(
              elementName = linkNewBankAccountFromSelection,
              page = savingsTransferOutDetailsPage
            )
          }
        }
      }
      // This event and LaunchFenreRel both open Plaid Link, and neither records a tracking event.
      UiEvent.SelectNoInstrument -> {
        // Choosing no instrument goes straight to the presenter's initiatePlaidFlow, the same call
        // made for InitiatePlaidFlow below.
        viewModel.initiatePlaidFlow()
      }
      UiEvent.InitiatePlaidFlow -> {
        viewModel.initiatePlaidFlow()
      }
    }
  }
}
