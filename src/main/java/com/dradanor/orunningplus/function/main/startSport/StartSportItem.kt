package com.dradanor.orunningplus.function.main.startSport

import java.util.Calendar

/**
 * A training-plan reminder handed to AlarmScheduler: its slot code and the day it falls on.
 */
class StartSportItem(val code: Int, val calendar: Calendar)
