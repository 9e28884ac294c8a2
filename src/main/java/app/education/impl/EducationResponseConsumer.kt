/*
 * Reacts to an education API result. On success it shows a bottom sheet on the view model's page
 * with a tinted checkmark icon, and the response's header, body and button text as one positive
 * option. A server error is passed to the page's error display, and a network error to its
 * no-internet display.
 */
package app.education.impl

import com.eldarix.network.response.ErrorResponse
import app.bottomsheet.BottomSheetBuilder
import app.bottomsheet.DialogOption2
import app.bottomsheet.OptionType
import app.capture.ContextUtils
import app.network.result.ApiResult
import app.resources4.Dimens
import app.resources4.ResourceIds
import com.eldarix.user.education.EducationStoryViewModel
import com.eldarix.user.education.network.models.EducationResponse
import io.reactivex.rxjava3.functions.Consumer

class EducationResponseConsumer1 (val viewModel: EducationStoryViewModel) :
	Consumer<ApiResult<EducationResponse, *>> {
	override fun accept(response: ApiResult<EducationResponse, *>) = when (response) {
		is ApiResult.SuccessResponse -> {
			val page = viewModel.page
			// The body is asserted non-null, so a success with a null body throws before any sheet
			// is built.
			val educationResponse = response.body!!
			val context = page.context
			val builder = BottomSheetBuilder(context, page, null)
			builder.iconDrawable = ContextUtils.tintedDrawable(
				context,
				ResourceIds.icon_checkmark,
				ResourceIds.icon_content_accent_theme
			)
			val iconSizeLarge = Dimens.icon_size_large
			// The same large size is passed for width and height, which gives a square icon.
			builder.setIconSize(iconSizeLarge, iconSizeLarge)
			builder.setIconBottomMargin(Dimens.screen_vertical_margin)
			builder.titleText = educationResponse.header
			builder.bodyText = educationResponse.body
			builder.addOptions(
				DialogOption2(textString = educationResponse.buttonText, type = OptionType.POSITIVE)
			)
			builder.build().show()
		}
		is ApiResult.ServerErrorResponse -> @Suppress("UNCHECKED_CAST") viewModel.page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
		is ApiResult.NetworkError -> viewModel.page.showNoInternetError(response)
	}
}
