/*
 * Builds the Compose screen for adding a payment method, with a bank-account form and a card form,
 * and turns valid input into events for the presenter. AddPaymentMethodScaffold reads the view
 * model's current state and passes it, the page's result relay and a height to
 * AddPaymentMethodScreen. The screen keeps a SelectedPaymentMethodHolder that the dropdown writes
 * and the form switch reads. Each form remembers one TextFieldState per field, feeds keystrokes
 * through FilteredInputHandler, and hands the same states to its save button. On a click,
 * submitAch or submitCard validates every field and sends a single submit event only when all of
 * them pass.
 */
@file:JvmName("AddPaymentMethodKt")

package com.eldarix.payment.implementation.addpaymentmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.textfield.CardNumberFormatter
import com.eldarix.ui.components.button.TextButton
import commonresources.R as CommonR
import app.date.MonthYearFormatter
import designresources.R as DesignR
import app.lazylist.LoadingBox
import app.textfield.AddPaymentMethodState
import app.textfield.AddPaymentMethodStateHolder
import paymentform.CardNumberValidator
import paymentform.CvvValidator
import paymentform.ExpiryDateValidator
import app.textfield.NineDigitValidator
import app.textfield.NotBlankMaxLengthValidator
import app.textfield.NotBlankValidator
import app.textfield.SelectedPaymentMethodHolder
import app.textfield.TextFieldState
import app.textfield.ZipCodeValidator
import payment.PaymentMethod
import paymentresources.R
import theme.AppTheme
import app.loanamount.CheckoutNavBar as Toolbar
import app.textfield.FilteredInputHandler
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter.AddPaymentMethodEvent
import events.UiEventHandler

/**
 * Add payment method UI
 *
 * @param state The state for [AddPaymentMethodScreen]
 * @param eventHandler Payment shared ui event handler
 */
@Composable
@JvmName("AddPaymentMethodScreen")
fun AddPaymentMethodScreen(
    state: AddPaymentMethodState,
    eventHandler: UiEventHandler<AddPaymentMethodEvent>,
    padding: Dp
) {
    // The whole column is the content lambda of LoadingBox, which also receives state.isLoading.
    LoadingBox(state.isLoading, Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.background(AppTheme.colors.backgroundNeutral)
        ) {
            // The holder is seeded from state.selectedPaymentMethod only on first composition,
            // because remember has no key. A later change to that property in a new state does not
            // reset the user's choice. The dropdown and the form switch below share this one
            // holder.
            val holder = remember { SelectedPaymentMethodHolder(state.selectedPaymentMethod) }

            // weight(1f) gives the toolbar, dropdown and form whatever height the parent column
            // leaves.
            Column(modifier = Modifier.weight(1f)) {
                // The back and close lambdas route through onBackClicked and onCloseClicked, so
                // both buttons end up as events on the same eventHandler.
                Toolbar(
                    { AddCardTitle(state) },
                    { onBackClicked(eventHandler) },
                    { onCloseClicked(eventHandler) },
                    padding,
                    true
                )

                // The type picker is only shown when there is more than one method to choose from
                if (state.paymentMethods.size > 1) {
                    // The dropdown gets the same holder the form switch reads, so picking an entry
                    // changes which form is shown on the next recomposition.
                    AccountTypeDropdown(state, holder)
                }

                // The form is chosen by the runtime type of the held method. Each form's
                // remembered field states live only while that branch is composed, so switching to
                // the other type and back starts the fields empty.
                when (holder.state.value) {
                    is PaymentMethod.BankAccount -> AchForm(eventHandler)
                    is PaymentMethod.Card -> CardForm(state, eventHandler)
                }
            }
        }
    }
}

