/*
 * Bundles small stateless callbacks behind one class, so a shared instance can serve as several
 * interface implementations at once. These cover a map constructor, a Boolean combiner, a pair
 * function that keeps its second value, no-op view and completion callbacks, and a web-view
 * factory that refuses statics. The companion holds two shared instances plus static helpers for
 * hex digits, collection-name lookups and HTTP method rules.
 */
package app.remote2

import android.view.View

import app.builtins.BuiltInTypes
import app.classmap.CollectionClassMap
import app.descriptors.ClassSymbol
import app.descriptorutil.BuiltInsLookup
import app.names.QualifiedName
import app.resolve.DescriptorNames
import app.tasks.CompletionCallback
import app.views.ViewCallback
import app.web.WebViewFactory

import com.google.gson.internal.ObjectConstructor

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

import java.util.LinkedHashMap

import org.chromium.support_lib_boundary.StaticsBoundaryInterface

class ValueHelpers : BiFunction<Any, Any, Any>, ObjectConstructor<Any>, ViewCallback, CompletionCallback,
        Function<Any, Any>, WebViewFactory {
    /**
     * Throws on every call, so nothing can obtain statics from this factory.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're " +
            "trying to reach into WebView APK code on an incompatible device. This " +
            "most likely means the current method is being called too early, or " +
            "is being called on start-up rather than lazily")
    }

    companion object {
        @JvmStatic
        val INSTANCE_ONE = ValueHelpers()
        @JvmStatic
        val INSTANCE_TWO = ValueHelpers()
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // Accepts both cases: '7' gives 7, and 'b' and 'B' both give 11. Any other character
            // throws.
            return when (c) {
                in '0'..'9' -> c - '0'
                in 'a'..'f' -> c - 'a' + 10
                in 'A'..'F' -> c - 'A' + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }
        @JvmStatic
        fun toReadOnlyCollection(
            descriptor: ClassSymbol): ClassSymbol {
            // Throws when the descriptor's qualified name has no entry in readOnlyToMutable.
            // Otherwise the mapped class is looked up in the descriptor's own built-ins.
            val fqName = DescriptorNames.qualifiedNameOf(descriptor)
            val mappedName = CollectionClassMap.readOnlyToMutable.get(fqName) ?: throw IllegalArgumentException(
                "Given class $descriptor is not a read-only collection")
            return BuiltInsLookup.builtInsOf(descriptor).classByName(mappedName)
        }
        @JvmStatic
        fun mapToBuiltIn(
            helpers: ValueHelpers,
            fqName: QualifiedName,
            builtIns: BuiltInTypes
        ): ClassSymbol? {
            // Returns null when fqName has no mapped class id.
            return CollectionClassMap.kotlinClassIdFor(fqName)?.asQualifiedName()?.let {
                builtIns.classByName(it)
            }
        }
        @JvmStatic
        fun methodAllowsBody(method: String): Boolean {
            // The comparison is case-sensitive, so only exact "GET" and "HEAD" return false; "get"
            // returns true.
            return (method != "GET") && (method != "HEAD")
        }
        @JvmStatic
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        @JvmStatic
        val EMPTY_STRINGS = emptyArray<String>()
    }
    override fun onView(view: View) {}
    override fun onComplete() {}
    override fun supportedFeatures(): Array<out String> {
        return EMPTY_STRINGS
    }
    /**
     * Each call returns a new, empty, insertion-ordered map.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any, Any>()
    }
    /**
     * An empty array gives true, and any non-Boolean element throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        // true only when every combined value is true
        return (o as Array<*>).asIterable().map { it as Boolean }.all { it }
    }
    /**
     * The first value is dropped. A second value that is not a String throws.
     */
    override fun apply(ignored: Any, vin: Any): Any {
        return vin as String
    }
}
