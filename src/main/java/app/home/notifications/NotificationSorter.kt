package app.home.notifications

import app.home.factory.NotificationThrottle

/**
 * The POS checkout abandon message's use case: the inbox mapping reads the stored message and its
 * refresh interval through [throttle], and a read-status update marks the stored message read.
 */
class NotificationSorter(val throttle: NotificationThrottle)
