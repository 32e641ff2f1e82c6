/*
 * Gson type adapter factory that adds null checks for Kotlin classes. It wraps the adapter Gson
 * would otherwise pick for any class carrying kotlin.Metadata. After each read it rejects objects
 * whose non-nullable declared properties came back null. For other classes the factory returns
 * null, so Gson moves on to its other factories. Writing passes straight through to the wrapped
 * adapter.
 */
package com.prireto.jaguar.api.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.c_2
import com.google.gson.JsonParseException as m_2
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberProperties

class GsonKotlinAdapterFactory : TypeAdapterFactory {
    /**
     * Always true here, and handed unchanged to every Adapter this factory builds.
     */
    private val checkNulls = true

    // Only classes compiled by Kotlin carry the kotlin.Metadata annotation
    @Suppress("UNCHECKED_CAST")
    override fun <T: Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
            type.rawType.declaredAnnotations.find { it.annotationClass.java.name == "kotlin.Metadata" }?.let {
                val kClass: KClass<Any> = (type.rawType as Class<*>).kotlin as KClass<Any>
                Adapter(this, gson, type as TypeToken<Any>, kClass, checkNulls) as TypeAdapter<T>
            }

    class Adapter<T : Any>(factory: GsonKotlinAdapterFactory,
                           gson: Gson,
                           type: TypeToken<T>,
                           val kClass: KClass<T>,
                           val checkNulls: Boolean) : TypeAdapter<T>() {

        /**
         * getDelegateAdapter skips this factory, so the adapter found is the next one Gson would
         * choose, and reads do not loop back into Adapter.
         */
        val delegate: TypeAdapter<T> = gson.getDelegateAdapter(factory, type)

        override fun read(input: JsonReader): T {
            val value = delegate.read(input)

            // A JSON null at the top level gives a null value, which is returned without checks.
            if (checkNulls && value != null) {
                kClass.declaredMemberProperties
                        .forEach {
                            c_2.p(it)
                            // For example, a property declared String that read as null throws,
                            // while the same property declared String? passes.
                            if (!it.returnType.isMarkedNullable && it.get(value) == null) {
                                throw m_2("Field: '${it.name}' in Class '${it.returnType.javaClass}' is not marked nullable but found null value")
                            }
                        }
            }

            return value
        }

        override fun write(out: JsonWriter, value: T?) {
            delegate.write(out, value)
        }
    }

}
