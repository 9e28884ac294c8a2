/*
 * Container kinds a promotion can be presented in, used as PromotionContext.containerType.
 */
package app.landing.service

enum class PageContainerType {
    CardStack,
    BottomSheet,
    CriticalMessage,
    Carousel
}
