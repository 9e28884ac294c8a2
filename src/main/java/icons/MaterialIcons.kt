/*
 * Exposes the library's icons as composable getters on the companion of an abstract MaterialIcons
 * class. Each getter returns a painter, either for one drawable resource or, for the back arrow,
 * for a Material vector. Because the getters are @JvmStatic companion functions, callers reach
 * them without an instance. As a result, the icon set carried through IconsHolder does not change
 * what they return.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import org.jetbrains.annotations.ApiStatus
import androidx.compose.ui.res.painterResource
import com.eldarix.central.R.drawable as Drawables

/**
 * 暴露的资源
 */
@ApiStatus.Experimental
public abstract class MaterialIcons {

    /**
     * Every getter must be called during composition, because painterResource and
     * rememberVectorPainter are composable.
     */
    public companion object {
        @JvmStatic
        @Composable
        public fun getAdd(): androidx.compose.ui.graphics.painter.Painter {
            return painterResource(Drawables.smi_add)
        }

        /**
         * 返回图标
         */
        @JvmStatic
        @Composable
        public fun getArrowBack(): VectorPainter {
            // The auto-mirrored vector flips in right-to-left layouts, and rememberVectorPainter
            // keeps the painter across recompositions.
            return rememberVectorPainter(Icons.AutoMirrored.Outlined.ArrowBack)
        }

        @JvmStatic
        @Composable
        public fun getCheck(): androidx.compose.ui.graphics.painter.Painter {
            return painterResource(Drawables.smi_icon_check)
        }

        @JvmStatic
        @Composable
        public fun getCancel(): androidx.compose.ui.graphics.painter.Painter {
            return painterResource(Drawables.smi_action_cancel)
        }

        /**
         * 分享图标
         */
        @JvmStatic
        @Composable
        public fun getShare(): androidx.compose.ui.graphics.painter.Painter {
            return painterResource(Drawables.smi_action_share)
        }

        /**
         * 保存图标
         */
        @JvmStatic
        @Composable
        public fun getDownload(): androidx.compose.ui.graphics.painter.Painter {
            return painterResource(Drawables.smi_action_download)
        }

        /**
         * 删除图标
         */
        @JvmStatic
        @Composable
        public fun getDelete(): androidx.compose.ui.graphics.painter.Painter {
            return painterResource(Drawables.smi_action_delete)
        }

        /**
         * 占位图标
         */
        @JvmStatic
        @Composable
        public fun getPlaceholderImage(): androidx.compose.ui.graphics.painter.Painter {
            // Like the other drawable getters, this one loads its resource through
            // painterResource, so a missing drawable id fails at build time.
            return painterResource(Drawables.smi_image_icon)
        }
    }
}
