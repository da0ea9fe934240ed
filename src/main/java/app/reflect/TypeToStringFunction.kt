/*
 * Exposes ReflectionUtils.typeToString as a reusable function over any reflected Type.
 */
package app.reflect

import java.lang.reflect.Type

object TypeToStringFunction : (Type) -> String {
    override fun invoke(p0: Type): String = ReflectionUtils.typeToString(p0)
}
