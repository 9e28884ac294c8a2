/*
 * RecyclerView adapter that shows savings instruments as TableCellView rows, followed by one
 * trailing row for adding an ACH account. Every row uses the same holder type, created with a bank
 * icon, and onBindViewHolder decides from the position whether to bind an instrument or the add
 * row. Instrument rows get a title, an account type subtitle and a status label or icon, and
 * report clicks to the page through onInstrumentSelected. The add row passes the page to
 * SelectInstrumentRowClickListener instead. Both paths set the divider style and the right icon
 * visibility, so a recycled cell does not keep the look of the row it showed before.
 */
package app.savings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.capture.ContextUtils
import app.resources4.ResourceIds
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.api.network.models.SavingsInstrument.AccountType
import com.eldarix.savings.api.network.models.SavingsInstrument.VerificationStatus
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import com.eldarix.ui.widget.TableCellView
import com.eldarix.ui.widget.TableCellView.DividerStyle

class InstrumentListAdapter(
  private val instruments: List<SavingsInstrument>,
  private val callbacks: SavingsSelectInstrumentPage,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * viewType is ignored: the add row and instrument rows all start as the same bank-icon cell, and
   * binding alone decides their content.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val cell: TableCellView = TableCellView(context = parent.context, leftIcon = ResourceIds.icon_bank)
    return InstrumentViewHolder(cell)
  }

  // One extra row after the instruments for adding a new account.
  override fun getItemCount() = instruments.size + 1

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast cannot fail here because onCreateViewHolder only returns InstrumentViewHolder.
    holder as InstrumentViewHolder

    // Positions 0 until size map to instruments, and position == size is the add row; with an
    // empty list the only row, position 0, is the add row.
    val instrument = if (position == instruments.size) null else instruments[position]
    val context = holder.itemView.context
    val resources = context.resources

    with(holder.itemView as TableCellView) {
      if (instrument != null) {
        // Restores the cell's original divider, because this cell may earlier have been bound as
        // the add row with DIVIDER_FULL.
        bottomDividerStyle = holder.defaultDividerStyle
        setTitle(instrument.title)

        // Only Savings and Checking have a subtitle string; any other account type yields null,
        // and the subtitle view is hidden.
        val accountTypeRes = when (instrument.accountTypeEnum) {
          AccountType.Savings -> StringResources.savings_instrument_select_page_savings_account
          AccountType.Checking -> StringResources.savings_instrument_select_page_checking_account
          else -> null
        }

        if (accountTypeRes != null) {
          setSubtitle(resources.getString(accountTypeRes))
        } else {
          binding.tableCellSubHeader.visibility = View.GONE
        }

        // Gray is the default right text colour; the pending, attention and failed branches below
        // replace it with yellow or red.
        setRightTextColor(ContextUtils.getThemeColor(ResourceIds.gray40, context))

        // ACTIVE shows an accent checkmark; the two pending statuses show yellow pending text;
        // manual microdeposit verification, Plaid verification and login update show red
        // needs-attention text; failed or unmatched microdeposits and UNKNOWN show red failed
        // text.
        when (instrument.status) {
          VerificationStatus.ACTIVE -> {
            // Hides any right text that a recycled cell may still show before switching to the
            // icon.
            hideRightContent()
            setRightIconTint(ResourceIds.icon_circle_checkmark, ResourceIds.icon_content_accent_theme)
            setRightIconVisible(true)
          }
          VerificationStatus.PENDING -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_pending))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.yellow60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.NEEDS_PLAID_VERIFICATION -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_needs_attention))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.UPDATE_LOGIN -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_needs_attention))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.PENDING_AUTOMATIC_MICRODEPOSIT_VERIFICATION -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_pending))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.yellow60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.PENDING_MANUAL_VERIFICATION_OF_MICRODEPOSITS -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_needs_attention))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.FAILED_MICRODEPOSITS -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_failed))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.POSITIVE_UNMATCH -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_failed))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.VERIFIED_UNMATCH -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_failed))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
          VerificationStatus.UNKNOWN -> {
            setRightText(resources.getString(StringResources.savings_instrument_select_page_failed))
            setRightTextColor(ContextUtils.getThemeColor(ResourceIds.red60, context))
            setRightIconVisible(false)
          }
        }

        // instrument is smart-cast to non-null in this branch, so the callback always receives an
        // actual instrument.
        setOnClickListener { callbacks.onInstrumentSelected(instrument) }
      } else {
        // The add row always uses a full-width divider, while instrument rows keep the divider the
        // cell was created with.
        bottomDividerStyle = DividerStyle.DIVIDER_FULL
        setTitle(resources.getString(StringResources.savings_instrument_select_page_add_ach))
        setSubtitle(resources.getString(StringResources.savings_instrument_select_page_plaid_subtitle))
        hideRightContent()
        setRightIconTint(ResourceIds.icon_disclosure_right, ResourceIds.icon_content_neutral_theme)
        setRightIconVisible(true)

        setOnClickListener(SelectInstrumentRowClickListener(callbacks))
      }
    }
  }

  /**
   * Plain holder; binding reaches the cell through itemView and casts it back to TableCellView.
   */
  inner class InstrumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // The divider style the cell had when created, restored for instrument rows.
    val defaultDividerStyle = (view as TableCellView).bottomDividerStyle
  }
}
