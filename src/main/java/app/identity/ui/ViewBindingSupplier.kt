/*
 * Produces a value picked by the type code. Type 0 has an UnfreezeExperianPageContainer create its
 * presenter. Type 1 builds a ProvidePhoneNumberBinding for a ProvidePhoneNumberPage. Any other
 * type reads the loading-in-progress accessibility string from a Context. The binding path looks
 * up twenty-one child views by ID in a fixed order, each nested inside the previous null check,
 * and stops at the first view it cannot find. That view's resource name goes into a
 * NullPointerException, so the message names the earliest absent ID. Eleven of the found views,
 * plus the page, reach the binding; the other ten only have to exist.
 */
package app.identity.ui

import android.content.Context
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import databinding.ProvidePhoneNumberBinding
import com.eldarix.auth.implementation.identity.UnfreezeExperianPageContainer
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.ui.components.button.AffirmButton
import com.eldarix.ui.widget.NumericKeyboardView
import com.eldarix.validator.PhoneNumberFormattedEditText
import melbevan.ViewIds
import app.resources8.StringIds
import views.ViewFinder

/**
 * Whoever creates this supplier must set captured and type as a pair. Each branch casts captured
 * to the one type it expects, and a mismatch ends in ClassCastException before any other work is
 * done.
 */
