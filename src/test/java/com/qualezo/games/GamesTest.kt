package com.qualezo.games

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.carousel.AutofillHelper
import app.carousel.DataHelper
import app.carousel.DeviceZone
import app.carousel.DrawDayLabeler
import app.carousel.FlowOperator
import app.carousel.GameItemMapper
import app.carousel.JackpotFormatter
import app.carousel.PrizeChecker
import com.google.gson.Gson
import com.qualezo.core.masApi
import com.qualezo.datastore.AppPreferencesDefault
import com.qualezo.environments.EnvironmentManagerDefault
import com.qualezo.environments.data.EnvironmentsRepositoryDefault
import com.qualezo.games.business.DrawSummary
import com.qualezo.games.business.GetAllGamesDetailsUseCase.GetAllGamesDetailsResult
import com.qualezo.games.business.GetAllGamesDetailsUseCaseDefault
import com.qualezo.games.business.GetGameDetailsUseCase.GetGameDetailsResult
import com.qualezo.games.business.GetGameDetailsUseCaseDefault
import com.qualezo.games.data.GameDraw
import com.qualezo.games.data.GamesRepositoryDefault
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.AndroidStringResources
import resources.EnabledFlag
import standin.StandInServer
import java.net.ServerSocket
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferencesDefault(context)
    private val environments = EnvironmentManagerDefault(preferences, EnvironmentsRepositoryDefault(context.assets, Gson()), EnabledFlag(false))
    private val strings = AndroidStringResources(context)
    /**
     * Read when the test instance is built, before any test sets another zone.
     */
    private val zone = TimeZone.getDefault()

    private fun repository(baseUrl: String = StandInServer.start().url(StandInServer.BASE_PATH).toString()): GamesRepositoryDefault {
        val mapper = GameItemMapper(
            PrizeChecker(strings), AutofillHelper(strings), DataHelper(strings), FlowOperator(),
            DrawDayLabeler(DeviceZone(), strings), JackpotFormatter(strings), strings
        )
        return GamesRepositoryDefault(masApi(baseUrl, preferences, environments), mapper, Gson())
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun eachGameIsMappedToItsBannerInDisplayOrder() = runBlocking {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Vancouver"))
        // The cast fails the test unless the use case returns Success; the list is compared in the
        // order the use case gives.
        val result = GetAllGamesDetailsUseCaseDefault(repository())() as GetAllGamesDetailsResult.Success
        assertEquals(
            listOf(
                DrawSummary.LottoMax(3101, "$55 MILLION", "lmax", "Tuesday jackpot", true, "+ 4 MAXMILLIONS"),
                DrawSummary.Six49(4201, "$12.5 MILLION", "six49", "Wednesday jackpot", true, "Guaranteed $1 MILLION prize", "$5 MILLION", false),
                DrawSummary.Bc49(5201, "TBA", "bc49", "Wednesday top prize"),
                DrawSummary.DailyGrand(6101, "$1,000 ", "dgrd", "Thursday top prize", "A DAY FOR LIFE", "2 bonus draws"),
            ),
            result.games
        )
    }

    @Test
    fun dayLabelFollowsTheDeviceZone() = runBlocking {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Loads one game by its code through the single-game use case.
        val lmax = (GetGameDetailsUseCaseDefault(repository())("lmax") as GetGameDetailsResult.Success).game
        assertEquals("Wednesday jackpot", lmax.nextDrawDay)
    }

    @Test
    fun failuresAreToldApart() = runBlocking {
        // A port freed right after binding, so the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        // no connection: Empty, so the home screen can say there is no internet
        assertEquals(GetAllGamesDetailsResult.Empty, GetAllGamesDetailsUseCaseDefault(repository("http://127.0.0.1:$closedPort/"))())
        // the server knows no such game
        assertEquals(GetGameDetailsResult.Failure, GetGameDetailsUseCaseDefault(repository())("keno"))
    }

    @Test
    fun annuityNeedsAmountDurationAndFrequency() {
        val checker = PrizeChecker(strings)
        // A prize counts as available only with a non-zero amount, a non-empty duration and a
        // non-null frequency; each line below drops one of them.
        assertEquals(true, checker.isAvailable(1000, "life", "day"))
        assertEquals(false, checker.isAvailable(0, "life", "day"))
        assertEquals(false, checker.isAvailable(1000, "", "day"))
        assertEquals(false, checker.isAvailable(1000, "life", null))
        // and so the banner falls back to TBA
        assertEquals(GameDraw.DailyGrand(1, "TBA", "dgrd", "", "", ""), repositoryMapperFor(com.qualezo.games.data.GameApi(drawVersion = 1, gameName = "dgrd")))
    }

    /**
     * Maps a single GameApi with the repository's response mapper, without sending a request.
     */
    private fun repositoryMapperFor(game: com.qualezo.games.data.GameApi) = repository().responseMapper.toSummary(game)
}
