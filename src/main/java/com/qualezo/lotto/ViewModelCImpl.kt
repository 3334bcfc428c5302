/*
 * Wires the objects that the app's ViewModels need. Each field is a Provider that, when asked,
 * builds one dependency by calling SwitchingProvider.get with a fixed id. That get() reaches back
 * into this class's fields and into singletonCImpl for the arguments it needs. Fields wrapped in
 * DoubleCheck.provider build their object on the first get() and return that same object
 * afterwards, so helpers, mappers, repositories and use cases are shared within one
 * ViewModelCImpl. The fourteen ViewModel providers are left unwrapped, so each get() on them makes
 * a new ViewModel. Construction builds nothing, so the order of field declarations does not have
 * to follow the order of dependencies.
 */
package com.qualezo.lotto

import androidx.lifecycle.SavedStateHandle
import app.carousel.AutofillHelper
import app.carousel.DataHelper
import app.carousel.DeviceZone
import app.carousel.DrawDayLabeler
import app.carousel.FlowOperator
import app.carousel.GameItemMapper
import app.carousel.JackpotFormatter
import app.carousel.PrizeChecker
import com.qualezo.debug.environments.view.EnvironmentsViewModel
import com.qualezo.debug.main.business.GetDebugDataUseCaseDefault
import com.qualezo.debug.main.business.MainItemsSource
import com.qualezo.debug.main.view.DebugViewModel
import com.qualezo.feature_webview.view.WebViewViewModel
import com.qualezo.games.business.GameBanners
import com.qualezo.games.business.GameCodes
import com.qualezo.games.business.GetAllGamesDetailsUseCase
import com.qualezo.games.business.GetAllGamesDetailsUseCaseDefault
import com.qualezo.games.business.GetGameDetailsUseCase
import com.qualezo.games.business.GetGameDetailsUseCaseDefault
import com.qualezo.games.data.GamesDataSource
import com.qualezo.games.data.GamesRepositoryDefault
import com.qualezo.home.business.GetCmsUrlUseCase
import com.qualezo.home.business.GetCmsUrlUseCaseDefault
import com.qualezo.home.business.GetHomePromosUseCase
import com.qualezo.home.business.GetHomePromosUseCaseDefault
import com.qualezo.home.data.HomeDataSource
import com.qualezo.home.data.HomeRepositoryDefault
import com.qualezo.home.view.HomeViewModel
import com.qualezo.home.view.components.GamesCarouselViewModel
import com.qualezo.homemain.business.GetSettingsUseCase
import com.qualezo.homemain.business.GetSettingsUseCaseDefault
import com.qualezo.homemain.data.HomeMainDataSource
import com.qualezo.homemain.data.HomeMainRepositoryDefault
import com.qualezo.homemain.view.HomeMainViewModel
import com.qualezo.hybridpages.view.HybridPageViewModel
import com.qualezo.menu_list.business.GetItemsUseCase
import com.qualezo.menu_list.business.GetItemsUseCaseDefault
import com.qualezo.menu_list.business.MenuAction
import com.qualezo.menu_list.business.MenuActionImpl
import com.qualezo.menu_list.business.MenuListRepository
import com.qualezo.menu_list.business.SetAudioPreferenceUseCaseDefault
import com.qualezo.menu_list.view.MenuListViewModel
import com.qualezo.results.business.GetGameDrawDatesUseCase
import com.qualezo.results.business.GetGameDrawDatesUseCaseDefault
import com.qualezo.results.business.GetGameDrawResultsUseCase
import com.qualezo.results.business.GetGameDrawResultsUseCaseDefault
import com.qualezo.results.data.ResultsDataSource
import com.qualezo.results.data.ResultsRepositoryDefault
import com.qualezo.results.view.GameItemState
import com.qualezo.results.view.LegacyBallIds
import com.qualezo.results.view.PrizeFormatter
import com.qualezo.results.view.ResultsEmpty
import com.qualezo.results.view.ResultsNumberFormatter
import com.qualezo.results.view.ResultsViewModel
import com.qualezo.scan.results.business.GetTicketEnquiryResultUseCase
import com.qualezo.scan.results.business.GetTicketEnquiryResultUseCaseDefault
import com.qualezo.scan.results.business.TicketStatusMapper
import com.qualezo.scan.results.data.ScanResultsMasTypeProvider
import com.qualezo.scan.results.data.ScanResultsRepository
import com.qualezo.scan.results.data.ScanResultsRepositoryDefault
import com.qualezo.scan.results.view.ScanResultsUiMapper
import com.qualezo.scan.results.view.ScanResultsViewModel
import com.qualezo.scan.scanner.view.ScannerViewModel
import com.qualezo.splash.business.CheckClientIdUseCase
import com.qualezo.splash.business.CheckClientIdUseCaseDefault
import com.qualezo.splash.business.CheckDeviceUUIDUseCase
import com.qualezo.splash.business.CheckDeviceUUIDUseCaseDefault
import com.qualezo.splash.data.SplashRepository
import com.qualezo.splash.data.SplashRepositoryDefault
import com.qualezo.splash.view.SplashViewModel
import com.qualezo.tutorial.landing.view.TutorialLandingViewModel
import com.qualezo.tutorial.scan.view.TutorialScanViewModel
import com.qualezo.scan.results.data.MasHeaderMapper
import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import installcheck.IsTransactionalAppInstalledUseCase
import installcheck.IsTransactionalAppInstalledUseCaseDefault
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import resources.AndroidStringResources
import resources.StringResources
import resultmappers.DateMapper
import resultmappers.EntriesMapper
import resultmappers.MoneyFormatter
import resultmappers.PrizeMapper
import resultmappers.ResultsMapper
import terms.GetTermsUrlUseCase
import terms.GetTermsUrlUseCaseDefault

