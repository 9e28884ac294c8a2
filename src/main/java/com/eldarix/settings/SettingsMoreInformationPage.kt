package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import ui.settings.bindings.MoreInformationBindings
import ui.settings.bindings.TableCellPairBindings
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.ui.FlowHost
import app.ui.ListView
import app.help.HelpView
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.resources7.StringResources
import settings.ui.MoreInfoFaqPageController
import settings.ui.RateAppClickListener
import settings.ui.SettingsFaqClickListener
import kotlin.LazyThreadSafetyMode

class SettingsMoreInformationPage(
    context: Context,
    attrs: AttributeSet,
    override val flowNavigation: NavigationHost,
    private val versionName: String,
    val presenter: MoreInfoFaqPageController,
    private val refWatcher: RefWatcher
) : LoadingLayout(context, attrs), FlowHost, ListView, HelpView {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MoreInformationBindings.bind(this)
    }

    /**
     * A second binding over the same view, used for the two table cells.
     */
    private val moreInformationViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        TableCellPairBindings.bind(this)
    }

    // HelpView's loading step is the layout's own loading overlay.
    override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the preview this returns before the presenter is given the page or any row is wired.
        if (isInEditMode) {
            return
        }

        presenter.page = this

        moreInformationViewBinding.cellOne.setOnClickListener(SettingsFaqClickListener(this))
        moreInformationViewBinding.cellTwo.setOnClickListener(RateAppClickListener(this))
        val name = StringBuilder()
        name.append(context.getString(StringResources.copyright_text))
        name.append(" | ")
        name.append(context.getString(StringResources.settings_version, versionName))
        binding.titleText.text = name
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
