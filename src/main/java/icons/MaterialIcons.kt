package icons

import S0.V1_2
import androidx.compose.ui.graphics.Color
import Y0.p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import org.jetbrains.annotations.ApiStatus
import p1.d_2
import r0.a_2
import resources.Drawables

/**
 * 暴露的资源
 */
@ApiStatus.Experimental
public abstract class MaterialIcons {

    public companion object {
        /**
         * JvmStatic lets Java callers write MaterialIcons.getAdd() directly instead of going
         * through Companion.
         */
        @JvmStatic
        @Composable
        public fun getAdd(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_add)
        }

        /**
         * 返回图标
         */
        @JvmStatic
        @Composable
        public fun getArrowBack(): VectorPainter {
            // 矢量图缓存, 首次使用时构建
            var imageVector = a_2.a
            if (imageVector == null) {
                // The size values are all 24. With autoMirror set to true, the arrow can flip in
                // right-to-left layouts.
                val builder = Y0.d_2.a_2(
                    "AutoMirrored.Outlined.ArrowBack",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    autoMirror = true,
                )
                val fill = V1_2(Color.c)
                val pathBuilder = Y0.e_2()
                // Each step continues from the point where the previous one ended, and entries are
                // added to nodes directly between builder calls, so moving or dropping any line
                // changes the outline.
                pathBuilder.f(20.0f, 11.0f)
                val nodes = pathBuilder.a
                nodes.add(Y0.g_2.d_2(7.83f))
                pathBuilder.e(5.59f, -5.59f)
                pathBuilder.d(12.0f, 4.0f)
                pathBuilder.e(-8.0f, 8.0f)
                pathBuilder.e(8.0f, 8.0f)
                pathBuilder.e(1.41f, -1.41f)
                pathBuilder.d(7.83f, 13.0f)
                nodes.add(Y0.g_2.d_2(20.0f))
                pathBuilder.g(-2.0f)
                pathBuilder.a()
                Y0.d_2.a_2.a(builder, nodes, fill)
                imageVector = builder.b()
                a_2.a = imageVector
            }
            // This wrapping runs on every call, even when the stored vector is reused.
            return p_2.b(imageVector)
        }

        @JvmStatic
        @Composable
        public fun getCheck(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_icon_check)
        }

        @JvmStatic
        @Composable
        public fun getCancel(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_action_cancel)
        }

        /**
         * 分享图标
         */
        @JvmStatic
        @Composable
        public fun getShare(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_action_share)
        }

        /**
         * 保存图标
         */
        @JvmStatic
        @Composable
        public fun getDownload(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_action_download)
        }

        /**
         * 删除图标
         */
        @JvmStatic
        @Composable
        public fun getDelete(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_action_delete)
        }

        /**
         * 占位图标
         */
        @JvmStatic
        @Composable
        public fun getPlaceholderImage(): androidx.compose.ui.graphics.painter.Painter {
            return d_2.a(Drawables.smi_image_icon)
        }
    }
}
