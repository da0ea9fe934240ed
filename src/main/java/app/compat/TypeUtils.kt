/*
 * Gathers static helpers: argument checks, device-code and FOTA error lookups, priority-code
 * names, Google Fit sign-in account handling, coroutine thread-context capture and restore,
 * reflection over generic types, and address increment. The reflection helpers chain together:
 * getSupertypeArgument and resolveTypeVariable both call getGenericSupertype, and getRawClass
 * resolves type variables before reducing a type to a Class. For thread context, NULL_result
 * captures state, calling updateThreadContext when no count or element is given.
 * restoreThreadContext accepts each of the three kinds of value NULL_result returns as oldState.
 * Apart from sharedJob, no member keeps state of its own.
 */
package app.compat

import android.accounts.Account
import android.content.Context
import app.core.SessionCheck
import app.reflect.ReflectionUtils
import arrays.ArrayListView
import builders.Builder
import com.bumptech.glide.f_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.function.ai.FileComparatorOrFunction
import com.dradanor.orunningplus.utils.LogConfig
import com.google.android.gms.fitness.FitnessOptions
import fota.FotaErrorSwitch
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.h0_2
import markers.Marker
import com.google.android.gms.auth.api.signin.internal.Storage
import symbols.NamedSymbol
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext

object TypeUtils {
    /**
     * Volatile so a write on one thread is visible to later reads on other threads without
     * locking.
     */
    @Volatile
    @JvmField
    var sharedJob: SessionCheck? = null

    /**
     * Sentinel returned by NULL_result when the context has no thread elements;
     * restoreThreadContext compares against it by identity to skip all work.
     */
    @JvmField
    val NO_THREAD_ELEMENTS = NamedSymbol("NO_THREAD_ELEMENTS", 3)

    @JvmField
    val ZERO = Marker(0)

    @JvmField
    val ONE = Marker(1)

