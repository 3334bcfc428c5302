/*
 * Fetches draw-game details through a JSON request executor and turns each MasApiResult into a
 * screen state. Both requests send the same method name, and the single-game request adds the game
 * name to its body. A successful result is cast to the expected JSON wrapper, and its games are
 * passed through GameItemMapper.toSummary. API failures become error states and network errors
 * become loading states. The all-games call also lifts an optional header action message into
 * MasActionMessageResponse.
 */
package com.qualezo.games.data

import app.carousel.GameItemMapper
import com.qualezo.games.data.deserializers.GamesActionMessageOptionsDeserializer
import com.qualezo.network.JsonRequestExecutor
import com.qualezo.network.MasApiRequest
import com.qualezo.network.MasApiResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder

public class GamesRepositoryDefault(
    internal val api: JsonRequestExecutor,
    internal val responseMapper: GameItemMapper,
    internal val gson: Gson,
) : GamesDataSource {

    public override suspend fun getAllGamesDetails(): GamesState =
        api.executeRequest(
            request = MasApiRequest(
                method = GET_ALL_GAMES_METHOD,
            ),
            GetAllGamesDetailsApiJson::class.java,
            gson = GsonBuilder().apply {
                // A fresh Gson is built on each call so that MasActionMessageApiResponse values
                // are parsed by GamesActionMessageOptionsDeserializer, which itself wraps the
                // injected gson.
                this.registerTypeAdapter(
                    MasActionMessageApiResponse::class.java,
                    GamesActionMessageOptionsDeserializer(gson)
                )
            }.create(),
        ).toGamesState()

    public override suspend fun getGameDetails(game: String): GameState =
        api.executeRequest(
            request = MasApiRequest(
                method = GET_ALL_GAMES_METHOD,
                body = mapOf("game" to game),
            ),
            GetGameDetailsApiJson::class.java,
            gson = null,
        ).toGameState()


    // region gamesState mapper
    private fun MasApiResult<*>.toGamesState(): GamesState =
        when (this) {
            is MasApiResult.ApiFailure -> GamesState.ErrorState
            is MasApiResult.NetworkError -> GamesState.LoadingState
            is MasApiResult.Success<*> -> {
                // A body of any other type casts to null, which leaves both games and the action
                // message null, so the result is ErrorState.
                val json = body as? GetAllGamesDetailsApiJson
                // A missing type, message or option content becomes an empty string, and missing
                // options become an empty list, while an option's url stays nullable.
                val masAction = json?.response?.header?.actionMessage?.let {
                    MasActionMessageResponse(
                        type = it.type ?: "",
                        message = it.message ?: "",
                        options = it.options?.map { option ->
                            MasOptionResponse(
                                type = option.type ?: "",
                                url = option.url,
                                content = option.content ?: ""
                            )
                        } ?: emptyList()
                    )
                }
                val games = json?.response?.body?.games
                if (games != null) {
                    // Mapped games are passed through mapNotNull, so any game that toSummary maps
                    // to null is dropped.
                    GamesState.Success(
                        masAction,
                        games.mapNotNull(responseMapper::toSummary)
                    )
                } else {
                    // Without a games list, a present action message still yields Success with an
                    // empty game list; ErrorState follows only when both are absent.
                    if (masAction != null) {
                        GamesState.Success(actionMessage = masAction, gameResponses = emptyList())
                    } else {
                        GamesState.ErrorState
                    }
                }

            }
        }

    private fun MasApiResult<*>.toGameState(): GameState =
        when (this) {
            is MasApiResult.ApiFailure -> GameState.ErrorGameState
            is MasApiResult.NetworkError -> GameState.LoadingGameState
            is MasApiResult.Success<*> -> {
                val json = body as? GetGameDetailsApiJson
                val game = json?.response?.body?.game
                // A missing game, or a null summary from the mapper, falls back to ErrorGameState.
                game?.let(responseMapper::toSummary)?.let(GameState::Success)
                    ?: GameState.ErrorGameState
            }
        }
    // endregion

    private companion object {

        private const val GET_ALL_GAMES_METHOD = "getLastDrawGameDetails"
    }
}
