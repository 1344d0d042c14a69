/*
 * Reads string values by name from a content provider through a process-wide cache, and separately
 * manages a marker file. The untyped source and key fields are filled differently by each
 * constructor, and each method casts them to the types it needs. a() takes the lock on j3.d4_2,
 * resets or checks the shared maps there, queries outside the lock, then records the answer
 * together with the cache version it captured. createMarkerFile() and getMarkerFile() use the
 * source as a file provider and the key as the marker name.
 */
package app.di

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin

open class ContentStringCache : j3.m4_2 {
    /**
     * Which methods can run depends on the constructor used: a() casts source to j3.q4_2 and key
     * to String, while the marker methods cast source to m5.e_2.
     */
    val source: Any?
    val key: Any?

    internal constructor(contextHolder: Any?, key: String?) {
        this.source = contextHolder
        this.key = key
    }

    internal constructor(key: String?, markerFileProvider: m5.e_2?) {
        this.key = key
        this.source = markerFileProvider
    }

    internal constructor(koin: Koin) {
        this.source = koin
        this.key = ConcurrentHashMap<Any, Any>()
    }

    // Reads the value for the key from the content provider, going through the shared cache
    // that is reset whenever the registered observer marks it as stale.
    override fun a(): String? {
        val holder = this.source as j3.q4_2
        val name = this.key as String
        val contentResolver = holder.a.contentResolver
        val contentUri = j3.d4_2.a
        var result: String? = null
        // All the static maps on j3.d4_2 are touched only inside this block, so resetting them and
        // reading the version happen as one step.
        val version: Any? = synchronized(j3.d4_2::class.java) {
            if (j3.d4_2.e == null) {
                j3.d4_2.d.set(false)
                j3.d4_2.e = HashMap<String, String>()
                // A fresh token marks a new cache generation, and the token captured below is
                // passed to j3.d4_2.a with the query result.
                j3.d4_2.j = Any()
                contentResolver.registerContentObserver(contentUri, true, j3.c4_2())
            } else if (j3.d4_2.d.getAndSet(false)) {
                j3.d4_2.e.clear()
                j3.d4_2.f.clear()
                j3.d4_2.g.clear()
                j3.d4_2.h.clear()
                j3.d4_2.i.clear()
                j3.d4_2.j = Any()
            }
            val currentVersion: Any? = j3.d4_2.j
            if (j3.d4_2.e.containsKey(name)) {
                // Because synchronized is inline, this returns from a() itself, and a stored null
                // counts as a hit since containsKey checks only the key.
                return j3.d4_2.e.get(name) as String?
            }
            j3.d4_2.k.size
            currentVersion
        }
        // The query runs after the lock is released, with the name passed as the single selection
        // argument.
        val cursor = contentResolver.query(contentUri, null, null, arrayOf(name), null)
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    // An empty cursor is recorded as null for this name under the captured
                    // version.
                    j3.d4_2.a(version, name, null)
                } else {
                    var string: String? = cursor.getString(1)
                    if (string != null && string.equals(null)) {
                        string = null
                    }
                    j3.d4_2.a(version, name, string)
                    if (string != null) {
                        result = string
                    }
                }
            } finally {
                // The cursor is closed even if reading or recording throws.
                cursor.close()
            }
        }
        // Null when the cursor is null, empty or holds a null value; a null cursor records
        // nothing, so the next call queries again.
        return result
    }

    fun createMarkerFile(): Boolean {
        return try {
            // createNewFile returns false when the file already exists, and an IOException is
            // logged and also reported as false.
            getMarkerFile().createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ${(this.key as String?)}", e)
            false
        }
    }

    fun getMarkerFile(): File {
        return (this.source as m5.e_2).a(this.key as String?)
    }
}