    /**
     * Throws IllegalArgumentException carrying message when expression is false; the message is
     * the first parameter, before the condition.
     */
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Rejects only null, always with the same fixed message, and returns nothing, so callers keep
     * using their own reference.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?) {
        if (reference == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    /**
     * Copies the list into a new array of the same size and order; an empty list gives an empty
     * array.
     */
    @JvmStatic
    fun toScopeArray(list: ArrayList<Scope>): Array<Scope> {
        return list.toTypedArray()
    }

    @JvmStatic
    fun getDeviceCode(deviceInfo: DeviceInfo): String {
        // DEVICE_FUNDO and DEVICE_OPLAYER share code 0, so a result of 0 does not identify the
        // device type on its own.
        return when (deviceInfo.deviceType) {
            "DEVICE_FUNDO", "DEVICE_OPLAYER" -> "0"
            "DEVICE_ZH" -> "6"
            "DEVICE_FITCLOUD" -> "1"
            "DEVICE_CRP" -> "2"
            else -> {
                val tag = LogConfig.LINE_SEPARATOR
                // Unknown types pass a message to v0_2.i and still return 0, so callers cannot
                // tell them apart from the first two types.
                v0_2.i("未知设备类型")
                "0"
            }
        }
    }

    @JvmStatic
    fun createBuilder(): Builder {
        return Builder()
    }

    // value is 1-based and is translated through the FOTA error switch mapping
    @JvmStatic
    fun getErrorMsg(value: Int): String {
        // mapping is indexed by value - 1, so value must lie between 1 and mapping.size; a larger
        // or negative value throws ArrayIndexOutOfBoundsException.
        val mapping = FotaErrorSwitch.mapping
        // Zero is rejected before indexing with a NullPointerException rather than an index error.
        if (value == 0) {
            throw NullPointerException()
        }
        // The looked-up entry, not value itself, selects the message; entries outside 1 through 23
        // give Unknown Error. Example: if mapping[4] held 6, getErrorMsg(5) would return Battery
        // is Low.
        return when (mapping[value - 1]) {
            1 -> "Success"
            2 -> "Exception"
            3 -> "All partitions are the same, interrupt FOTA"
            4 -> "Status of response is error"
            5 -> "Response timeout"
            6 -> "Battery is Low"
            7 -> "Wrong Partition Address"
            8 -> "FOTA bin file not found"
            9 -> "User cancel FOTA"
            10 -> "Device cancel FOTA"
            11 -> "Abnormally disconnected"
            12 -> "Device cancel FOTA because partner loss"
            13 -> "Device cancel FOTA because FOTA is fail"
            14 -> "Device cancel FOTA because FOTA is timeout"
            15 -> "Device cancel FOTA because FOTA is not allowed or idle timeout."
            16 -> "Device cancel FOTA because smart phone loss"
            17 -> "Device cancel FOTA because agent loss"
            18 -> "Device cancel FOTA because BT is OFF"
            19 -> "Device cancel FOTA because unexpected RHO ongoing"
            20 -> "Device cancel FOTA because unexpected RHO done"
            21 -> "Device cancel FOTA because unknown reason"
            22 -> "Connection error"
            23 -> "FOTA bin file size is larger than partition size"
            else -> "Unknown Error"
        }
    }

    @JvmStatic
    fun priorityName(priority: Int): String {
        // Only these four codes have names; any other value, including 101 or 103 between them,
        // throws IllegalArgumentException without a message.
        return when (priority) {
            100 -> "HIGH_ACCURACY"
            102 -> "BALANCED_POWER_ACCURACY"
            104 -> "LOW_POWER"
            105 -> "PASSIVE"
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkPriority(priority: Int) {
        // Checks the same four codes that priorityName accepts; the offending priority is passed
        // for the %d placeholder in the message.
        ReflectionUtils.checkArgument(priority == 100
                || priority == 102
                || priority == 104
                || priority == 105, "priority %d must be a Priority.PRIORITY_* constant", priority)
    }

    // maps a zero-based index to its 1-based value, falling back to 1
    @JvmStatic
    fun mapToEnumValue(value: Int): Int {
        val values = intArrayOf(1, 2, 3)
        for (entry in values) {
            // Only 0, 1 and 2 match an entry; every other input, such as 3 or -1, reaches the
            // fallback and gives the same result as 0.
            if (entry - 1 == value) {
                return entry
            }
        }
        return 1
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? {
        val store = Storage.getInstance(context)
        // Locks on the Storage instance so the read does not interleave with other code
        // synchronized on the same object; the returned account may be null.
        synchronized(store) { return store.savedDefaultGoogleSignInAccount }
    }

    @JvmStatic
    fun getOrCreateAccount(context: Context, options: FitnessOptions): GoogleSignInAccount {
        var account = getLastSignedInAccount(context)
        // With no stored account, a new one is built via zaa from a com.google Account, reusing
        // its name in two argument positions and starting with an empty scope set.
        if (account == null) {
            val defaultAccount = Account("<<default account>>", "com.google")
            account = GoogleSignInAccount.zaa(
                null, null,
                defaultAccount.name, null, null, null, null,
                0L, defaultAccount.name, HashSet<Scope>())
        }
        // The options' scopes are copied to an array and requested as extra scopes on the account,
        // whether it was stored or newly built.
        val array = toScopeArray(ArrayList<Scope>(options.scopes))
        if (array != null) {
            account!!.requestExtraScopes(*array)
        }
        return account!!
    }

    @JvmStatic
    fun hasAllScopes(account: GoogleSignInAccount?, options: FitnessOptions): Boolean {
        val array = toScopeArray(ArrayList<Scope>(options.scopes))
        // A null account is reported as lacking the scopes even when options requests none.
        if (account == null) {
            return false
        }
        val scopes: MutableSet<Scope> = HashSet<Scope>()
        Collections.addAll(scopes, *array)
        // Compares as sets, so order and duplicates do not matter; an account holding more scopes
        // than requested still passes, and empty options pass for any non-null account.
        return HashSet(account.grantedScopes).containsAll(scopes)
    }

    @JvmStatic
    fun asIterable(array: Any): Iterable<*> {
        // Iterables are returned unchanged, with no copy.
        if (array is Iterable<*>) {
            return array
        }
        val arrayClass: Class<*> = array.javaClass
        // Anything that is neither an Iterable nor an array fails here with
        // IllegalArgumentException naming its class.
        com.google.common.base.Preconditions.checkArgument(arrayClass.isArray, "not an array or Iterable: %s", arrayClass)
        if (!arrayClass.componentType.isPrimitive) {
            // Object arrays are wrapped as a list backed by the array, not copied.
            return (array as Array<*>).asList()
        }
        // Primitive arrays such as IntArray cannot be cast to Array, so they go through
        // ArrayListView instead.
        return ArrayListView(array, 1)
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) {
            return  // fast-path -- no elements to restore in thread context
        }
        // An h0_2 state comes from NULL_result's fold over several elements; any other oldState is
        // the value saved by a single element.
        if (oldState is h0_2) {
            val elements = oldState.elements
            var i = elements.size - 1
            // Walks from the last index down to 0, so elements are handled in reverse array order.
            // The element at index i is paired with oldState.values[i].
            while (i >= 0) {
                val element = elements[i]!!
                (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState.values[i])
                i--
            }
        } else {
            // The single element is found by folding the context with SUPERVISOR_FILTER and is
            // cast without a check; oldState is passed back to it unchanged.
            val element = context.fold<Any?>(null, FileComparatorOrFunction.SUPERVISOR_FILTER) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }

    @JvmStatic
    fun NULL_result(context: CoroutineContext, countOrElement: Any?): Any? {
        // When countOrElement is null the context is folded once through updateThreadContext;
        // passing a precomputed value skips that fold.
        val value = countOrElement ?: updateThreadContext(context)
        return if (value === 0) {
            // no thread context elements -- nothing needs to be saved/restored
            NO_THREAD_ELEMENTS
        } else if (value is Int) {
            // collect the state of all thread context elements
            context.fold(h0_2(context, value), FileComparatorOrFunction.THREAD_CONTEXT_ELEMENT)
        } else {
            // a single thread context element
            (value as ThreadContextElement<*>).updateThreadContext(context)
        }
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext): Any {
        // Folds from 0 with ELEMENT_MERGE; NULL_result reads the outcome as 0, an Int, or a
        // ThreadContextElement, and the !! makes a null fold result throw.
        return context.fold<Any?>(0, FileComparatorOrFunction.ELEMENT_MERGE)!!
    }

    @JvmStatic
    fun getSupertypeArgument(context: Type?, rawType: Class<*>, index: Int): Type? {
        val supertype = getGenericSupertype(context, rawType) ?: return null
        // index is not range-checked, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException. Example: for class Foo : ArrayList<String>(), asking for
        // ArrayList at index 0 yields String directly.
        val value = supertype.actualTypeArguments[index]
        // A type variable is resolved against context alone; if that fails, the unresolved
        // variable itself is returned.
        if (value is TypeVariable<*>) {
            val typeArgumentInContext = resolveTypeVariable(Arrays.asList(context), value)
            if (typeArgumentInContext != null) {
                return typeArgumentInContext
            }
        }
        return value
    }

    @JvmStatic
    fun resolveTypeVariable(context: List<Type?>, unknown: TypeVariable<*>): Type? {
        val declaredByRaw = unknown.genericDeclaration
        // We can't reduce this further.
        if (declaredByRaw !is Class<*>) return null
        // search the context from its last entry for the declaring class
        var index = context.size
        var declaringClass: ParameterizedType? = null
        // The loop stops at the first match, so later context entries win over earlier ones; an
        // empty context leaves declaringClass null and the method returns null.
        while (declaringClass == null && --index >= 0) {
            declaringClass = getGenericSupertype(context[index], declaredByRaw)
        }
        if (declaringClass == null) return null
        val typeParameters = declaredByRaw.typeParameters
        var i = 0
        // Finds the position of unknown among the declaring class's parameters. Example: with
        // Base<K, V> and unknown V, i ends at 1 and the argument at index 1 of the matched Base
        // type is read.
        while (i < typeParameters.size && typeParameters[i] != unknown) {
            i++
        }
        val typeArgumentInContext = declaringClass.actualTypeArguments[i]
        // If the argument is itself a variable, as in Child<T> : Base<T>, resolution recurses with
        // the same context; when that fails, the intermediate variable is returned rather than
        // null.
        if (typeArgumentInContext is TypeVariable<*>) {
            val res = resolveTypeVariable(context, typeArgumentInContext)
            if (res != null) {
                return res
            }
        }
        return typeArgumentInContext
    }

    @JvmStatic
    fun getGenericSupertype(context: Type?, rawType: Class<*>): ParameterizedType? {
        var current: Type? = context
        // Only Class and ParameterizedType starting points are walked; a wildcard, array type,
        // variable or null returns null.
        if (current is Class<*> || current is ParameterizedType) {
            // search upwards until rawType is found; interfaces are searched only when rawType is an interface
            search@ while (current != null && current !== Any::class.java) {
                val rawTypeOfCurrent: Class<*>
                // A plain Class is never returned itself, even when it equals rawType; only a
                // parameterized form of rawType matches.
                if (current is Class<*>) {
                    rawTypeOfCurrent = current
                } else {
                    val parameterized = current as ParameterizedType
                    rawTypeOfCurrent = parameterized.rawType as Class<*>
                    if (rawTypeOfCurrent === rawType) return parameterized
                    if (rawType.isInterface) {
                        for (genericInterface in rawTypeOfCurrent.genericInterfaces) {
                            val interfaceClass = if (genericInterface is Class<*>)
                                genericInterface
                            else
                                (genericInterface as ParameterizedType).rawType as Class<*>
                            // The first generic interface assignable to rawType becomes the next
                            // step, and the search restarts from it instead of from the
                            // superclass.
                            if (rawType.isAssignableFrom(interfaceClass)) {
                                current = genericInterface
                                continue@search
                            }
                        }
                    }
                }
                // Climbing ends when the superclass is null, as for interfaces, or is Object.
                current = rawTypeOfCurrent.genericSuperclass
            }
        }
        return null
    }

    @JvmStatic
    fun getRawClass(context: List<Type?>, unknown: Type?): Class<*> {
        var type: Type? = unknown
        if (type is TypeVariable<*>) {
            // A variable that cannot be resolved becomes null here and ends as Any::class.java
            // below.
            type = resolveTypeVariable(context, type)
        }
        if (type is GenericArrayType) {
            // A generic array's class comes from creating a zero-length array of the component's
            // raw class; for example, List<String>[] gives the class of a List array.
            return java.lang.reflect.Array.newInstance(getRawClass(context, getArrayComponentType(type)), 0).javaClass
        }
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            return type.rawType as Class<*>
        }
        // Only null passes this check, so any other remaining type, in practice a WildcardType,
        // throws IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(type == null, "wildcard type is not supported: %s", type)
        return Any::class.java
    }

    @JvmStatic
    fun getArrayComponentType(unknown: Type): Type? {
        // A plain Class that is not an array yields null; any type other than GenericArrayType or
        // Class throws ClassCastException.
        return if (unknown is GenericArrayType) unknown.genericComponentType else (unknown as Class<*>).componentType
    }

    @JvmStatic
    fun areRelated(a: Class<*>, b: Class<*>): Boolean {
        // True when either class is a supertype of the other, so argument order does not matter;
        // Number and Integer are related, Integer and String are not.
        return a.isAssignableFrom(b) || b.isAssignableFrom(a)
    }

    @JvmStatic
    fun isArrayType(unknown: Type?): Boolean {
        // Covers both generic array types and array Class objects; null gives false.
        return unknown is GenericArrayType
                || unknown is Class<*>
                && unknown.isArray
    }

    @JvmStatic
    fun getWildcardBound(unknown: WildcardType): Type {
        // A super-bounded wildcard reports its first lower bound; otherwise the first upper bound
        // is used, which is Object for an unbounded wildcard.
        val lowerBounds = unknown.lowerBounds
        if (lowerBounds.size != 0) {
            return lowerBounds[0]
        }
        return unknown.upperBounds[0]
    }

    @JvmStatic
    fun newInstance(constructed: Class<*>): Any {
        try {
            // Only access and instantiation failures are wrapped; exceptions thrown by the
            // constructor itself are not caught here.
            return constructed.newInstance()
        } catch (e: IllegalAccessException) {
            throw newInstanceError(constructed, e)
        } catch (e: InstantiationException) {
            throw newInstanceError(constructed, e)
        }
    }

    @JvmStatic
    fun newInstanceError(constructed: Class<*>, exception: ReflectiveOperationException): IllegalArgumentException {
        val sb = StringBuilder("unable to create new instance of class ")
        sb.append(constructed.name)
        val reasonDetails: MutableList<String> = ArrayList()
        // Array, primitive and void are mutually exclusive and give one reason each; other classes
        // can collect several reasons.
        if (constructed.isArray) {
            reasonDetails.add("because it is an array")
        } else if (constructed.isPrimitive) {
            reasonDetails.add("because it is primitive")
        } else if (constructed == Void::class.java) {
            reasonDetails.add("because it is void")
        } else {
            if (Modifier.isInterface(constructed.modifiers)) {
                reasonDetails.add("because it is an interface")
            } else if (Modifier.isAbstract(constructed.modifiers)) {
                reasonDetails.add("because it is abstract")
            }
            // A member class declared without static needs an enclosing instance, so it cannot be
            // created without arguments.
            if (constructed.enclosingClass != null
                    && !Modifier.isStatic(constructed.modifiers)) {
                reasonDetails.add("because it is not static")
            }
            // The default constructor is probed only for public classes; a non-public class gets a
            // hedged reason instead.
            if (!Modifier.isPublic(constructed.modifiers)) {
                reasonDetails.add("possibly because it is not public")
            } else {
                try {
                    constructed.getConstructor()
                } catch (e: NoSuchMethodException) {
                    reasonDetails.add("because it has no accessible default constructor")
                }
            }
        }
        val it: Iterator<String> = reasonDetails.iterator()
        var firstAppended = false
        // Joins reasons with " and". Example: a public abstract class with a public no-argument
        // constructor gives "unable to create new instance of class X because it is abstract";
        // with no reasons only the class-name phrase remains.
        while (it.hasNext()) {
            if (firstAppended) {
                sb.append(" and")
            } else {
                firstAppended = true
            }
            sb.append(" ")
            sb.append(it.next())
        }
        return IllegalArgumentException(sb.toString(), exception)
    }

    // primitive component types are filled element by element
    @JvmStatic
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    fun toArray(collection: Collection<*>, componentType: Class<*>): Any {
        if (componentType.isPrimitive) {
            val array = java.lang.reflect.Array.newInstance(componentType, collection.size)
            var index = 0
            for (element in collection) {
                // Array.set unboxes each element, so a null or mismatched element throws
                // IllegalArgumentException. Example: listOf(1, 2) with the primitive int class
                // gives an int array holding 1 and 2.
                java.lang.reflect.Array.set(array, index, element)
                index++
            }
            return array
        }
        // The target array is created at exactly collection.size, so toArray fills and returns
        // that same array; an element that is not of componentType raises ArrayStoreException.
        return (collection as java.util.Collection<Any?>).toArray(
            java.lang.reflect.Array.newInstance(componentType, collection.size) as Array<Any?>)
    }

    /**
     * 获取下一个地址（末字节加一）
     */
    @JvmStatic
    fun nextAddress(address: String): String {
        // The first 15 characters are kept unchanged and the rest is parsed as hexadecimal; a
        // string shorter than 15 characters throws StringIndexOutOfBoundsException, and a non-hex
        // tail throws NumberFormatException.
        val value = address.substring(0, 15)
        val last = address.substring(15)
        // Adds one and masks to a byte with no carry into earlier characters, so a tail of FF
        // becomes 00 and 0A becomes 0B, always written as two uppercase hex digits.
        return value + String.format(Locale.US, "%02X", (last.toInt(16) + 1) and 0xFF)
    }
}
