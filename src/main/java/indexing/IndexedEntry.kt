package indexing

/** An entry that sorts either by its name c or by its index e. */
class IndexedEntry(@JvmField val c: String, @JvmField val e: Int)
