package com.dradanor.orunningplus.function.help

import com.google.firebase.sessions.y0_2
import com.dradanor.orunningplus.utils.SportUtils
import res.StringRes

/**
 * A help page: the address opened in the web view and the title shown above it (0 keeps the web
 * view's own title).
 */
class HelpPage(val url: String, val titleRes: Int)

/**
 * Builds the three pages of the help screen from the configured addresses.
 */
class HelpPageFactory {
    // General help is the FAQ page, with the device's support status appended.
    fun createHelpP(): HelpPage = HelpPage(SportUtils.getSupportStatusUrl(), StringRes.faq)

    fun createNotoficationHelpP(): HelpPage = HelpPage(y0_2.g0(), 0)

    fun createIssueFixPromiseP(): HelpPage = HelpPage(y0_2.k(), StringRes.settings_stability)
}

object HelpAndCommonIssuePFactory {
    val helpFactory = HelpPageFactory()
}
