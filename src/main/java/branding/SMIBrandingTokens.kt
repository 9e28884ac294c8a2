/*
 * Builds a single bundle of chat colours, grouped into eight sections, from one of two independent
 * sources. The first source is a generic token set. There, a small number of token roles fan out
 * across many slots, so editing one token recolours every slot mapped to it. For example,
 * colorTokens.foreground feeds nine form slots, including screenTitle, cellBorder and inputText.
 * It also feeds carousel primaryText and secondaryText, dorveNo backgroundEnd and errorText, and
 * common listPickerPriceText, sendButton and messageInputOptionBar. The second source is
 * Factory.create, which maps each slot to its own colour resource id. Because the two mappings are
 * unrelated, two slots that match under one builder can differ under the other.
 */
package branding

import androidx.compose.runtime.Composable
import org.jetbrains.annotations.ApiStatus
import resources.R
import theme.ColorResolver
import app.branding.CarouselBranding
import app.branding.TelleTixBranding
import app.branding.CommonBranding
import app.branding.FormBranding
import app.branding.LoadingBranding
import app.branding.OptionsBranding
import app.branding.DorveNoBranding
import app.branding.TranscriptBranding

/**
 * Holds the colours for every chat surface, split into eight sections. There are two ways to build
 * one: the ColorTokens constructor, a plain mapping that works outside composition, and
 * Factory.create(), which reads colour resources and must run inside composition. The primary
 * constructor has no defaults, so adding a section means supplying it in both the ColorTokens
 * constructor and Factory.create(). As a data class, it compares by the eight sections and offers
 * copy(). A caller can keep one of the two builders' results and replace a single section, for
 * example copy(telleTix = ...), without rebuilding the rest.
 */
