// Stand-in for the Firebase SDK's app.
package com.google.firebase

import android.content.Context

object FirebaseApp {
    internal var initialized = false

    /**
     * This only sets a flag, unlike Firebase, which returns a FirebaseApp.
     */
    fun initializeApp(context: Context) { initialized = true }
}
