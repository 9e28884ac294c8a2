package icons

import z0.B_2
import z0.Q_2

/**
 * MaterialIcons is abstract, so an empty anonymous subclass serves as the default instance.
 */
private val defaultIcons = object : MaterialIcons() {}

/**
 * 图标获取
 */
internal val IconsHolder: Q_2<MaterialIcons> = B_2.c { defaultIcons }
