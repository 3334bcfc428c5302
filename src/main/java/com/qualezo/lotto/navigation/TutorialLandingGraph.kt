package com.qualezo.lotto.navigation

import androidx.navigation.m_2
import androidx.navigation.o_2
import com.qualezo.tutorial.scan.navigation.tutorialScanGraph

/**
 * Adds the tutorial scan graph, wired so finishing it goes home.
 */
internal class TutorialLandingGraph(
    private val navController: o_2,
) : (m_2) -> Unit {
    override fun invoke(tutorialLandingGraph: m_2) {
        tutorialLandingGraph.tutorialScanGraph(
            NavigateToHomeFromTutorial(navController),
        )
    }
}