/**
 * Holds one Provider per binding. lifecycleOwner is a SavedStateHandle that is handed unchanged to
 * the ViewModels that take one (ids 23, 25, 41, 56). singletonCImpl supplies the providers not
 * declared here, such as appPreferencesProvider, gsonProvider, masApiProvider,
 * environmentManagerProvider and dataStoreProvider.
 */
class ViewModelCImpl(
  val singletonCImpl: AppComponent,
  activityRetainedCImpl: ActivityComponentImpl,
  val lifecycleOwner: SavedStateHandle,
) : ViewModelComponentBase() {
  /**
   * Id 1 builds GetDebugDataUseCaseDefault. DoubleCheck keeps the first instance, so every
   * DebugViewModel built through id 0 by this component shares one MainItemsSource.
   */
  val debugMapper: Provider<MainItemsSource> =
      DoubleCheck.provider(SwitchingProvider<MainItemsSource>(singletonCImpl, this, 1))

  /**
   * Not wrapped in DoubleCheck, so every get() runs id 0 and returns a new DebugViewModel, while
   * its MainItemsSource still comes from the cached debugMapper.
   */
  val debugViewModelProvider: SwitchingProvider<DebugViewModel> = SwitchingProvider<DebugViewModel>(
      singletonCImpl,
      this,
      0)

  /**
   * Id 2; each get() makes a new EnvironmentsViewModel over singletonCImpl's environment manager.
   */
  val environmentsViewModelProvider: SwitchingProvider<EnvironmentsViewModel> =
      SwitchingProvider<EnvironmentsViewModel>(singletonCImpl, this, 2)

  /**
   * Id 3; GamesCarouselViewModel takes only the IO dispatcher, so building it reads no other
   * field.
   */
  val gamesCarouselViewModelProvider: SwitchingProvider<GamesCarouselViewModel> =
      SwitchingProvider<GamesCarouselViewModel>(singletonCImpl, this, 3)

  /**
   * Id 6 pairs the environment manager with homeMainApiProvider. Because it is cached, the
   * settings use case (id 5) always wraps this same repository.
   */
  val homeMainRepositoryProvider: Provider<HomeMainDataSource> =
      DoubleCheck.provider(SwitchingProvider<HomeMainDataSource>(singletonCImpl, this, 6))

  val homeMainUseCaseProvider: Provider<GetSettingsUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetSettingsUseCase>(singletonCImpl, this, 5))

  /**
   * Id 4; a new HomeMainViewModel per get(), built from the cached settings use case, gson,
   * AppComponent.createBuilder(singletonCImpl) and Dispatchers.IO.
   */
  val homeMainViewModelProvider: SwitchingProvider<HomeMainViewModel> =
      SwitchingProvider<HomeMainViewModel>(singletonCImpl, this, 4)

  /**
   * Id 12 wraps the application context from singletonCImpl.appModule in AndroidStringResources.
   * Most mappers and formatters here take this value. Because it is cached, they all share one
   * instance; building HomeViewModel reaches it through id 10 and also directly, yet only one
   * AndroidStringResources is made.
   */
  val stringResourcesProvider: Provider<StringResources> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 12))

  val prizeCheckerProvider: Provider<PrizeChecker> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 11))

  val autofillHelperProvider: Provider<AutofillHelper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 13))

  val dataHelperProvider: Provider<DataHelper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 14))

  /**
   * Id 15; FlowOperator, like DeviceZone (id 17), takes no arguments.
   */
  val flowOperatorProvider: Provider<FlowOperator> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 15))

  val deviceZoneProvider: Provider<DeviceZone> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 17))

  /**
   * Id 16 needs DeviceZone, so the first get() here also runs id 17 through deviceZoneProvider.
   */
  val drawDayLabelerProvider: Provider<DrawDayLabeler> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 16))

  val jackpotFormatterProvider: Provider<JackpotFormatter> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 18))

  /**
   * Id 10 needs six cached helpers plus string resources. The first call builds each one in
   * argument order: PrizeChecker (which first builds string resources), AutofillHelper,
   * DataHelper, FlowOperator, DrawDayLabeler with its DeviceZone, and JackpotFormatter.
   */
  val gameItemMapperProvider: Provider<GameItemMapper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 10))

  /**
   * Id 9 is GamesRepositoryDefault over masApiProvider, the cached GameItemMapper and gson. Both
   * game-detail use cases (ids 8 and 24) read this one provider, so they share one repository.
   */
  val gamesDataSourceProvider: Provider<GamesDataSource> =
      DoubleCheck.provider(SwitchingProvider<GamesDataSource>(singletonCImpl, this, 9))

  /**
   * Id 8; the home chain runs 7 → 8 → 9 → 10 → 11 → 12, and each step is built once per component.
   */
  val getAllGamesDetailsUseCaseProvider: Provider<GetAllGamesDetailsUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetAllGamesDetailsUseCase>(singletonCImpl, this, 8))

  /**
   * Id 20 pairs the environment manager with homeCmsApiProvider for the promos use case (id 19).
   */
  val homeDataSourceProvider: Provider<HomeDataSource> =
      DoubleCheck.provider(SwitchingProvider<HomeDataSource>(singletonCImpl, this, 20))

  val getHomePromosUseCaseProvider: Provider<GetHomePromosUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetHomePromosUseCase>(singletonCImpl, this, 19))

  /**
   * Id 21 needs only the environment manager.
   */
  val getCmsUrlUseCaseProvider: Provider<GetCmsUrlUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetCmsUrlUseCase>(singletonCImpl, this, 21))

  /**
   * Id 22 gets the application context the same way as id 12, through checkNotNullFromProvides.
   */
  val isTransactionalAppInstalledUseCaseProvider:
      Provider<IsTransactionalAppInstalledUseCase> =
      DoubleCheck.provider(SwitchingProvider<IsTransactionalAppInstalledUseCase>(singletonCImpl,
      this, 22))

  /**
   * Id 7; the games, promos, CMS URL, install-check and string-resource arguments all come from
   * cached fields here. A second HomeViewModel from this component therefore reuses every one of
   * them.
   */
  val homeViewModelProvider: SwitchingProvider<HomeViewModel> =
      SwitchingProvider<HomeViewModel>(singletonCImpl, this, 7)

  /**
   * Id 24 shares gamesDataSourceProvider with id 8.
   */
  val getGameDetailsUseCaseProvider: Provider<GetGameDetailsUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetGameDetailsUseCase>(singletonCImpl, this, 24))

  /**
   * Id 23; HybridPageViewModel also receives lifecycleOwner.
   */
  val hybridPageViewModelProvider: SwitchingProvider<HybridPageViewModel> =
      SwitchingProvider<HybridPageViewModel>(singletonCImpl, this, 23)

  /**
   * Id 27; MenuActionImpl takes no arguments.
   */
  val menuActionProvider: Provider<MenuAction> =
      DoubleCheck.provider(SwitchingProvider<MenuAction>(singletonCImpl, this, 27))

  /**
   * Id 26 combines app preferences with the cached MenuAction.
   */
  val getItemsUseCaseProvider: Provider<GetItemsUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetItemsUseCase>(singletonCImpl, this, 26))

  /**
   * Id 28 supplies the MenuListRepository binding with a SetAudioPreferenceUseCaseDefault built on
   * app preferences.
   */
  val menuListRepositoryProvider: Provider<MenuListRepository> =
      DoubleCheck.provider(SwitchingProvider<MenuListRepository>(singletonCImpl, this, 28))

  /**
   * Id 25; takes lifecycleOwner, gson, the item use case, the repository above,
   * AppComponent.createBuilder(singletonCImpl) and Dispatchers.IO.
   */
  val menuListViewModelProvider: SwitchingProvider<MenuListViewModel> =
      SwitchingProvider<MenuListViewModel>(singletonCImpl, this, 25)

  /**
   * Id 32 builds resultmappers.DateMapper, which is used only inside ResultsMapper in id 31. The
   * scan flow uses a different DateMapper class (id 44).
   */
  val dateMapperProvider: Provider<DateMapper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 32))

  val moneyFormatterProvider: Provider<MoneyFormatter> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 33))

  val entriesMapperProvider: Provider<EntriesMapper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 34))

  /**
   * Id 31 builds ResultsMapper and PrizeMapper inline rather than reading them from fields.
   * Because the repository itself is cached, those inline mappers are also made only once per
   * component.
   */
  val resultsDataSourceProvider: Provider<ResultsDataSource> =
      DoubleCheck.provider(SwitchingProvider<ResultsDataSource>(singletonCImpl, this, 31))

  /**
   * Ids 30 and 35 both read resultsDataSourceProvider, so draw dates and draw results come from
   * the same repository instance.
   */
  val getGameDrawDatesUseCaseProvider: Provider<GetGameDrawDatesUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetGameDrawDatesUseCase>(singletonCImpl, this, 30))

  val getGameDrawResultsUseCaseProvider: Provider<GetGameDrawResultsUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetGameDrawResultsUseCase>(singletonCImpl, this, 35))

  /**
   * Id 37; read only by ResultsNumberFormatter (id 36).
   */
  val prizeFormatterProvider: Provider<PrizeFormatter> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 37))

  /**
   * Id 38 is reached twice: ResultsNumberFormatter gets it directly and again through
   * GameItemState (id 39). Because it is cached, both hold the same LegacyBallIds object.
   */
  val legacyBallIdsProvider: Provider<LegacyBallIds> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 38))

  val gameItemStateProvider: Provider<GameItemState> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 39))

  val resultsNumberFormatterProvider: Provider<ResultsNumberFormatter> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 36))

  /**
   * Id 40; ResultsEmpty takes no arguments.
   */
  val resultsEmptyProvider: Provider<ResultsEmpty> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 40))

  /**
   * Id 29; besides the results use cases and formatters, ResultsViewModel takes singletonCImpl's
   * environment manager and dataStoreProvider.
   */
  val resultsViewModelProvider: SwitchingProvider<ResultsViewModel> =
      SwitchingProvider<ResultsViewModel>(singletonCImpl, this, 29)

  /**
   * Id 43 builds MasHeaderMapper and ScanResultsMasTypeProvider inline; both are created once
   * because this provider is cached.
   */
  val scanResultsRepositoryProvider: Provider<ScanResultsRepository> =
      DoubleCheck.provider(SwitchingProvider<ScanResultsRepository>(singletonCImpl, this, 43))

  /**
   * Written fully qualified because resultmappers.DateMapper already owns the short name in this
   * file. Id 44 builds the scan-side DateMapper with no arguments.
   */
  internal val scanDateMapperProvider: Provider<com.qualezo.scan.results.business.DateMapper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 44))

  /**
   * Id 42 wraps the scan repository and a TicketStatusMapper that is made inline from the scan
   * DateMapper.
   */
  val getTicketEnquiryResultUseCaseProvider: Provider<GetTicketEnquiryResultUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetTicketEnquiryResultUseCase>(singletonCImpl, this, 42))

  /**
   * Id 45; GameCodes takes no arguments.
   */
  val gameCodesProvider: Provider<GameCodes> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 45))

  val gameBannersProvider: Provider<GameBanners> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 47))

  /**
   * Id 46 needs GameBanners (id 47), so its first get() builds that as well.
   */
  val scanResultsUiMapperProvider: Provider<ScanResultsUiMapper> =
      DoubleCheck.provider(SwitchingProvider(singletonCImpl, this, 46))

  /**
   * Id 41 passes nine arguments, including lifecycleOwner, app preferences, the data store and the
   * cached ticket-enquiry use case.
   */
  val scanResultsViewModelProvider: SwitchingProvider<ScanResultsViewModel> =
      SwitchingProvider<ScanResultsViewModel>(singletonCImpl, this, 41)

  /**
   * Id 48; takes only AppComponent.createBuilder(singletonCImpl) and Dispatchers.IO.
   */
  val scannerViewModelProvider: SwitchingProvider<ScannerViewModel> =
      SwitchingProvider<ScannerViewModel>(singletonCImpl, this, 48)

  /**
   * Id 51 pairs the environment manager with masApiProvider; only the client-id use case (id 50)
   * reads it.
   */
  internal val splashRepositoryProvider: Provider<SplashRepository> =
      DoubleCheck.provider(SwitchingProvider<SplashRepository>(singletonCImpl, this, 51))

  val checkClientIdUseCaseProvider: Provider<CheckClientIdUseCase> =
      DoubleCheck.provider(SwitchingProvider<CheckClientIdUseCase>(singletonCImpl, this, 50))

  /**
   * Id 52 needs only app preferences, unlike id 50, which also needs the splash repository.
   */
  val checkDeviceUuidUseCaseProvider: Provider<CheckDeviceUUIDUseCase> =
      DoubleCheck.provider(SwitchingProvider<CheckDeviceUUIDUseCase>(singletonCImpl, this, 52))

  /**
   * Id 49; SplashViewModel reads app preferences directly as well as through both check use cases.
   */
  val splashViewModelProvider: SwitchingProvider<SplashViewModel> =
      SwitchingProvider<SplashViewModel>(singletonCImpl, this, 49)

  /**
   * Id 54 uses the environment manager alone.
   */
  val getTermsUrlUseCaseProvider: Provider<GetTermsUrlUseCase> =
      DoubleCheck.provider(SwitchingProvider<GetTermsUrlUseCase>(singletonCImpl, this, 54))

  /**
   * Id 53; a new TutorialLandingViewModel per get(), sharing the cached terms-URL use case.
   */
  val tutorialLandingViewModelProvider: SwitchingProvider<TutorialLandingViewModel> =
      SwitchingProvider<TutorialLandingViewModel>(singletonCImpl, this, 53)

  /**
   * Id 55; takes app preferences, AppComponent.createBuilder(singletonCImpl) and Dispatchers.IO.
   */
  val tutorialScanViewModelProvider: SwitchingProvider<TutorialScanViewModel> =
      SwitchingProvider<TutorialScanViewModel>(singletonCImpl, this, 55)

  /**
   * Id 56; WebViewViewModel receives lifecycleOwner like the other SavedStateHandle users.
   */
  val webViewViewModelProvider: SwitchingProvider<WebViewViewModel> =
      SwitchingProvider<WebViewViewModel>(singletonCImpl, this, 56)

  /**
   * Builds a new 14-entry ImmutableMap on every call. Each entry is keyed by a ViewModel's fully
   * qualified class name and holds its unwrapped provider, so a lookup yields a new ViewModel per
   * get(). Guava's build() throws on a repeated key. The cast is unchecked and relies on every
   * value being a Provider of a ViewModel subtype.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = ImmutableMap.builderWithExpectedSize<String, Any>(14)
      .put("com.qualezo.debug.main.view.DebugViewModel", debugViewModelProvider)
      .put("com.qualezo.debug.environments.view.EnvironmentsViewModel",
      environmentsViewModelProvider)
      .put("com.qualezo.home.view.components.GamesCarouselViewModel", gamesCarouselViewModelProvider)
      .put("com.qualezo.homemain.view.HomeMainViewModel", homeMainViewModelProvider)
      .put("com.qualezo.home.view.HomeViewModel", homeViewModelProvider)
      .put("com.qualezo.hybridpages.view.HybridPageViewModel", hybridPageViewModelProvider)
      .put("com.qualezo.menu_list.view.MenuListViewModel", menuListViewModelProvider)
      .put("com.qualezo.results.view.ResultsViewModel", resultsViewModelProvider)
      .put("com.qualezo.scan.results.view.ScanResultsViewModel", scanResultsViewModelProvider)
      .put("com.qualezo.scan.scanner.view.ScannerViewModel", scannerViewModelProvider)
      .put("com.qualezo.splash.view.SplashViewModel", splashViewModelProvider)
      .put("com.qualezo.tutorial.landing.view.TutorialLandingViewModel",
      tutorialLandingViewModelProvider)
      .put("com.qualezo.tutorial.scan.view.TutorialScanViewModel", tutorialScanViewModelProvider)
      .put("com.qualezo.feature_webview.view.WebViewViewModel", webViewViewModelProvider).build() as Map<String, Provider<ViewModel>>

  // Builds the binding selected by [id].
  class SwitchingProvider<T>(
    val singletonCImpl: AppComponent,
    val viewModelCImpl: ViewModelCImpl,
    val id: Int,
  ) : Provider<T> {
    // Picks the binding for id and constructs it, calling get() on other fields for its arguments.
    // Cached fields return their stored object, so each step of a chain runs at most once per
    // component. The cast to T is unchecked: a mismatch between an id and the declared type shows
    // up as ClassCastException where the value is used, not here.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      // Ids run from 0 to 56; any other id reaches the else branch and throws AssertionError
      // carrying that id.
      when (id) {
        // Dispatchers.IO is passed through checkNotNullFromProvides. A null there throws
        // NullPointerException while the ViewModel is being built, not later inside it.
        0 -> return DebugViewModel(viewModelCImpl.debugMapper.get(),
            singletonCImpl.appPreferencesProvider.get(),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        // Id 1 reads the environment manager into a local first, then builds
        // GetDebugDataUseCaseDefault from preferences and that manager.
        1 -> {
          val environmentManager = singletonCImpl.environmentManagerProvider.get()
          return GetDebugDataUseCaseDefault(singletonCImpl.appPreferencesProvider.get(),
              environmentManager) as T
        }

        2 -> return EnvironmentsViewModel(singletonCImpl.environmentManagerProvider.get(),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        3 -> return GamesCarouselViewModel(Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        4 -> return HomeMainViewModel(viewModelCImpl.homeMainUseCaseProvider.get(),
            singletonCImpl.gsonProvider.get(), AppComponent.createBuilder(singletonCImpl),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        5 -> return GetSettingsUseCaseDefault(viewModelCImpl.homeMainRepositoryProvider.get()) as T

        6 -> return HomeMainRepositoryDefault(singletonCImpl.environmentManagerProvider.get(),
            singletonCImpl.homeMainApiProvider.get()) as T

        // Argument order must match HomeViewModel's constructor; the dispatcher sits fifth,
        // between the builder and the CMS URL use case.
        7 -> return HomeViewModel(viewModelCImpl.getAllGamesDetailsUseCaseProvider.get(),
            viewModelCImpl.getHomePromosUseCaseProvider.get(),
            singletonCImpl.buildConfigWrapperProvider.get(), AppComponent.createBuilder(singletonCImpl),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO), viewModelCImpl.getCmsUrlUseCaseProvider.get(),
            viewModelCImpl.isTransactionalAppInstalledUseCaseProvider.get(),
            viewModelCImpl.stringResourcesProvider.get()) as T

        8 -> return GetAllGamesDetailsUseCaseDefault(viewModelCImpl.gamesDataSourceProvider.get()) as
            T

        9 -> return GamesRepositoryDefault(singletonCImpl.masApiProvider.get(),
            viewModelCImpl.gameItemMapperProvider.get(), singletonCImpl.gsonProvider.get()) as T

        // Each helper comes from a cached field, so GameItemMapper and any other consumer of these
        // helpers see the same instances.
        10 -> return GameItemMapper(viewModelCImpl.prizeCheckerProvider.get(),
            viewModelCImpl.autofillHelperProvider.get(), viewModelCImpl.dataHelperProvider.get(),
            viewModelCImpl.flowOperatorProvider.get(), viewModelCImpl.drawDayLabelerProvider.get(),
            viewModelCImpl.jackpotFormatterProvider.get(),
            viewModelCImpl.stringResourcesProvider.get()) as T

        11 -> return PrizeChecker(viewModelCImpl.stringResourcesProvider.get())
            as T

        // checkNotNullFromProvides throws NullPointerException if appModule yields a null context,
        // so AndroidStringResources never receives null.
        12 -> return AndroidStringResources(
            Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule))) as T

        13 -> return AutofillHelper(viewModelCImpl.stringResourcesProvider.get())
            as T

        14 -> return DataHelper(viewModelCImpl.stringResourcesProvider.get()) as
            T

        15 -> return FlowOperator() as T

        16 -> return DrawDayLabeler(viewModelCImpl.deviceZoneProvider.get(),
            viewModelCImpl.stringResourcesProvider.get()) as T

        17 -> return DeviceZone() as T

        18 -> return JackpotFormatter(viewModelCImpl.stringResourcesProvider.get())
            as T

        19 -> return GetHomePromosUseCaseDefault(viewModelCImpl.homeDataSourceProvider.get()) as T

        20 -> return HomeRepositoryDefault(singletonCImpl.environmentManagerProvider.get(),
            singletonCImpl.homeCmsApiProvider.get()) as T

        21 -> return GetCmsUrlUseCaseDefault(singletonCImpl.environmentManagerProvider.get()) as T

        // Calls provideContext separately rather than reusing the context that id 12 read.
        22 -> return IsTransactionalAppInstalledUseCaseDefault(
            Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.appModule))) as T

        23 -> return HybridPageViewModel(viewModelCImpl.getGameDetailsUseCaseProvider.get(),
            AppComponent.createBuilder(singletonCImpl), viewModelCImpl.lifecycleOwner,
            Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        24 -> return GetGameDetailsUseCaseDefault(viewModelCImpl.gamesDataSourceProvider.get()) as T

        // lifecycleOwner comes first here, whereas most other ViewModels that take it get it later
        // in their argument list.
        25 -> return MenuListViewModel(viewModelCImpl.lifecycleOwner, singletonCImpl.gsonProvider.get(),
            viewModelCImpl.getItemsUseCaseProvider.get(), viewModelCImpl.menuListRepositoryProvider.get(),
            AppComponent.createBuilder(singletonCImpl), Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        26 -> return GetItemsUseCaseDefault(singletonCImpl.appPreferencesProvider.get(),
            viewModelCImpl.menuActionProvider.get()) as T

        27 -> return MenuActionImpl() as T

        28 -> return SetAudioPreferenceUseCaseDefault(singletonCImpl.appPreferencesProvider.get()) as T

        29 -> return ResultsViewModel(viewModelCImpl.getGameDrawDatesUseCaseProvider.get(),
            viewModelCImpl.getGameDrawResultsUseCaseProvider.get(),
            singletonCImpl.environmentManagerProvider.get(),
            viewModelCImpl.resultsNumberFormatterProvider.get(), Preconditions.checkNotNullFromProvides(Dispatchers.IO),
            AppComponent.createBuilder(singletonCImpl), singletonCImpl.dataStoreProvider.get(),
            viewModelCImpl.resultsEmptyProvider.get()) as T

        30 -> return GetGameDrawDatesUseCaseDefault(viewModelCImpl.resultsDataSourceProvider.get()) as T

        // stringResourcesProvider.get() is called twice, once for PrizeMapper and once for
        // ResultsMapper; because it is cached, both calls return the same instance.
        31 -> return ResultsRepositoryDefault(singletonCImpl.masApiProvider.get(),
            ResultsMapper(viewModelCImpl.dateMapperProvider.get(), viewModelCImpl.moneyFormatterProvider.get(),
                viewModelCImpl.entriesMapperProvider.get(),
                PrizeMapper(viewModelCImpl.stringResourcesProvider.get()),
                viewModelCImpl.stringResourcesProvider.get()),
            singletonCImpl.gsonProvider.get()) as T

        32 -> return DateMapper() as T

        33 -> return MoneyFormatter(viewModelCImpl.stringResourcesProvider.get())
            as T

        34 -> return EntriesMapper(viewModelCImpl.stringResourcesProvider.get())
            as T

        35 -> return GetGameDrawResultsUseCaseDefault(viewModelCImpl.resultsDataSourceProvider.get()) as
            T

        // On first use this builds PrizeFormatter, then LegacyBallIds, then GameItemState, which
        // reuses that LegacyBallIds, and finally reads string resources.
        36 -> return ResultsNumberFormatter(viewModelCImpl.prizeFormatterProvider.get(),
            viewModelCImpl.legacyBallIdsProvider.get(), viewModelCImpl.gameItemStateProvider.get(),
            viewModelCImpl.stringResourcesProvider.get()) as T

        37 -> return PrizeFormatter(viewModelCImpl.stringResourcesProvider.get())
            as T

        38 -> return LegacyBallIds() as T

        39 -> return GameItemState(viewModelCImpl.legacyBallIdsProvider.get())
            as T

        40 -> return ResultsEmpty() as T

        41 -> return ScanResultsViewModel(AppComponent.createBuilder(singletonCImpl),
            viewModelCImpl.getTicketEnquiryResultUseCaseProvider.get(),
            viewModelCImpl.gameCodesProvider.get(), viewModelCImpl.lifecycleOwner,
            singletonCImpl.appPreferencesProvider.get(),
            viewModelCImpl.scanResultsUiMapperProvider.get(),
            singletonCImpl.dataStoreProvider.get(), Preconditions.checkNotNullFromProvides(Dispatchers.IO),
            viewModelCImpl.stringResourcesProvider.get()) as T

        42 -> return GetTicketEnquiryResultUseCaseDefault(viewModelCImpl.scanResultsRepositoryProvider.get(),
            TicketStatusMapper(viewModelCImpl.scanDateMapperProvider.get())) as T

        // viewModelCImpl.singletonCImpl is the same object as singletonCImpl, because every
        // SwitchingProvider here is created with the component's own singletonCImpl. App
        // preferences here and in ScanResultsMasTypeProvider therefore come from one provider.
        43 -> return ScanResultsRepositoryDefault(singletonCImpl.masApiProvider.get(),
            singletonCImpl.appPreferencesProvider.get(), MasHeaderMapper(),
            ScanResultsMasTypeProvider(viewModelCImpl.singletonCImpl.appPreferencesProvider.get(),
                viewModelCImpl.singletonCImpl.environmentManagerProvider.get()),
            singletonCImpl.gsonProvider.get()) as T

        44 -> return com.qualezo.scan.results.business.DateMapper() as T

        45 -> return GameCodes() as T

        46 -> return ScanResultsUiMapper(viewModelCImpl.gameBannersProvider.get(),
            viewModelCImpl.stringResourcesProvider.get()) as T

        47 -> return GameBanners() as T

        48 -> return ScannerViewModel(AppComponent.createBuilder(singletonCImpl),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        // The first get() on the splash provider runs 49 → 50 → 51, then 52.
        49 -> return SplashViewModel(singletonCImpl.appPreferencesProvider.get(),
            viewModelCImpl.checkClientIdUseCaseProvider.get(),
            viewModelCImpl.checkDeviceUuidUseCaseProvider.get(),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        50 -> return CheckClientIdUseCaseDefault(viewModelCImpl.splashRepositoryProvider.get(),
            singletonCImpl.appPreferencesProvider.get()) as T

        51 -> return SplashRepositoryDefault(singletonCImpl.environmentManagerProvider.get(),
            singletonCImpl.masApiProvider.get()) as T

        52 -> return CheckDeviceUUIDUseCaseDefault(singletonCImpl.appPreferencesProvider.get()) as T

        53 -> return TutorialLandingViewModel(viewModelCImpl.getTermsUrlUseCaseProvider.get(),
            AppComponent.createBuilder(singletonCImpl), Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        54 -> return GetTermsUrlUseCaseDefault(singletonCImpl.environmentManagerProvider.get()) as T

        55 -> return TutorialScanViewModel(singletonCImpl.appPreferencesProvider.get(),
            AppComponent.createBuilder(singletonCImpl), Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        // Id 56 is the highest case. A new binding needs a new id here and a field that passes it;
        // for a ViewModel it also needs an entry, and a larger expected size, in
        // getHiltViewModelMap.
        56 -> return WebViewViewModel(viewModelCImpl.lifecycleOwner,
            AppComponent.createBuilder(singletonCImpl), Preconditions.checkNotNullFromProvides(Dispatchers.IO)) as T

        else -> throw AssertionError(id)
      }
    }
  }
}