@Composable
fun AchForm(eventHandler: UiEventHandler<AddPaymentMethodEvent>) {
    // The scrolling inner column takes weight(1f), which keeps the save button below it at the
    // bottom while the fields scroll.
    Column(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.screenHorizontalMargin)
                .fillMaxSize()
    ) {
        // Each field state is remembered with its own validator. The same instances go to both the
        // text fields and AchSubmitButton, so the button validates exactly what is on screen.
        val nameState = remember { TextFieldState(NotBlankValidator()) }
        val routingState = remember { TextFieldState(NineDigitValidator()) }
        val accountState = remember { TextFieldState(NotBlankMaxLengthValidator()) }

        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
        ) {
            // enabled = true only makes FilteredTextField request focus once, so the name field
            // takes focus when the bank form appears. The other fields stay editable without it.
            FilteredTextField(
                state = nameState,
                label = stringResource(R.string.add_payment_full_name),
                error = stringResource(R.string.add_ach_account_full_name_error),
                enabled = true
            )

            // Only digits pass the filter. The limit of 9 goes to FilteredInputHandler together
            // with NineDigitValidator, matching the nine-digit US routing number. The filter
            // lambda is remembered, so it is one instance across recompositions.
            FilteredTextField(
                state = routingState,
                keyboardType = KeyboardType.Number,
                filter = remember { { ch: Char -> ch.isDigit() } },
                maxLength = 9,
                label = stringResource(R.string.add_payment_routing_number),
                error = stringResource(R.string.add_ach_routing_error)
            )

            // Digits only, with a limit of 17 passed to the input handler. The account number is
            // checked by NotBlankMaxLengthValidator, not by a digit-count validator.
            FilteredTextField(
                state = accountState,
                keyboardType = KeyboardType.Number,
                filter = remember { { ch: Char -> ch.isDigit() } },
                maxLength = 17,
                label = stringResource(R.string.add_payment_account_number),
                error = stringResource(R.string.add_ach_account_error)
            )
        }

        AchSubmitButton(
            eventHandler,
            nameState,
            routingState,
            accountState
        )
    }
}

@Composable
fun AchSubmitButton(
    eventHandler: UiEventHandler<AddPaymentMethodEvent>,
    nameState: TextFieldState,
    routingState: TextFieldState,
    accountState: TextFieldState
) {
    // The modifier order matters. windowInsetsPadding consumes the navigation-bar insets first, so
    // imePadding then adds only the part of the keyboard height above them, and the margin sits
    // under the button.
    TextButton(
        text = stringResource(CommonR.string.save),
        onClick = { submitAch(nameState, routingState, accountState, eventHandler) },
        modifier =
            Modifier
                .testTag("submit_ach_button")
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .imePadding()
                .padding(bottom = AppTheme.spacing.screenVerticalMargin)
    )
}

@Composable
fun CardForm(
    state: AddPaymentMethodState,
    eventHandler: UiEventHandler<AddPaymentMethodEvent>
) {
    // The layout matches AchForm: a weighted scrolling column of fields with the save button
    // pinned underneath.
    Column(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.screenHorizontalMargin)
                .fillMaxSize()
    ) {
        // A new formatter is built on every recomposition. The remembered validator and the
        // remembered transform lambda both capture the instance from the first composition, so
        // those two share one formatter.
        val cardNumberFormatter = CardNumberFormatter()
        val numberState = remember { TextFieldState(CardNumberValidator(cardNumberFormatter)) }
        // The formatter is rebuilt from state.locale on each recomposition. expiryState's
        // validator keeps the one from the first composition, while CardDetailsFields receives the
        // current one.
        val dateFormatter = MonthYearFormatter(state.locale)
        val expiryState = remember { TextFieldState(ExpiryDateValidator(dateFormatter)) }
        val cvvState = remember { TextFieldState(CvvValidator()) }
        val zipState = remember { TextFieldState(ZipCodeValidator()) }

        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
        ) {
            // The card number accepts only digits, is passed through cardNumberFormatter with the
            // deleting flag, and goes to the input handler with a limit of 16. enabled = true
            // gives this field the initial focus on the card form.
            FilteredTextField(
                state = numberState,
                keyboardType = KeyboardType.Number,
                filter = remember { { ch: Char -> ch.isDigit() } },
                transform = remember { { text: String, isDeleting: Boolean -> cardNumberFormatter(text, isDeleting) } },
                maxLength = 16,
                label = stringResource(R.string.add_payment_card_number),
                error = stringResource(R.string.add_card_number_error),
                enabled = true
            )

            // The expiry, security code and ZIP fields sit side by side in one row, below the card
            // number.
            CardDetailsFields(
                expiryState,
                dateFormatter,
                cvvState,
                zipState
            )
        }

        CardSubmitButton(
            eventHandler,
            numberState,
            expiryState,
            cvvState,
            zipState
        )
    }
}

