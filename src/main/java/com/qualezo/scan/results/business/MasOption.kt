/*
 * One action-message option, in which only url may be null.
 */
package com.qualezo.scan.results.business

data class MasOption(val type: String, val url: String?, val content: String)
