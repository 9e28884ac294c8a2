/*
 * Supplies the pages of a ViewPager with three fixed education pages. Their texts are resolved
 * from string resources once, when the adapter is built. For each position, the pager calls
 * instantiateItem, which inflates a layout, fills in the title and description, starts that page's
 * Lottie animation and attaches the view. Each page's inflated view is also its key object, which
 * is what isViewFromObject and destroyItem rely on.
 */
package app.browser.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.pager.ViewPagerAdapter
import com.airbnb.lottie.LottieAnimationView

internal class AutomagicalEducationPagerAdapter(
    private val context: Context,
    merchantName: String,
) : ViewPagerAdapter() {
    /**
     * The list order is the page order. Only the first description is formatted with the merchant
     * name.
     */
    private val items = arrayListOf(
        AutomagicalEducationItem(
            title = context.getString(R.string.browser_automagical_transactions_info_1_title),
            description = context.getString(
                R.string.browser_automagical_transactions_info_1_description,
                merchantName
            ),
            resourceId = MiscResourceIds.automagical_education_1_rebrand
        ),
        AutomagicalEducationItem(
            title = context.getString(R.string.browser_automagical_transactions_info_2_title),
            description = context.getString(R.string.browser_automagical_transactions_info_2_description),
            resourceId = MiscResourceIds.automagical_education_2_rebrand
        ),
        AutomagicalEducationItem(
            title = context.getString(R.string.browser_automagical_transactions_info_3_title),
            description = context.getString(R.string.browser_automagical_transactions_info_3_description),
            resourceId = MiscResourceIds.automagical_education_3_rebrand
        ),
    )

    /**
     * instantiateItem returns the page view itself, so a page matches only its own view.
     */
    override fun isViewFromObject(view: View, pagerView: Any): Boolean = view == pagerView

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewPager, position: Int): Any {
        // Inflating with attachToRoot false and then calling addView lets the method return the
        // view it created; without the addView the page would stay blank.
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.browser_automagical_education_item,
            container,
            false
        )

        // Each !! throws NullPointerException if the layout lacks that view id.
        view.findViewById<TextView>(ViewIdResources.browserInfoAutomagicalTranscationsTitleTv)!!.text =
            items[position].title
        view.findViewById<TextView>(ViewIdResources.browserInfoAutomagicalTransactionsDescriptionTv)!!.text =
            items[position].description
        view.findViewById<LottieAnimationView>(ViewIdResources.browserInfoAutomagicalTransactionsLottieView)!!
            .apply {
                // The animation starts as soon as the page is instantiated, not when the page
                // becomes visible.
                setAnimation(items[position].resourceId)
                playAnimation()
            }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewPager, position: Int, pagerView: Any) {
        // The cast holds because instantiateItem always returns a View.
        container.removeView(pagerView as View)
    }

}
