package navigation

/** A place in the app's navigation: the graph's route and the screen it opens on. */
interface NavigationDestination {
    val route: String
    val destination: String
}
