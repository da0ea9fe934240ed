package app.reflect

import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object for ReflectionUtils.typeToString, usable as (Type) -> String.
 */
object TypeToStringFunction : FunctionReferenceImpl(
    1,
    ReflectionUtils::class.java,
    "typeToString",
    "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;",
    1
), (Type) -> String {
    override fun invoke(p0: Type): String = ReflectionUtils.typeToString(p0)
}
