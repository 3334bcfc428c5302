/*
 * Holds one environment's display name and URL for a list row.
 */
package com.qualezo.debug.environments.view

data class EnvironmentUiModel(val name: String, val url: String)
