package pagebehavior

/** Marks a page that listens for the prequalification (jaldelin) outcome while it is shown. */
interface JaldelinListener
