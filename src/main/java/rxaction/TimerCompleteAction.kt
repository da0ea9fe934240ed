package rxaction

import io.reactivex.functions.Action

/**
 * Completion of the sport screen's one-second ticker. The ticker runs until it is disposed, and
 * the screen saves its figures when the sport ends, so completion has nothing left to do.
 */
class TimerCompleteAction(val kind: Int) : Action {
    override fun run() {
    }
}
