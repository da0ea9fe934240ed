package markers

/** An identity marker that carries a small number, such as the shared ZERO and ONE. */
class Marker(@JvmField val value: Int) {
    override fun toString(): String = "Marker($value)"
}
