package persistence

/** One name/value pair of an event's metadata. */
data class MetadataEntry(val name: String?, val value: String?)
