package wb

/** A character that stays in a changed text: its index in the old text and in the new one. */
class CharMove {
    @JvmField
    var fromIndex = 0

    @JvmField
    var moveIndex = 0
}
