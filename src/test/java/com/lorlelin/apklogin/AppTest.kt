/*
 * Runs under Robolectric to check that the App class, once started, hands OneSignal its context,
 * app ID and log levels before prompting. It also checks that logToFirebase and countUsers write
 * into the in-memory database map root.
 */
package com.lorlelin.apklogin

import com.google.firebase.database.*
import com.lorlelin.apklogin.utils.*
import com.onesignal.OneSignal
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsAndSetsUpOneSignal() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, OneSignal.context)
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId)
        assertEquals(listOf(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE), OneSignal.logLevels)
        assertTrue(OneSignal.prompted)
    }

    @Test
    fun logToFirebaseKeepsEachEntry() {
        logToFirebase("started")
        logToFirebase("started")
        // Two equal messages must give two entries, so each call writes under a new key instead of
        // overwriting one.
        assertEquals(listOf("started", "started"), (root["logcat"] as Map<*, *>).values.toList())
    }

    @Test
    fun countUsersCountsFromOne() {
        val count = { root.values.firstNotNullOf { (it as? Map<*, *>)?.get("Count Users") } }
        countUsers()
        assertEquals(1L, count())
        countUsers()
        assertEquals(2L, count())
    }
}
