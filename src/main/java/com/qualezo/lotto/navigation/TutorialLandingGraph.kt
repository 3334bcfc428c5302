/*
 * Adds the tutorial scan graph to a navigation graph builder and hands it a callback that goes
 * home and clears the start-up screens from the back stack.
 */
package com.qualezo.lotto.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.qualezo.tutorial.scan.navigation.tutorialScanGraph

internal class TutorialLandingGraph(
    private val navController: NavController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(tutorialLandingGraph: NavGraphBuilder) {
        tutorialLandingGraph.tutorialScanGraph(
            NavigateToHomeFromTutorial(navController),
        )
    }
}
