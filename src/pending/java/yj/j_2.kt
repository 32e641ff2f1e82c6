/*
 * Runs as a task that lays incoming settings over the owner's current ones, swaps them in,
 * schedules a follow-up task and passes the result to owner.F. It then shifts each stream's d by
 * the change. Locks are taken as owner.F, then owner, and the stream updates run only after both
 * are released.
 */
package yj

import java.io.IOException

/** Merges received settings into the connection and updates the windows of its streams. */
class j_2(
    name: String,
    @JvmField val e: f_2.d_2,
    @JvmField val g: v_2
) : uj.a_2(name, true) {
    @JvmField val f = false

    override fun a(): Long {
        val reader = e
        val owner = reader.`this$0`
        val mergeWith = f
        var settings = g
        val settingsRef = rg.t<v_2>()
        var delta: Long = 0
        var streams: Array<r_2>? = null
        synchronized(owner.F) {
            synchronized(owner) {
                val previous = owner.z
                // Merge in incoming settings.
                if (!mergeWith) {
                    // Bits 0 to 9 of a mark the filled slots. Previous values are copied first so
                    // incoming ones overwrite them: an incoming slot 4 replaces the old slot 4,
                    // while slots absent from the incoming set keep their old values.
                    val newSettings = v_2()
                    for (i in 0 until 10) {
                        if (((1 shl i) and previous.a) != 0) {
                            newSettings.b(i, previous.b[i])
                        }
                    }
                    for (i in 0 until 10) {
                        if (((1 shl i) and settings.a) != 0) {
                            newSettings.b(i, settings.b[i])
                        }
                    }
                    settings = newSettings
                }
                settingsRef.a = settings
                delta = settings.a().toLong() - previous.a()

                // Streams are copied into an array under the lock so the loop below can run
                // without holding owner. No copy is made when delta is zero.
                streams = if (delta != 0L && !owner.c.isEmpty()) {
                    owner.c.values.toTypedArray()
                } else null
                owner.z = settingsRef.a
                owner.k.c(yj.g(
                    owner.d + " onSettings",
                    reader, settingsRef), 0L)
            }
            // An IOException from owner.F.a goes to owner.d and is not rethrown.
            try {
                owner.F.a(settingsRef.a)
            } catch (e: IOException) {
                owner.d(e)
            }
        }

        if (streams != null) {
            for (stream in streams!!) {
                synchronized(stream) {
                    stream.d += delta
                    // Only a positive delta wakes threads waiting on the stream.
                    if (delta > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }

        return (-1L)
    }
}
