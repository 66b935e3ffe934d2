package com.lorlelin.apklogin.utils

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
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
    // Reads once, so the setValue below does not fire this listener again.
    db.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A missing node reads as null and counts from 0, so the first call stores 1.
            val count = dataSnapshot.getValue(Long::class.java) ?: 0L
            db.setValue(count + 1)
        }

        override fun onCancelled(error: DatabaseError) {
            // On failure only a log line is written and the stored count is left unchanged.
            Log.i("CHECK", "onCancelled : " + error.message)
        }
    })
}
