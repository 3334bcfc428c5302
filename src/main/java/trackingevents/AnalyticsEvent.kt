package trackingevents

/**
 * The analytics events the app sends; AnalyticsEventLogger gives each one its name.
 */
sealed class AnalyticsEvent {
    /**
     * Events with nothing to add are singletons.
     */
    object Home : AnalyticsEvent()
    object SecondaryNavNotLoggedIn : AnalyticsEvent()
    object TutorialWelcome : AnalyticsEvent()
    object TutorialScanInformation : AnalyticsEvent()
    object HowToPlayLx : AnalyticsEvent()
    object ScanTicket : AnalyticsEvent()
    object CameraVerification : AnalyticsEvent()
    object ScanResultError : AnalyticsEvent()
    /**
     * These put their value into the logged name: WinningNumbers("lmax") logs screen_name
     * "_winning_numbers_lmax".
     */
    data class HomeItemClicked(val name: String) : AnalyticsEvent()
    data class HowToPlay(val gameId: String) : AnalyticsEvent()
    data class NamedScreen(val screenName: String) : AnalyticsEvent()
    data class NamedSection(val screenName: String) : AnalyticsEvent()
    data class VoucherScreen(val voucherCode: String) : AnalyticsEvent()
    data class DynamicContent(val url: String) : AnalyticsEvent()
    data class ScanResultWin(val productName: String) : AnalyticsEvent()
    data class ScanResultNotWin(val productName: String) : AnalyticsEvent()
    data class WinningNumbers(val gameName: String) : AnalyticsEvent()
}
