// Stand-in for Firebase's Realtime Database: values kept by path in memory.
package com.google.firebase.database

import com.google.firebase.FirebaseApp

internal val root = mutableMapOf<String, Any?>()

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

    /**
     * This runs the handler once, synchronously, and always reports a commit, while Firebase runs
     * it asynchronously and may rerun it when the stored value changes.
     */
    fun runTransaction(handler: Transaction.Handler) = synchronized(root) {
        val value = handler.doTransaction(MutableData(path.fold<String, Any?>(root) { node, key -> (node as? Map<*, *>)?.get(key) })).data.value
        setValue(value)
        handler.onComplete(null, true, DataSnapshot(value))
    }
}

class MutableData internal constructor(var value: Any?) {
    fun <T : Any> getValue(type: Class<T>) = DataSnapshot(value).getValue(type)
}

object Transaction {
    fun success(data: MutableData) = Result(data)

    class Result internal constructor(internal val data: MutableData)

    interface Handler {
        fun doTransaction(currentData: MutableData): Result
        fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?)
    }
}

class DataSnapshot(private val value: Any?) {
    fun <T : Any> getValue(type: Class<T>) = value?.let { type.kotlin.javaObjectType.cast(it) }
}

class DatabaseError(val message: String)
