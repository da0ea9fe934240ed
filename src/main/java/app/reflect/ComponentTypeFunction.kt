package app.reflect

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function form of Class.getComponentType. It returns null for non-array classes.
 */
object ComponentTypeFunction : FunctionReferenceImpl(
    1,
    Class::class.java,
    "getComponentType",
    "getComponentType()Ljava/lang/Class;",
    0
), (Class<*>) -> Class<*>? {
    override fun invoke(p0: Class<*>): Class<*>? = p0.componentType
}
