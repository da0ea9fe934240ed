package record

import java.util.UUID

/** What an advertisement says about a watch: its service UUIDs and its local name, if any. */
class ScanRecordInfo(val serviceUuids: List<UUID>, val localName: String?)