class ViewBindingSupplier(
    val captured: Any,
    val type: Int
) : Function0<Any> {
    /**
     * Each call redoes all of its work because nothing is stored between calls. Type 1 therefore
     * repeats all twenty-one lookups and builds a new binding every time it is invoked, so callers
     * that need one binding should keep the result.
     */
    override fun invoke(): Any {
        // Type codes other than 0 and 1 all fall into the string branch. An unexpected code is not
        // rejected; it is treated as a Context request, and it fails only if captured is not a
        // Context.
        return when (type) {
            0 -> {
                // The container must be an UnfreezeExperianPageContainer, and whatever
                // createPresenter returns is handed back unchanged as the result.
                val container = captured as UnfreezeExperianPageContainer
                container.createPresenter()
            }
            1 -> {
                // The page is the root that every lookup below searches under and the first
                // argument of the binding. Its resources also supply the names used in every error
                // message, so one object serves all three roles.
                val page = captured as ProvidePhoneNumberPage
                // First lookup. The nullable cast lets a missing view pass into the null check as
                // null. A view of another class under this ID throws ClassCastException instead of
                // the missing-view error. Worked case: if the layout lacks language but holds
                // every earlier view, lookups one to six succeed and the seventh returns null. The
                // call then ends in the throw for language, and nothing after it is looked up.
                val view = ViewFinder.findChildViewById(ViewIds.confirmPhoneNumberPageButton, page) as AppCompatButton?
                        if (view != null) {
                            // Second lookup. container must be present as a ConstraintLayout,
                            // though it is not among the binding's arguments. A layout that drops
                            // this ID, or gives it to a different class, makes every type 1 call
                            // fail here.
                            val view2 = ViewFinder.findChildViewById(ViewIds.container, page) as ConstraintLayout?
                            if (view2 != null) {
                                // Third lookup. country must be a TextView and is required only
                                // for presence; it is never passed to the binding, yet removing it
                                // from the layout alone would make every type 1 call throw.
                                val view3 = ViewFinder.findChildViewById(ViewIds.country, page) as TextView?
                                if (view3 != null) {
                                    // Fourth lookup. No cast is applied to countryBorder, so any
                                    // view class under this ID passes. Only its presence is
                                    // required, and the null check just below is its only way to
                                    // fail.
                                    val view4 = ViewFinder.findChildViewById(ViewIds.countryBorder, page)
                                    if (view4 != null) {
                                        // Fifth lookup. countrySpinner is the first view after the
                                        // button that the binding receives, in third argument
                                        // position after the page and the button, and it must be a
                                        // Spinner.
                                        val view5 = ViewFinder.findChildViewById(ViewIds.countrySpinner, page) as Spinner?
                                        if (view5 != null) {
                                            // Sixth lookup. countrySpinnerGroup is read as a
                                            // ConstraintLayout Group and becomes the binding's
                                            // fourth argument, right after the spinner before it
                                            // in lookup order.
                                            val view6 =
                                                ViewFinder.findChildViewById(ViewIds.countrySpinnerGroup, page) as Group?
                                            if (view6 != null) {
                                                // Seventh lookup. The language label must exist as a
                                                // TextView but, like country, it stays out of the
                                                // binding.
                                                val view7 =
                                                    ViewFinder.findChildViewById(ViewIds.language, page) as TextView?
                                                if (view7 != null) {
                                                    // Eighth lookup. languageBorder works like
                                                    // countryBorder: it is not cast, any view class is
                                                    // accepted, and only its presence is checked.
                                                    val view8 = ViewFinder.findChildViewById(
                                                        ViewIds.languageBorder,
                                                        page
                                                    )
                                                    if (view8 != null) {
                                                        // Ninth lookup. languageSpinner is passed fifth,
                                                        // keeping the country-then-language order that the
                                                        // spinners and groups follow in the constructor.
                                                        val view9 =
                                                            ViewFinder.findChildViewById(ViewIds.languageSpinner, page) as Spinner?
                                                        if (view9 != null) {
                                                            // Tenth lookup. languageSpinnerGroup is passed
                                                            // sixth. The binding's argument order follows lookup
                                                            // order, with the views that are only checked for
                                                            // presence left out.
                                                            val view10 = ViewFinder.findChildViewById(
                                                                ViewIds.languageSpinnerGroup,
                                                                page
                                                            ) as Group?
                                                            if (view10 != null) {
                                                                // Eleventh lookup. The mobile number header must
                                                                // exist as a TextView but is not passed on.
                                                                val view11 = ViewFinder.findChildViewById(
                                                                    ViewIds.mobileNumberHeader,
                                                                    page
                                                                ) as TextView?
                                                                if (view11 != null) {
                                                                    // Twelfth lookup. navbarView must be a NavBar. A
                                                                    // different class under this ID throws
                                                                    // ClassCastException from the cast itself rather
                                                                    // than the NullPointerException below. It is not
                                                                    // passed to the binding.
                                                                    val view12 = ViewFinder.findChildViewById(
                                                                        ViewIds.navbarView,
                                                                        page
                                                                    ) as NavBar?
                                                                    if (view12 != null) {
                                                                        // Thirteenth lookup. The numeric keyboard must be a
                                                                        // NumericKeyboardView and becomes the binding's
                                                                        // seventh argument.
                                                                        val view13 =
                                                                            ViewFinder.findChildViewById(
                                                                                ViewIds.numericKeyboard,
                                                                                page
                                                                            ) as NumericKeyboardView?
                                                                        if (view13 != null) {
                                                                            // Fourteenth lookup. passkeyDividerText is checked
                                                                            // only for presence; the binding receives its
                                                                            // wrapper, looked up next, instead.
                                                                            val view14 = ViewFinder.findChildViewById(
                                                                                ViewIds.passkeyDividerText,
                                                                                page
                                                                            ) as TextView?
                                                                            if (view14 != null) {
                                                                                // Fifteenth lookup. The wrapper must be a
                                                                                // RelativeLayout and fills the binding's eighth
                                                                                // argument.
                                                                                val view15 =
                                                                                    ViewFinder.findChildViewById(
                                                                                        ViewIds.passkeyDividerTextWrapper,
                                                                                        page
                                                                                    ) as RelativeLayout?
                                                                                if (view15 != null) {
                                                                                    // Sixteenth lookup. The passkey sign-in button must
                                                                                    // be an AffirmButton and is passed ninth.
                                                                                    val view16 =
                                                                                        ViewFinder.findChildViewById(
                                                                                            ViewIds.passkeySigninButton,
                                                                                            page
                                                                                        ) as AffirmButton?
                                                                                    if (view16 != null) {
                                                                                        // Seventeenth lookup. phoneInput must be a
                                                                                        // PhoneNumberFormattedEditText and is passed tenth.
                                                                                        val view17 =
                                                                                            ViewFinder.findChildViewById(
                                                                                                ViewIds.phoneInput,
                                                                                                page
                                                                                            ) as PhoneNumberFormattedEditText?
                                                                                        if (view17 != null) {
                                                                                            // Eighteenth lookup. phoneInputScroll must exist as
                                                                                            // a ScrollView but is not passed to the binding.
                                                                                            val view18 =
                                                                                                ViewFinder.findChildViewById(
                                                                                                    ViewIds.phoneInputScroll,
                                                                                                    page
                                                                                                ) as ScrollView?
                                                                                            if (view18 != null) {
                                                                                                // Nineteenth lookup. phoneNumberChanged must be a
                                                                                                // TextView and is passed eleventh.
                                                                                                val view19 =
                                                                                                    ViewFinder.findChildViewById(
                                                                                                        ViewIds.phoneNumberChanged,
                                                                                                        page
                                                                                                    ) as TextView?
                                                                                                if (view19 != null) {
                                                                                                    // Twentieth lookup. providePhoneTerms must be a
                                                                                                    // TextView and is the twelfth and last binding
                                                                                                    // argument.
                                                                                                    val view20 =
                                                                                                        ViewFinder.findChildViewById(
                                                                                                            ViewIds.providePhoneTerms,
                                                                                                            page
                                                                                                        ) as TextView?
                                                                                                    if (view20 != null) {
                                                                                                        // Twenty-first and final lookup. If provideSmsInfo
                                                                                                        // is absent the call still fails, although this view
                                                                                                        // is not among the binding's arguments.
                                                                                                        val view21 =
                                                                                                            ViewFinder.findChildViewById(
                                                                                                                ViewIds.provideSmsInfo,
                                                                                                                page
                                                                                                            ) as TextView?
                                                                                                        if (view21 != null) {
                                                                                                            // This is reached only after all twenty-one lookups
                                                                                                            // return a view of the expected class. Arguments are
                                                                                                            // positional: the page, the confirm button, the two
                                                                                                            // country views, the two language views, the
                                                                                                            // keyboard, the divider wrapper, the passkey button,
                                                                                                            // the phone input, the changed-number text and the
                                                                                                            // terms text. Any reordering of the lookups or of
                                                                                                            // the constructor parameters must keep these in
                                                                                                            // step.
                                                                                                            ProvidePhoneNumberBinding(
                                                                                                                page,
                                                                                                                view,
                                                                                                                view5,
                                                                                                                view6,
                                                                                                                view9,
                                                                                                                view10,
                                                                                                                view13,
                                                                                                                view15,
                                                                                                                view16,
                                                                                                                view17,
                                                                                                                view19,
                                                                                                                view20
                                                                                                            )
                                                                                                        } else {
                                                                                                            // This is thrown only after the first twenty views
                                                                                                            // were found. getResourceName turns the ID into its
                                                                                                            // full package:type/entry name; an ID with no
                                                                                                            // resource would raise Resources.NotFoundException
                                                                                                            // here instead of this NullPointerException.
                                                                                                            throw NullPointerException(
                                                                                                                "Missing required view with ID: ".plus(
                                                                                                                    page.resources.getResourceName(
                                                                                                                        ViewIds.provideSmsInfo
                                                                                                                    )
                                                                                                                )
                                                                                                            )
                                                                                                        }
                                                                                                    } else {
                                                                                                        // providePhoneTerms is missing, so provideSmsInfo is
                                                                                                        // never looked up and the message names only the
                                                                                                        // terms view.
                                                                                                        throw NullPointerException(
                                                                                                            "Missing required view with ID: ".plus(
                                                                                                                page.resources.getResourceName(
                                                                                                                    ViewIds.providePhoneTerms
                                                                                                                )
                                                                                                            )
                                                                                                        )
                                                                                                    }
                                                                                                } else {
                                                                                                    // A layout without phoneNumberChanged fails here
                                                                                                    // even if the later views exist, because they are
                                                                                                    // never searched for.
                                                                                                    throw NullPointerException(
                                                                                                        "Missing required view with ID: ".plus(
                                                                                                            page.resources.getResourceName(
                                                                                                                ViewIds.phoneNumberChanged
                                                                                                            )
                                                                                                        )
                                                                                                    )
                                                                                                }
                                                                                            } else {
                                                                                                // phoneInputScroll is absent, so the call ends with
                                                                                                // this message, although the scroll view would not
                                                                                                // have been passed to the binding.
                                                                                                throw NullPointerException(
                                                                                                    "Missing required view with ID: ".plus(
                                                                                                        page.resources.getResourceName(
                                                                                                            ViewIds.phoneInputScroll
                                                                                                        )
                                                                                                    )
                                                                                                )
                                                                                            }
                                                                                        } else {
                                                                                            // A missing phone input ends the call here, and the
                                                                                            // sixteen views already found are dropped with the
                                                                                            // exception.
                                                                                            throw NullPointerException(
                                                                                                "Missing required view with ID: ".plus(
                                                                                                    page.resources.getResourceName(
                                                                                                        ViewIds.phoneInput
                                                                                                    )
                                                                                                )
                                                                                            )
                                                                                        }
                                                                                    } else {
                                                                                        // The message names passkeySigninButton when that
                                                                                        // lookup returned null; a wrong class under the ID
                                                                                        // would have failed earlier, at the cast.
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ".plus(
                                                                                                page.resources.getResourceName(
                                                                                                    ViewIds.passkeySigninButton
                                                                                                )
                                                                                            )
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    // The divider wrapper is missing. The divider text
                                                                                    // before it was found, but the call still fails.
                                                                                    throw NullPointerException(
                                                                                        "Missing required view with ID: ".plus(
                                                                                            page.resources.getResourceName(
                                                                                                ViewIds.passkeyDividerTextWrapper
                                                                                            )
                                                                                        )
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                // When passkeyDividerText is absent the call fails
                                                                                // here, before its wrapper is looked up.
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: ".plus(
                                                                                        page.resources.getResourceName(
                                                                                            ViewIds.passkeyDividerText
                                                                                        )
                                                                                    )
                                                                                )
                                                                            }
                                                                        } else {
                                                                            // A layout without the numeric keyboard ends here,
                                                                            // and the message names numericKeyboard.
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: ".plus(
                                                                                    page.resources.getResourceName(
                                                                                        ViewIds.numericKeyboard
                                                                                    )
                                                                                )
                                                                            )
                                                                        }
                                                                    } else {
                                                                        // navbarView returned null. This is the null case,
                                                                        // separate from the ClassCastException that a wrong
                                                                        // view class causes at the cast.
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ".plus(
                                                                                page.resources.getResourceName(
                                                                                    ViewIds.navbarView
                                                                                )
                                                                            )
                                                                        )
                                                                    }
                                                                } else {
                                                                    // mobileNumberHeader is the eleventh lookup, so ten
                                                                    // views were found before this failure.
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ".plus(
                                                                            page.resources.getResourceName(
                                                                                ViewIds.mobileNumberHeader
                                                                            )
                                                                        )
                                                                    )
                                                                }
                                                            } else {
                                                                // The tenth lookup, languageSpinnerGroup, failed,
                                                                // although the language spinner above it was found.
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ".plus(
                                                                        page.resources.getResourceName(
                                                                            ViewIds.languageSpinnerGroup
                                                                        )
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            // languageSpinner is missing. The message names it
                                                            // even though language and languageBorder were found
                                                            // just before.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ".plus(
                                                                    page.resources.getResourceName(
                                                                        ViewIds.languageSpinner
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        // The uncast languageBorder is checked only against
                                                        // null, so this throw is its only way to fail.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ".plus(
                                                                page.resources.getResourceName(
                                                                    ViewIds.languageBorder
                                                                )
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    // This is the failure from the worked case above:
                                                    // language is the seventh lookup, and the message
                                                    // carries its resource name.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ".plus(
                                                            page.resources.getResourceName(
                                                                ViewIds.language
                                                            )
                                                        )
                                                    )
                                                }
                                            } else {
                                                // A missing countrySpinnerGroup ends the call after
                                                // five successful lookups.
                                                throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                        page.resources.getResourceName(
                                                            ViewIds.countrySpinnerGroup
                                                        )
                                                    )
                                                )
                                            }
                                        } else {
                                            // countrySpinner is absent, so the fifth lookup fails
                                            // and no language view is ever searched for.
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    page.resources.getResourceName(
                                                        ViewIds.countrySpinner
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        // A missing countryBorder fails here even though the view
                                        // would never be passed to the binding.
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                page.resources.getResourceName(
                                                    ViewIds.countryBorder
                                                )
                                            )
                                        )
                                    }
                                } else {
                                    // The third lookup, country, is absent; only the button and
                                    // container were found.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            page.resources.getResourceName(
                                                ViewIds.country
                                            )
                                        )
                                    )
                                }
                            } else {
                                // container is missing after the button was found, so the message
                                // names container's resource.
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        page.resources.getResourceName(
                                            ViewIds.container
                                        )
                                    )
                                )
                            }
                        } else {
                            // The very first lookup failed, so this message names the confirm
                            // button and no other view was searched for.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    page.resources.getResourceName(
                                        ViewIds.confirmPhoneNumberPageButton
                                    )
                                )
                            )
                        }
                    }
            else -> {
                // captured must be a Context here. The string is read again from its resources on
                // every call.
                val context = captured as Context
                context.resources.getString(StringIds.accessibility_loading_in_progress)
            }
        }
    }
}
