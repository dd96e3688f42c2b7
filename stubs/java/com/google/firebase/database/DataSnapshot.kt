// Stand-in for Firebase Realtime Database (not served): snapshots, errors and listeners, only the members the app calls.
package com.google.firebase.database

class DataSnapshot internal constructor(val ref: DatabaseReference, val value: Any?) {
    fun exists() = value != null

    val childrenCount: Long get() = (value as? Map<*, *>)?.size?.toLong() ?: 0

    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (key, child) -> DataSnapshot(ref.child(key as String), child) } ?: emptyList()

    /** Object gives the plain JSON value; a model class is filled from it field by field. */
    fun <T> getValue(valueType: Class<T>): T? =
        if (valueType == Any::class.java) valueType.cast(value) else Rest.gson.fromJson(Rest.gson.toJsonTree(value), valueType)
}

class DatabaseError internal constructor(val message: String, val details: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}
