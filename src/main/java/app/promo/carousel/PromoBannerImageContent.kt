/*
 * Builds a Coil ImageRequest for a promo item's image URL. It passes the built request, the item's
 * description, a matchParentSize modifier, Crop scaling and the optional color filter to a Coil
 * Compose call. PromoBanner creates it as the content slot of PromoCarouselLayout. It reads
 * LocalContext for the request builder, so it must run inside a composition that provides one.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.promo.carousel

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.capture.OptimizedUrlKt
import com.eldarix.shopping.network.response.PromoCarouselItem
import coil.request.ImageRequest
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.layout.BoxScope

internal class PromoBannerImageContent(
    val promoItem: PromoCarouselItem,
    val imageRadius: Float,
    val shape: ColorFilter?,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(boxWithConstraintsScope: Any, composer: Any, intValue: Any) {
        val scope = boxWithConstraintsScope as BoxScope
        val currentComposer = composer as androidx.compose.runtime.Composer
        val changed = (intValue as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if (currentComposer.changedInstance(scope)) 4 else 2) else changed
        // Uses the same dirty check as PromoBannerContent: skip only when the masked bits read 18
        // and the composer is skipping.
        if ((dirty and 0x13) == 18 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val context = currentComposer.consume(LocalContext) as Context

            val request = ImageRequest.Builder(context)
            val imageUrl = promoItem.imageUrl
            val maxWidth = scope.d()
            // imageRadius goes in as a ratio string; PromoBanner passes its aspectRatio here, so
            // 1.5 becomes "1.5:1".
            OptimizedUrlKt.optimizedUrl(
                request,
                imageUrl,
                H1.i(maxWidth),
                null,
                "$imageRadius:1",
                currentComposer,
                4,
            )
            request.b()
            val builtRequest = request.a()

            coil.compose.c_2.b(
                builtRequest,
                promoItem.description,
                with(scope) { Modifier.matchParentSize() },
                androidx.compose.ui.layout.ContentScale.Crop,
                0.0f,
                shape,
                currentComposer,
                1572864,
                3768,
            )
        }
    }
}
