// Stand-in for the OneSignal push SDK: it keeps what App hands it.
package com.onesignal

import android.content.Context

object OneSignal {
    enum class LOG_LEVEL { NONE, VERBOSE }

    var logLevels: List<LOG_LEVEL> = emptyList()
    var context: Context? = null
    var appId: String? = null
        private set
    var prompted = false

    fun setLogLevel(logCatLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) { logLevels = listOf(logCatLevel, visualLevel) }
    fun initWithContext(context: Context) { this.context = context }
    fun setAppId(appId: String) { this.appId = appId }

    /**
     * This only records whether setup came first, unlike OneSignal, which shows a permission
     * prompt.
     */
    fun promptForPushNotifications() { prompted = context != null && appId != null }
}
