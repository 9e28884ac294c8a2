package howto

/** The direct deposit setup page's way to the how-to-enroll page, which its event handler opens. */
class HowToPathProvider
