// Stand-in for Firebase's Realtime Database: values kept by path in memory.
package com.google.firebase.database

import com.google.firebase.FirebaseApp

private val root = mutableMapOf<String, Any?>()

object FirebaseDatabase {
    val reference = DatabaseReference(emptyList())

    fun getInstance() = apply { check(FirebaseApp.initialized) { "FirebaseApp is not initialized" } }
}

class DatabaseReference internal constructor(private val path: List<String>) {
    fun child(key: String): DatabaseReference {
        require(key.none { it in ".#\$[]" }) { "Invalid key: $key" }
        return DatabaseReference(path + key)
    }

    fun setValue(value: Any?) {
        var node = root
        for (key in path.dropLast(1)) node = node.getOrPut(key) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>
        node[path.last()] = value
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) =
        listener.onDataChange(DataSnapshot(path.fold<String, Any?>(root) { node, key -> (node as? Map<*, *>)?.get(key) }))
}

class DataSnapshot(private val value: Any?) {
    fun <T : Any> getValue(type: Class<T>) = value?.let { type.kotlin.javaObjectType.cast(it) }
}

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(dataSnapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