@Composable
fun CardDetailsFields(
    expiryState: TextFieldState,
    dateFormatter: MonthYearFormatter,
    cvvState: TextFieldState,
    zipState: TextFieldState
) {
    // Widths follow the weights 0.7 : 1 : 0.7, out of 2.4 in total. Expiry and ZIP each get about
    // 29% of the row and the security code about 42%, and that field's horizontal padding is taken
    // from inside its share.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.fieldSpacing)
    ) {
        // Expiry takes at most 4 digits, read as MMYY by submitCard's contract. The transform is
        // not remembered, so it uses the current dateFormatter and passes on the erase flag.
        FormTextField(
            modifier = Modifier.weight(0.7f),
            state = expiryState,
            filter = remember { { ch: Char -> ch.isDigit() } },
            transform = { text, erase -> dateFormatter.format(text, erase) },
            maxLength = 4,
            label = stringResource(R.string.add_payment_month_year).uppercase(),
            error = stringResource(R.string.add_card_exp_error)
        )

        val context = LocalContext.current
        // The security-code field accepts up to 4 digits. Its trailing card icon reuses the
        // field's label string as its content description.
        FormTextField(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = AppTheme.spacing.screenHorizontalMargin),
            state = cvvState,
            filter = remember { { ch: Char -> ch.isDigit() } },
            maxLength = 4,
            label = stringResource(R.string.add_payment_cvv).uppercase(),
            error = stringResource(R.string.add_card_cvc_error),
            trailingIcon = {
                Icon(
                    painter = painterResource(DesignR.drawable.icon_credit_card),
                    contentDescription = stringResource(R.string.add_payment_cvv)
                )
            }
        )

        // ZIP takes up to 5 digits, checked by ZipCodeValidator.
        FormTextField(
            modifier = Modifier.weight(0.7f),
            state = zipState,
            filter = remember { { ch: Char -> ch.isDigit() } },
            maxLength = 5,
            label = stringResource(R.string.add_payment_zip).uppercase(),
            error = stringResource(R.string.add_card_zip_error)
        )
    }
}

/**
 * A variant of FilteredTextField for the card row. The caller supplies the modifier so that Row
 * weights apply, the keyboard is always numeric, and a trailing icon may be given. It never
 * requests focus and does not fill the width itself.
 */
@Composable
fun FormTextField(
    modifier: Modifier,
    state: TextFieldState,
    filter: (Char) -> Boolean,
    transform: (String, Boolean) -> String = { text, _ -> text },
    maxLength: Int,
    label: String,
    error: String,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    Column(modifier = modifier) {
        // The label colour, isError and the error text all use the same state.isValid check, so
        // the red label, outline and message always appear together.
        OutlinedTextField(
            value = state.valueState.value,
            onValueChange = { newVal -> FilteredInputHandler(maxLength, state, transform, filter)(newVal) },
            modifier =
                Modifier
                    .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius))
                    .testTag("$label input")
                    .semantics(mergeDescendants = false) { contentDescription = label },
            label = {
                Text(
                    text = label,
                    color =
                        if (state.isValid) {
                            AppTheme.colors.text.error
                        } else {
                            AppTheme.colors.text.secondary
                        },
                    style = AppTheme.typography.title3Regular
                )
            },
            trailingIcon = trailingIcon,
            isError = state.isValid,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = AppTheme.colors.contentNeutral,
                    disabledTextColor = AppTheme.colors.contentNeutralDisabled,
                    backgroundColor = AppTheme.colors.borderAccent,
                    cursorColor = AppTheme.colors.borderAccent,
                    focusedBorderColor = AppTheme.colors.borderAccent,
                    unfocusedBorderColor = AppTheme.colors.borderAccent
                )
        )

        // The test tags come from the label, so the uppercased labels at the call sites are also
        // part of the "$label input" and "$label error" tags.
        if (state.isValid) {
            Text(
                text = error,
                modifier =
                    Modifier
                        .testTag("$label error")
                        .padding(
                            start = dimensionResource(DesignR.dimen.screen_vertical_xxx_small_margin),
                            top = dimensionResource(DesignR.dimen.screen_vertical_xxx_small_margin),
                            end = dimensionResource(DesignR.dimen.screen_vertical_xxx_small_margin)
                        ),
                color = AppTheme.colors.text.error,
                style = AppTheme.typography.footnoteRegular
            )
        }
    }
}

