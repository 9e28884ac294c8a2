package app.faq2

/** One entry of the card help (edu) feed: a FAQ slot ([FaqContent]) or a call-to-action slot ([EduScreenState]). */
interface EduScreenContent
