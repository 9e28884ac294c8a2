/*
 * Builds the amount and postal code fields in a Robolectric app context and checks isValid after
 * each setText. The amount field is given a minimum and a maximum in US dollars. The postal code
 * field follows the locale given to its ZipCodeConfiguration.
 */
package com.eldarix.validator

import android.app.Application
import android.view.ContextThemeWrapper
import com.eldarix.central.R
import app.money.UsMoneyFormatter
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zipcode.ZipCodeConfiguration

/** The form fields check what the user types: an amount within its limits, a postal code of the user's country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountAndPostalCodeFieldsTest {
  /**
   * The fields are built under the app's Theme_Central theme.
   */
  private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Central)
  /**
   * An empty attribute set, so each field takes only its code settings.
   */
  private val attrs = Robolectric.buildAttributeSet().build()

  @Test
  fun anAmountIsValidOnlyBetweenItsMinimumAndMaximum() {
    val field = MoneyFormattedEditText(context, attrs, UsMoneyFormatter, Locale.US)
    field.setMinAmount(Money.ofMajor(CurrencyUnit.USD, 1))
    field.setMaxAmount(Money.ofMajor(CurrencyUnit.USD, 100))

    // The expected results match typed digits being read as cents. "5000" is $50, within the $1 to
    // $100 range; "50000" is $500, over the maximum; and "50" is $0.50, under the minimum.
    field.setText("5000")
    assertTrue(field.isValid)
    field.setText("50000")
    assertFalse(field.isValid)
    field.setText("50")
    assertFalse(field.isValid)
  }

  @Test
  fun aPostalCodeFollowsTheCountryOfTheLocale() {
    // With the US locale, five digits are valid and four are not.
    val us = ZipCodeFormattedEditText(context, attrs, ZipCodeConfiguration(Locale.US))
    us.setText("94107")
    assertTrue(us.isValid())
    us.setText("9410")
    assertFalse(us.isValid())

    // With the Canada locale, the letter-digit form "K1A 0B1" is valid, and the US code "94107" is
    // not.
    val canada = ZipCodeFormattedEditText(context, attrs, ZipCodeConfiguration(Locale.CANADA))
    canada.setText("K1A 0B1")
    assertTrue(canada.isValid())
    canada.setText("94107")
    assertFalse(canada.isValid())
  }
}