@Composable
fun CardSubmitButton(
    eventHandler: UiEventHandler<AddPaymentMethodEvent>,
    numberState: TextFieldState,
    expiryState: TextFieldState,
    cvvState: TextFieldState,
    zipState: TextFieldState
) {
    // The modifier chain matches AchSubmitButton, so the save button clears both the navigation
    // bar and the keyboard.
    TextButton(
        text = stringResource(CommonR.string.save),
        onClick = { submitCard(numberState, expiryState, cvvState, zipState, eventHandler) },
        modifier =
            Modifier
                .testTag("submit_card_button")
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .imePadding()
                .padding(bottom = AppTheme.spacing.screenVerticalMargin)
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountTypeDropdown(
    state: AddPaymentMethodState,
    holder: SelectedPaymentMethodHolder
) {
    // Whether the menu is open is local to this composable and starts closed. It is not part of
    // the screen state.
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier =
            Modifier
                .testTag("add_payment_drop_down")
                .padding(top = AppTheme.spacing.screenVerticalMargin)
    ) {
        // The shown text is the held method's title, and the test tag is built from it, so the tag
        // changes with each selection.
        val selected = holder.state.value.title
        // The field is read-only with a no-op onValueChange, so the choice can change only through
        // the menu items.
        TextField(
            value = selected,
            onValueChange = {},
            modifier =
                Modifier
                    .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius))
                    .testTag("selected_item_$selected")
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.screenHorizontalMargin),
            readOnly = true,
            leadingIcon = {
                Icon(
                    painter = painterResource(DesignR.drawable.icon_credit_card),
                    contentDescription = null
                )
            },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = AppTheme.colors.contentNeutral,
                    disabledTextColor = AppTheme.colors.contentNeutralDisabled,
                    backgroundColor = AppTheme.colors.borderAccent,
                    cursorColor = AppTheme.colors.borderAccent,
                    focusedBorderColor = AppTheme.colors.borderAccent,
                    unfocusedBorderColor = AppTheme.colors.borderAccent
                )
        )

        // exposedDropdownSize makes the menu as wide as the anchor text field in this
        // ExposedDropdownMenuBox scope.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier =
                Modifier
                    .exposedDropdownSize()
                    .padding(horizontal = AppTheme.spacing.screenHorizontalMargin)
        ) {
            // There is one item per entry in state.paymentMethods. A click stores that method in
            // the shared holder and closes the menu, which makes AddPaymentMethodScreen swap
            // forms.
            state.paymentMethods.forEach { method ->
                DropdownMenuItem(
                    onClick = {
                        holder.state.value = method
                        expanded.value = false
                    }
                ) {
                    Text(text = method.title)
                }
            }
        }
    }
}