@ApiStatus.Experimental
data class SMIBrandingTokens(
    val common: CommonBranding,
    val loading: LoadingBranding,
    val dorveNo: DorveNoBranding,
    val telleTix: TelleTixBranding,
    val options: OptionsBranding,
    val form: FormBranding,
    val carousel: CarouselBranding,
    val transcript: TranscriptBranding
) {
    // Derives every branding section from a single set of color tokens.
    constructor(colorTokens: ColorTokens) : this(
        common = CommonBranding(
            messageAccent = colorTokens.warning,
            sendMessageBackground = colorTokens.success,
            sendButtonBackground = colorTokens.tertiary,
            inputBorderHighlight = colorTokens.highlight,
            cardButtonText = colorTokens.onPrimary,
            cardButtonBackground = colorTokens.primary,
            cardLabelText = colorTokens.primary,
            cardDescriptionText = colorTokens.secondary,
            listPickerCardBackground = colorTokens.outline,
            listPickerPriceText = colorTokens.foreground,
            listPickerCtaTextColor = colorTokens.outline,
            listPickerButtonText = colorTokens.onPrimary,
            listPickerSendButtonBackground = colorTokens.primary,
            listPickerIconBackground = colorTokens.secondaryText,
            listPickerIconForeground = colorTokens.secondaryText,
            listPickerCancelButtonIcon = colorTokens.onPrimary,
            popupCardBackground = colorTokens.selected,
            popupHandleColor = colorTokens.surface,
            popupOptionButtonText = colorTokens.border,
            popupOptionButtonBackground = colorTokens.surface,
            popupOptionButtonBorder = colorTokens.selected,
            popupSendButtonText = colorTokens.secondaryText,
            popupSendButtonTextDisabled = colorTokens.surface,
            popupCancelButtonText = colorTokens.background,
            popupCancelButtonBackground = colorTokens.secondaryText,
            popupCancelButtonBorder = colorTokens.onPrimary,
            linkPreviewCardBackground = colorTokens.secondaryText,
            linkPreviewOutline = colorTokens.onPrimary,
            linkPreviewDescription = colorTokens.primaryPressed,
            linkPreviewUrl = colorTokens.surface,
            linkPreviewTitle = colorTokens.border,
            imageButtonIcon = colorTokens.text,
            imageUnderlayColor = colorTokens.secondaryText,
            attachmentButton = colorTokens.secondary,
            sendButton = colorTokens.foreground,
            messageInputOptionBar = colorTokens.foreground,
            expandedMessageBackground = colorTokens.tertiary
        ),
        loading = LoadingBranding(
            messagePlaceholder = colorTokens.disabled,
            usBubbleBackground = colorTokens.disabled,
            themBubbleBackground = colorTokens.secondaryText,
            containerBackground = colorTokens.secondaryText,
            inputBackground = colorTokens.background,
            inputHint = colorTokens.disabled
        ),
        dorveNo = DorveNoBranding(
            backgroundStart = colorTokens.background,
            backgroundEnd = colorTokens.foreground,
            errorText = colorTokens.foreground,
            labelText = colorTokens.primary,
            ctaText = colorTokens.primary,
            ctaBackground = colorTokens.primaryPressed,
            inputBorder = colorTokens.onPrimary,
            inputBackground = colorTokens.surface,
            inputPlaceholder = colorTokens.error,
            ctaDisable = colorTokens.disabled
        ),
        telleTix = TelleTixBranding(
            screenBackground = colorTokens.background,
            sendBubbleBackground = colorTokens.primary,
            sendBubbleText = colorTokens.onPrimary,
            receivedBubbleBackground = colorTokens.surface,
            receivedBubbleBorder = colorTokens.border,
            receivedBubbleText = colorTokens.text,
            avatarBackground = colorTokens.primary,
            avatarForeground = colorTokens.onPrimary,
            timestamp = colorTokens.secondaryText,
            daySeparator = colorTokens.divider,
            unknownEntryErrorIconBackground = colorTokens.error,
            typingIndicatorText = colorTokens.secondaryText,
            attachmentIndicatorText = colorTokens.background,
            attachmentIndicatorBackground = colorTokens.secondaryText,
            listPickerTitle = colorTokens.text,
            listPickerTitleBg = colorTokens.surface,
            cameraButtonBackground = colorTokens.onPrimary,
            cameraButtonForeground = colorTokens.accent,
            approveActionPrimary = colorTokens.primary,
            approveActionText = colorTokens.accentFocused,
            rejectActionBorder = colorTokens.primary,
            rejectActionText = colorTokens.onPrimary,
            shimmerPlaceholder = colorTokens.background
        ),
        options = OptionsBranding(
            searchInputBar = colorTokens.divider,
            agentSearchHighlightBorder = colorTokens.highlight,
            userSearchHighlightBorder = colorTokens.highlight,
            userSearchHighlightText = colorTokens.secondary,
            agentSearchHighlightText = colorTokens.secondary,
            userSearchHighlightBackground = colorTokens.highlightBackground,
            agentSearchHighlightBackground = colorTokens.mutedBackground,
            participantsListBackground = colorTokens.background,
            participantsListItemText = colorTokens.text,
            participantsListItemBackground = colorTokens.surface,
            participantsListItemBorder = colorTokens.primary,
            searchBorderColor = colorTokens.primary,
            unreadMessagePlaceholder = colorTokens.selected,
            optionButtonText = colorTokens.surface,
            optionButtonBackground = colorTokens.border,
            optionButtonBorder = colorTokens.text,
            optionButtonActiveBackground = colorTokens.selected
        ),
        form = FormBranding(
            primaryButtonText = colorTokens.primary,
            primaryButtonBackground = colorTokens.onPrimary,
            primaryButtonDisabledText = colorTokens.primary,
            primaryButtonDisabledBackground = colorTokens.onPrimary,
            secondaryButtonText = colorTokens.onPrimary,
            secondaryButtonBackground = colorTokens.primary,
            secondaryButtonBorder = colorTokens.background,
            screenTitle = colorTokens.foreground,
            supportText = colorTokens.foreground,
            cellText = colorTokens.foreground,
            cellBackground = colorTokens.secondary,
            cellBorder = colorTokens.foreground,
            cellActiveBorder = colorTokens.foreground,
            cellError = colorTokens.primary,
            cellErrorText = colorTokens.error,
            cellIconColor = colorTokens.error,
            footerText = colorTokens.foreground,
            inputBorder = colorTokens.foreground,
            inputActiveBorder = colorTokens.primary,
            inputErrorBorder = colorTokens.error,
            inputPlaceholderText = colorTokens.foreground,
            inputText = colorTokens.foreground,
            inputBackground = colorTokens.background,
            cancelButtonText = colorTokens.primary,
            cancelButtonBackground = colorTokens.onPrimary,
            cancelButtonBorder = colorTokens.surface,
            confirmCancelButtonText = colorTokens.text,
            confirmCancelButtonBackground = colorTokens.surface,
            confirmCancelButtonBorder = colorTokens.primary,
            progressBackground = colorTokens.mutedBackground,
            iconPrimary = colorTokens.secondary,
            iconSecondary = colorTokens.primary,
            iconCalendar = colorTokens.primary
        ),
        carousel = CarouselBranding(
            primaryText = colorTokens.foreground,
            secondaryText = colorTokens.foreground,
            primaryButton = colorTokens.primary,
            primaryButtonDisabled = colorTokens.secondaryText,
            buttonBackground = colorTokens.surface,
            background = colorTokens.surface,
            dotActive = colorTokens.primary,
            dotInactive = colorTokens.secondaryText,
            cardBackground = colorTokens.primary,
            cardText = colorTokens.onPrimary,
            cardIcon = colorTokens.primary,
            cardPlaceholder = colorTokens.secondary
        ),
        transcript = TranscriptBranding(
            background = colorTokens.background,
            text = colorTokens.text,
            primaryButton = colorTokens.primary,
            primaryButtonText = colorTokens.onPrimary,
            primaryButtonBorder = colorTokens.onPrimary,
            secondaryButton = colorTokens.surface,
            secondaryButtonText = colorTokens.text,
            secondaryButtonBorder = colorTokens.border,
            progress = colorTokens.onPrimary,
            progressBackground = colorTokens.primary
        )
    )

    /**
     * Factory holds no fields and only the create method, so it caches nothing between calls. Each
     * call to create therefore resolves every colour again and builds a new SMIBrandingTokens.
     * Since create is composable, the object can only provide a way to reach it, not a way to
     * build tokens from ordinary code. Callers outside composition need the ColorTokens
     * constructor instead.
     */
    object Factory {
        // Create fills each slot by passing one R.color id to ColorResolver.resolve and then nests
        // the eight section objects into a single SMIBrandingTokens. That makes one resolve call
        // per slot, 148 in all: 37 for common, 6 for loading, 10 for dorveNo, 23 for telleTix, 17
        // for options, 33 for form, 12 for carousel and 10 for transcript. Adding a slot to a
        // section class means adding another resolve line here as well as a token mapping in the
        // ColorTokens constructor. There are no defaults to fall back on, so both must be
        // supplied.
        @Composable
        fun create(): SMIBrandingTokens {
            // Arguments are passed by name, so the order of sections and slots here need not match
            // the constructor's. Each slot reads exactly the resource id written beside it;
            // renaming a slot does not change which resource it reads. Almost every slot has its
            // own id. The one exception is that telleTix.shimmerPlaceholder and
            // common.listPickerIconBackground both read R.color.smi_icon_background_secondary.
            // Those two therefore always come out the same colour from this builder, and giving
            // them different colours means pointing one of them at another id.
            return SMIBrandingTokens(
                common = CommonBranding(
                    messageAccent = ColorResolver.resolve(R.color.smi_color_warning),
                    sendMessageBackground = ColorResolver.resolve(R.color.smi_color_success),
                    sendButtonBackground = ColorResolver.resolve(R.color.smi_color_tertiary),
                    inputBorderHighlight = ColorResolver.resolve(R.color.smi_color_highlight),
                    cardButtonText = ColorResolver.resolve(R.color.smi_cta_buttons),
                    cardButtonBackground = ColorResolver.resolve(R.color.smi_cta_buttons_text),
                    cardDescriptionText = ColorResolver.resolve(R.color.smi_card_background),
                    cardLabelText = ColorResolver.resolve(R.color.smi_url_text),
                    listPickerCardBackground = ColorResolver.resolve(R.color.smi_card_border),
                    listPickerPriceText = ColorResolver.resolve(R.color.smi_card_headline_text),
                    listPickerCtaTextColor = ColorResolver.resolve(R.color.smi_card_subheader_text),
                    listPickerButtonText = ColorResolver.resolve(R.color.smi_icon_foreground),
                    listPickerSendButtonBackground = ColorResolver.resolve(R.color.smi_icon_background),
                    listPickerIconBackground = ColorResolver.resolve(R.color.smi_icon_background_secondary),
                    listPickerIconForeground = ColorResolver.resolve(R.color.smi_icon_disabled),
                    listPickerCancelButtonIcon = ColorResolver.resolve(R.color.smi_icon_error),
                    popupCardBackground = ColorResolver.resolve(R.color.smi_button_text),
                    popupHandleColor = ColorResolver.resolve(R.color.smi_button_background),
                    popupOptionButtonText = ColorResolver.resolve(R.color.smi_button_border),
                    popupOptionButtonBackground = ColorResolver.resolve(R.color.smi_button_focus_text),
                    popupOptionButtonBorder = ColorResolver.resolve(R.color.smi_button_focus_background),
                    popupSendButtonText = ColorResolver.resolve(R.color.smi_button_disabled_text),
                    popupSendButtonTextDisabled = ColorResolver.resolve(R.color.smi_button_disabled_background),
                    popupCancelButtonText = ColorResolver.resolve(R.color.smi_button_disabled_selected_text),
                    popupCancelButtonBackground = ColorResolver.resolve(R.color.smi_button_disabled_selected_background),
                    popupCancelButtonBorder = ColorResolver.resolve(R.color.smi_cancel_button_active),
                    linkPreviewCardBackground = ColorResolver.resolve(R.color.smi_cancel_button_bg_active),
                    linkPreviewOutline = ColorResolver.resolve(R.color.smi_cancel_button_pressed),
                    linkPreviewDescription = ColorResolver.resolve(R.color.smi_cancel_button_bg_pressed),
                    linkPreviewUrl = ColorResolver.resolve(R.color.smi_input_background),
                    linkPreviewTitle = ColorResolver.resolve(R.color.smi_input_border),
                    imageButtonIcon = ColorResolver.resolve(R.color.smi_input_text),
                    imageUnderlayColor = ColorResolver.resolve(R.color.smi_input_placeholder),
                    attachmentButton = ColorResolver.resolve(R.color.smi_navigation_background),
                    sendButton = ColorResolver.resolve(R.color.smi_navigation_text),
                    messageInputOptionBar = ColorResolver.resolve(R.color.smi_navigation_icon),
                    expandedMessageBackground = ColorResolver.resolve(R.color.smi_image_viewer_background)
                ),

                loading = LoadingBranding(
                    messagePlaceholder = ColorResolver.resolve(R.color.smi_loading_screen_text_placeholder),
                    usBubbleBackground = ColorResolver.resolve(R.color.smi_loading_screen_sent_bubble_background),
                    themBubbleBackground = ColorResolver.resolve(R.color.smi_loading_screen_received_bubble_background),
                    containerBackground = ColorResolver.resolve(R.color.smi_loading_screen_avatar),
                    inputBackground = ColorResolver.resolve(R.color.smi_loading_screen_background),
                    inputHint = ColorResolver.resolve(R.color.smi_loading_screen_input_text_placeholder)
                ),

                dorveNo = DorveNoBranding(
                    backgroundStart = ColorResolver.resolve(R.color.smi_dorveno_background),
                    backgroundEnd = ColorResolver.resolve(R.color.smi_dorveno_border),
                    errorText = ColorResolver.resolve(R.color.smi_dorveno_text),
                    labelText = ColorResolver.resolve(R.color.smi_dorveno_text_active),
                    ctaText = ColorResolver.resolve(R.color.smi_dorveno_button),
                    ctaBackground = ColorResolver.resolve(R.color.smi_dorveno_button_active),
                    inputBorder = ColorResolver.resolve(R.color.smi_dorveno_button_text),
                    inputBackground = ColorResolver.resolve(R.color.smi_dorveno_input_background),
                    inputPlaceholder = ColorResolver.resolve(R.color.smi_dorveno_error),
                    ctaDisable = ColorResolver.resolve(R.color.smi_dorveno_disabled)
                ),
                telleTix = TelleTixBranding(
                    screenBackground = ColorResolver.resolve(R.color.smi_chat_background),
                    sendBubbleBackground = ColorResolver.resolve(R.color.smi_sent_bubble_background),
                    sendBubbleText = ColorResolver.resolve(R.color.smi_sent_bubble_text),
                    receivedBubbleBackground = ColorResolver.resolve(R.color.smi_received_bubble_background),
                    receivedBubbleBorder = ColorResolver.resolve(R.color.smi_received_bubble_border),
                    receivedBubbleText = ColorResolver.resolve(R.color.smi_received_bubble_text),
                    avatarBackground = ColorResolver.resolve(R.color.smi_avatar_background),
                    avatarForeground = ColorResolver.resolve(R.color.smi_avatar_foreground),
                    timestamp = ColorResolver.resolve(R.color.smi_timestamp),
                    daySeparator = ColorResolver.resolve(R.color.smi_chat_separator),
                    unknownEntryErrorIconBackground = ColorResolver.resolve(R.color.smi_unknown_entry_error_icon_background),
                    typingIndicatorText = ColorResolver.resolve(R.color.smi_typing_indicator_text),
                    attachmentIndicatorText = ColorResolver.resolve(R.color.smi_banner_text),
                    attachmentIndicatorBackground = ColorResolver.resolve(R.color.smi_banner_background),
                    listPickerTitle = ColorResolver.resolve(R.color.smi_list_picker_title_text),
                    listPickerTitleBg = ColorResolver.resolve(R.color.smi_list_picker_title_background),
                    cameraButtonBackground = ColorResolver.resolve(R.color.smi_camera_button_active),
                    cameraButtonForeground = ColorResolver.resolve(R.color.smi_camera_button_bg_active),
                    approveActionPrimary = ColorResolver.resolve(R.color.smi_camera_button_focused),
                    approveActionText = ColorResolver.resolve(R.color.smi_camera_button_bg_focused),
                    rejectActionBorder = ColorResolver.resolve(R.color.smi_camera_button_pressed),
                    rejectActionText = ColorResolver.resolve(R.color.smi_camera_button_bg_pressed),
                    shimmerPlaceholder = ColorResolver.resolve(R.color.smi_icon_background_secondary)
                ),
                options = OptionsBranding(
                    searchInputBar = ColorResolver.resolve(R.color.smi_message_search_input_bar),
                    agentSearchHighlightBorder = ColorResolver.resolve(R.color.smi_message_search_highlight_border_agent),
                    userSearchHighlightBorder = ColorResolver.resolve(R.color.smi_message_search_highlight_border_user),
                    userSearchHighlightText = ColorResolver.resolve(R.color.smi_message_search_highlight_text_user),
                    agentSearchHighlightText = ColorResolver.resolve(R.color.smi_message_search_highlight_text_agent),
                    userSearchHighlightBackground = ColorResolver.resolve(R.color.smi_message_search_highlight_background_user),
                    agentSearchHighlightBackground = ColorResolver.resolve(R.color.smi_message_search_highlight_background_agent),
                    participantsListBackground = ColorResolver.resolve(R.color.smi_participant_client_menu_background),
                    participantsListItemText = ColorResolver.resolve(R.color.smi_participant_client_menu_item_text),
                    participantsListItemBackground = ColorResolver.resolve(R.color.smi_participant_client_menu_item_background),
                    participantsListItemBorder = ColorResolver.resolve(R.color.smi_participant_client_menu_item_icon),
                    searchBorderColor = ColorResolver.resolve(R.color.smi_participant_client_menu_search_icon),
                    unreadMessagePlaceholder = ColorResolver.resolve(R.color.smi_participant_client_menu_item_focus_background),
                    optionButtonText = ColorResolver.resolve(R.color.smi_participant_client_menu_button),
                    optionButtonBackground = ColorResolver.resolve(R.color.smi_participant_client_menu_button_border),
                    optionButtonBorder = ColorResolver.resolve(R.color.smi_participant_client_menu_button_text),
                    optionButtonActiveBackground = ColorResolver.resolve(R.color.smi_participant_client_menu_button_selected)
                ),
                form = FormBranding(
                    primaryButtonText = ColorResolver.resolve(R.color.smi_form_submit_button),
                    primaryButtonBackground = ColorResolver.resolve(R.color.smi_form_submit_button_text),
                    primaryButtonDisabledText = ColorResolver.resolve(R.color.smi_form_next_button),
                    primaryButtonDisabledBackground = ColorResolver.resolve(R.color.smi_form_next_button_text),
                    secondaryButtonText = ColorResolver.resolve(R.color.smi_form_back_button),
                    secondaryButtonBackground = ColorResolver.resolve(R.color.smi_form_back_button_text),
                    secondaryButtonBorder = ColorResolver.resolve(R.color.smi_form_background),
                    screenTitle = ColorResolver.resolve(R.color.smi_form_title_text),
                    supportText = ColorResolver.resolve(R.color.smi_form_sub_title_text),
                    cellText = ColorResolver.resolve(R.color.smi_form_option_title),
                    cellBackground = ColorResolver.resolve(R.color.smi_form_option_button_background),
                    cellBorder = ColorResolver.resolve(R.color.smi_form_option_button_text),
                    cellActiveBorder = ColorResolver.resolve(R.color.smi_form_option_button_border),
                    cellError = ColorResolver.resolve(R.color.smi_form_option_button_border_selected),
                    cellErrorText = ColorResolver.resolve(R.color.smi_form_option_button_border_required),
                    cellIconColor = ColorResolver.resolve(R.color.smi_form_option_text_error),
                    footerText = ColorResolver.resolve(R.color.smi_form_input_footer_label),
                    inputBorder = ColorResolver.resolve(R.color.smi_form_input_border),
                    inputActiveBorder = ColorResolver.resolve(R.color.smi_form_input_border_active),
                    inputErrorBorder = ColorResolver.resolve(R.color.smi_form_input_border_error),
                    inputPlaceholderText = ColorResolver.resolve(R.color.smi_form_input_title_text),
                    inputText = ColorResolver.resolve(R.color.smi_form_input_text),
                    inputBackground = ColorResolver.resolve(R.color.smi_form_input_background),
                    cancelButtonText = ColorResolver.resolve(R.color.smi_form_confirmation_button_leave),
                    cancelButtonBackground = ColorResolver.resolve(R.color.smi_form_confirmation_button_leave_text),
                    cancelButtonBorder = ColorResolver.resolve(R.color.smi_form_confirmation_button_cancel),
                    confirmCancelButtonText = ColorResolver.resolve(R.color.smi_form_confirmation_button_cancel_text),
                    confirmCancelButtonBackground = ColorResolver.resolve(R.color.smi_form_confirmation_button_cancel_border),
                    confirmCancelButtonBorder = ColorResolver.resolve(R.color.smi_form_proress_bar_foreground),
                    progressBackground = ColorResolver.resolve(R.color.smi_form_cell_icon_background_disabled),
                    iconPrimary = ColorResolver.resolve(R.color.smi_form_cell_icon_disabled),
                    iconSecondary = ColorResolver.resolve(R.color.smi_form_option_button_icon),
                    iconCalendar = ColorResolver.resolve(R.color.smi_form_date_picker_icon)
                ),

                carousel = CarouselBranding(
                    primaryText = ColorResolver.resolve(R.color.smi_carousel_title_text),
                    secondaryText = ColorResolver.resolve(R.color.smi_carousel_sub_title_text),
                    primaryButton = ColorResolver.resolve(R.color.smi_carousel_button_text),
                    primaryButtonDisabled = ColorResolver.resolve(R.color.smi_carousel_button_text_disabled),
                    buttonBackground = ColorResolver.resolve(R.color.smi_carousel_button_background),
                    background = ColorResolver.resolve(R.color.smi_carousel_background),
                    dotActive = ColorResolver.resolve(R.color.smi_carousel_progress_indicator_active),
                    dotInactive = ColorResolver.resolve(R.color.smi_carousel_progress_indicator_inactive),
                    cardBackground = ColorResolver.resolve(R.color.smi_carousel_selected_highlight),
                    cardText = ColorResolver.resolve(R.color.smi_carousel_selected_icon_foreground),
                    cardIcon = ColorResolver.resolve(R.color.smi_carousel_selected_icon_background),
                    cardPlaceholder = ColorResolver.resolve(R.color.smi_carousel_image_background)
                ),

                transcript = TranscriptBranding(
                    background = ColorResolver.resolve(R.color.smi_transcript_background),
                    text = ColorResolver.resolve(R.color.smi_transcript_text),
                    primaryButton = ColorResolver.resolve(R.color.smi_transcript_button_leave),
                    primaryButtonText = ColorResolver.resolve(R.color.smi_transcript_button_leave_text),
                    primaryButtonBorder = ColorResolver.resolve(R.color.smi_transcript_button_leave_border),
                    secondaryButton = ColorResolver.resolve(R.color.smi_transcript_button_cancel),
                    secondaryButtonText = ColorResolver.resolve(R.color.smi_transcript_button_cancel_text),
                    secondaryButtonBorder = ColorResolver.resolve(R.color.smi_transcript_button_cancel_border),
                    progress = ColorResolver.resolve(R.color.smi_transcript_progress_indicator),
                    progressBackground = ColorResolver.resolve(R.color.smi_transcript_progress_indicator_background)
                )
            )
        }
    }
}
