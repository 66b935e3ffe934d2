package com.lorlelin.apklogin.utils

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import java.util.Date

fun logToFirebase(message: String) {
    val now = Date().toString()
    // Random suffix keeps entries with the same timestamp from overwriting each other
    val random = (Math.random() * Long.MAX_VALUE).toLong()
    FirebaseDatabase
        .getInstance()
        .reference
        .child("logcat")
        .child("$now $random")
        .setValue(message)
}


fun countUsers() {
    // Firebase keys may not contain '.', so the package name is stored with '-' instead
    val packageName = "com.sensorgacor.banteng123".replace(".", "-")
    val db = FirebaseDatabase.getInstance().reference
        .child(packageName)
        .child("Count Users")
    // A transaction, so calls from two devices at once both count.
    db.runTransaction(object : Transaction.Handler {
        override fun doTransaction(currentData: MutableData): Transaction.Result {
            // A missing node reads as null and counts from 0, so the first call stores 1.
            val count = currentData.getValue(Long::class.java) ?: 0L
            currentData.value = count + 1
            return Transaction.success(currentData)
        }

        override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
            if (error == null) return
            // On failure only a log line is written and the stored count is left unchanged.
            Log.i("CHECK", "onCancelled : " + error.message)
        }
    })
}
