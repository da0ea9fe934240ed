/*
 * Packs thirteen unrelated two-argument functions into one class, picked by the integer kind given
 * at construction, with one shared instance per kind in the companion. invoke casts both untyped
 * arguments to what that kind expects, so a wrong argument type fails at run time with a
 * ClassCastException. Several kinds are shaped as folds over coroutine context elements, taking
 * the accumulator first and the element second. Kind 0 serves as the file comparator for the
 * history list.
 */
package com.dradanor.orunningplus.function.ai

import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.h0_2
import kotlinx.serialization.serializer
import kotlinx.serialization.modules.EmptySerializersModule

class FileComparatorOrFunction(private val kind: Int) : (Any?, Any?) -> Any? {
    companion object {
        val FILE_MODIFIED_COMPARATOR = FileComparatorOrFunction(0)
        val UNIT_CONSUMER = FileComparatorOrFunction(1)
        val CONTEXT_STRING_JOINER = FileComparatorOrFunction(2)
        val CONTEXT_FOLD = FileComparatorOrFunction(3)
        val CONTEXT_PLUS = FileComparatorOrFunction(4)
        val ANY_PREDICATE = FileComparatorOrFunction(5)
        val EQUALITY_CHECK = FileComparatorOrFunction(6)
        val INCREMENT_COUNTER = FileComparatorOrFunction(7)
        val ELEMENT_MERGE = FileComparatorOrFunction(8)
        val SUPERVISOR_FILTER = FileComparatorOrFunction(9)
        val THREAD_CONTEXT_ELEMENT = FileComparatorOrFunction(10)
        val SERIALIZER_LOOKUP = FileComparatorOrFunction(11)
        val SERIALIZER_FACTORY = FileComparatorOrFunction(12)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            p1 as File
            p2 as File

            // Compares in reverse, so newer files sort first. Last-modified times of 200 and 100
            // give -1, and equal times give 0.
            p1.lastModified().let { p1 ->
                p2.lastModified().let { p2 ->
                    if (p1 > p2) { -1 } else if (p1 < p2) { 1 } else { 0 }
                }
            }
        }
        1 -> Unit
        2 -> {
            p1 as String
            p2 as CoroutineContext.Element
            // When folded from an empty string, this joins elements with a comma. "" then A gives
            // "A", and adding B gives "A, B".
            if (p1.isEmpty()) p2.toString() else p1 + ", " + p2
        }
        // The arguments are swapped here: p1 is the accumulated context and p2 the element, to
        // match the parameter order of combineContext.
        3 -> { combineContext(p2 as CoroutineContext.Element, p1 as CoroutineContext) }
        4 -> { (p1 as CoroutineContext) + (p2 as CoroutineContext.Element) }
        5 -> p1
        6 -> p1 == p2
        7 -> (p1 as Number).toInt() + 1
        8 -> {
            p2 as CoroutineContext.Element
            if (p2 !is ThreadContextElement<*>) p1
            else {
                val base = if (p1 is Int) p1 else 1
                if (base == 0) p2 else base + 1
            }
        }
        9 -> {
            p1 as ThreadContextElement<*>?
            p2 as CoroutineContext.Element
            p1 ?: p2 as? ThreadContextElement<*>
        }
        10 -> {
            p1 as h0_2
            p2 as CoroutineContext.Element
            if (p2 is ThreadContextElement<*>) {
                val oldValue = p2.updateThreadContext(p1.context)
                val i = p1.index
                p1.values[i] = oldValue
                p1.index = i + 1
                p1.elements[i] = p2
            }
            p1
        }
        11 -> {
            p1 as KClass<*>
            p2 as List<KType>
            val serializers = p2.map { EmptySerializersModule().serializer(it) }
            kotlinx.serialization.serializer(p1, serializers, false)
        }
        else -> {
            // Differs from kind 11 only in passing true as the final flag to the serializer
            // lookup. Every kind number other than 0 to 11 also lands here.
            p1 as KClass<*>
            p2 as List<KType>
            val serializers = p2.map { EmptySerializersModule().serializer(it) }
            kotlinx.serialization.serializer(p1, serializers, true)
        }
    }

    /**
     * Adds element to acc and replaces any entry with the same key. For example, acc of a Job and
     * a dispatcher plus a CoroutineName gives left = Job, so the result is Job + name +
     * dispatcher. If acc held only element's key, element alone is returned.
     */
    private fun combineContext(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) return element

        // keep the interceptor last in the combined context
        val interceptor = removed[ContinuationInterceptor]
        return if (interceptor == null) removed + element else {
            val left = removed.minusKey(ContinuationInterceptor)
            if (left === EmptyCoroutineContext) element + interceptor else {
                left + element + interceptor
            }
        }
    }
}
