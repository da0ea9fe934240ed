package com.dradanor.orunningplus.function.main.startSport

import java.util.Date

/**
 * A day of the sport calendar strip.
 */
class DateModel(val date: Date)