@Composable
@JvmName("FilteredTextField")
fun FilteredTextField(
    state: TextFieldState,
    keyboardType: KeyboardType = KeyboardType.Text,
    filter: (Char) -> Boolean = { true },
    transform: (String, Boolean) -> String = { text, _ -> text },
    maxLength: Int = Int.MAX_VALUE,
    label: String,
    error: String,
    enabled: Boolean = false
) {
    // The requester is remembered and attached through the focusRequester modifier. LaunchedEffect
    // runs after composition, when the modifier is already attached, so requestFocus has a target.
    val focusRequester = remember { FocusRequester() }
    Column(modifier = Modifier.padding(top = AppTheme.spacing.fieldSpacing)) {
        // Unlike FormTextField, this field fills the width and takes its keyboard type from the
        // caller. Its defaults are a text keyboard, no filter, no transform and no length limit.
        OutlinedTextField(
            value = state.valueState.value,
            onValueChange = { newVal -> FilteredInputHandler(maxLength, state, transform, filter)(newVal) },
            modifier =
                Modifier
                    .padding(top = 2.dp)
                    .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius))
                    .testTag("$label input")
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .semantics(mergeDescendants = false) { contentDescription = label },
            label = {
                Text(
                    text = label,
                    color =
                        if (state.isValid) {
                            AppTheme.colors.text.error
                        } else {
                            AppTheme.colors.text.secondary
                        },
                    style = AppTheme.typography.title3Regular
                )
            },
            isError = state.isValid,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
            colors =
                TextFieldDefaults.outlinedTextFieldColors(
                    textColor = AppTheme.colors.contentNeutral,
                    disabledTextColor = AppTheme.colors.contentNeutralDisabled,
                    backgroundColor = AppTheme.colors.borderAccent,
                    cursorColor = AppTheme.colors.borderAccent,
                    focusedBorderColor = AppTheme.colors.borderAccent,
                    unfocusedBorderColor = AppTheme.colors.borderAccent
                )
        )

        if (state.isValid) {
            Text(
                text = error,
                modifier =
                    Modifier
                        .testTag("$label error")
                        .padding(
                            start = dimensionResource(DesignR.dimen.screen_vertical_xxx_small_margin),
                            top = dimensionResource(DesignR.dimen.screen_vertical_xxx_small_margin),
                            end = dimensionResource(DesignR.dimen.screen_vertical_xxx_small_margin)
                        ),
                color = AppTheme.colors.text.error,
                style = AppTheme.typography.footnoteRegular
            )
        }

        // enabled controls only the one-time focus request. The text field itself is editable
        // either way.
        if (enabled) {
            // Move focus into this field once, when it first enters the composition
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}

fun onBackClicked(eventHandler: UiEventHandler<AddPaymentMethodEvent>) {
    // Back and close stay two separate events, BackButtonClicked and CancelButtonClicked, so the
    // presenter can tell them apart.
    eventHandler.onEvent(AddPaymentMethodEvent.BackButtonClicked)
}

fun onCloseClicked(eventHandler: UiEventHandler<AddPaymentMethodEvent>) {
    eventHandler.onEvent(AddPaymentMethodEvent.CancelButtonClicked)
}

/**
 * Every field is validated (so each shows its error); the bank details are sent only when all
 * pass.
 */
fun submitAch(
    nameState: TextFieldState,
    routingState: TextFieldState,
    accountState: TextFieldState,
    eventHandler: UiEventHandler<AddPaymentMethodEvent>
) {
    // map runs validate() on all three states before all reads the results. Putting validate()
    // inside all would stop at the first failure, and the later fields would never be checked.
    val valid = listOf(nameState, routingState, accountState).map { it.validate() }.all { it }
    if (valid) {
        // The event carries each field's current getText. The order of arguments differs from the
        // order of the fields, so they are matched by name.
        eventHandler.onEvent(
            AddPaymentMethodEvent.SubmitBankInfoClicked(
                fullName = nameState.getText,
                accountNumber = accountState.getText,
                routingNumber = routingState.getText
            )
        )
    }
}

/** As [submitAch], for the card's number, expiry (MMYY), security code and ZIP. */
fun submitCard(
    numberState: TextFieldState,
    expiryState: TextFieldState,
    cvvState: TextFieldState,
    zipState: TextFieldState,
    eventHandler: UiEventHandler<AddPaymentMethodEvent>
) {
    // As in submitAch, all four validators run first. With a bad expiry and a bad ZIP, for
    // example, both fields are checked before anything is decided, and no event is sent.
    val valid = listOf(numberState, expiryState, cvvState, zipState).map { it.validate() }.all { it }
    if (valid) {
        eventHandler.onEvent(
            AddPaymentMethodEvent.SubmitCardInfoClicked(
                cardNum = numberState.getText,
                cardExp = expiryState.getText,
                cardZip = zipState.getText,
                cardCvc = cvvState.getText
            )
        )
    }
}

/** The page's content in the app theme: the screen of the view model's current state. */
@Composable
fun AddPaymentMethodScaffold(viewModel: AddPaymentMethodStateHolder, page: AddPaymentMethodPage, height: Dp) {
    // AppTheme wraps the screen so that the AppTheme.colors, spacing and typography used
    // throughout resolve. Reading viewModel.state.value here makes the page recompose on each new
    // state.
    AppTheme {
        // page.resultRelay serves as the screen's event handler, and height becomes the padding
        // passed on to the toolbar.
        AddPaymentMethodScreen(viewModel.state.value, page.resultRelay, height)
    }
}
