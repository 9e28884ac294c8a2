/*
 * Collects a full SSN for the savings flow and hands it to the presenter together with the path's
 * flow coordinator. The submit button first validates the field. A valid entry hides the keyboard
 * and submits the raw value, while an invalid one shows an error on the field and submits nothing.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import api.ApiError
import app.network.result.ApiResult
import api.ApiValue
import com.eldarix.navigation.ui.widget.LoadingLayout
import databinding.SavingsCollectFullSsnBinding
import id.ColorUtil
import io.reactivex.Single
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.PathResolver
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.string as StringRes
import savings.SavingsSsnPresenter
import ssn.SsnCollectionView
import validation.ValidationUtil

@SuppressLint("ViewConstructor")
class SavingsCollectFullSSNPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenter: SavingsSsnPresenter,
  private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), SsnCollectionView,
  Navigable {

  /**
   * A contract for sending an SSN, whose Single emits an ApiResult carrying either an ApiError or
   * an ApiValue.
   */
  interface SsnSubmitter {
    fun submitSsn(ssn: String): Single<out ApiResult<ApiError, ApiValue>>
  }

  private val path: SavingsCollectFullSSNPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as SavingsCollectFullSSNPath
  }

  private val binding: SavingsCollectFullSsnBinding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsCollectFullSsnBinding.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout editor previews stop here, before the presenter and the button handler are set up.
    if (isInEditMode) {
      return
    }
    presenter.attach(this)
    binding.savingsScreenBtn.setOnActionClick {
      if (binding.confirmPiiFullSsn.isValid()) {
        ColorUtil.hideKeyboard(context)
        val ssn = binding.confirmPiiFullSsn.raw
        // path.flowCoordinator is read at tap time, so the path is only resolved once the user
        // submits.
        presenter.submit(ssn, path.flowCoordinator)
      } else {
        ValidationUtil.showError(
          binding.confirmPiiFullSsn,
          StringRes.savings_collect_ssn_invalid
        )
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The presenter is detached after the base layout's detach, and the view is then handed to the
    // leak watcher.
    presenter.detach()
    refWatcher.watch(this, "Page")
  }
}
