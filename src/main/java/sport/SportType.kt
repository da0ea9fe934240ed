package sport

/** Model codes of the sport records, as the watch and the sport screens number them. */
object SportType {
    const val WALK = 1
    const val RUN = 2
    const val RUN_INDOOR = 3
    const val HIKING = 4
    const val CROSS_RUN = 5
    const val CYCLING = 6
    const val SWIM = 7
    const val BADMINTON = 8
    const val BASEBALL = 9
    const val BASKETBALL = 10
    const val FOOTBALL = 11
    const val SKIPPING = 12
    const val TABLE_TENNIS = 13
    const val VOLLEYBALL = 14
    const val YOGA = 15
    const val TENNIS = 16
    const val GYM = 22
    const val CRICKET = 23
    const val SPINNING = 27
    const val PILATES = 28
    const val AEROBIC_EXERCISES = 29
    const val BOXING = 30
    const val SKATING = 31
}
