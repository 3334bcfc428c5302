package com.qualezo.datastore

import java.time.ZonedDateTime

/**
 * The game and draw of a checked ticket, handed to the results screen.
 */
data class ScanResultsData(val gameNumber: Int, val drawDate: ZonedDateTime?)
