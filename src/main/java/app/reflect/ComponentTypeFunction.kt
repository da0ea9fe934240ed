/*
 * Wraps Class.componentType as a function; non-array classes give null.
 */
package app.reflect

object ComponentTypeFunction : (Class<*>) -> Class<*>? {
    override fun invoke(p0: Class<*>): Class<*>? = p0.componentType
}
