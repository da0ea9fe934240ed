package errors

/**
 * Failures of the dial element list: an item that is not a dial element cannot be shown.
 */
object ElementErrors {
    @JvmStatic
    fun unsupported(item: Any?): Nothing =
        throw IllegalArgumentException("Not a dial element: $item")
}
