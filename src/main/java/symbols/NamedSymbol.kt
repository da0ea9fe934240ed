package symbols

/** A unique marker object, compared by identity; [kind] tells the owners apart. */
class NamedSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
