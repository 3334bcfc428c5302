/*
 * Snapshot of everything the home screen shows: games, three tiles, promotions and optional
 * dialogs or messages.
 */
package com.qualezo.home.view

import com.qualezo.games.business.DrawSummary
import com.qualezo.games.business.MasActionMessage
import com.qualezo.home.business.Promotion

/**
 * Its fields are vals, so updates are made with copy().
 */
data class State(
    val loading: Boolean,
    val games: List<DrawSummary>,
    val leftTile: HomeTile,
    val rightTile: HomeTile,
    val groceryCheckoutTile: HomeTile,
    val promotions: List<Promotion>,
    val selectedPromotion: Promotion?,
    val plus19IconEnabled: Boolean,
    val errorDialog: HomeErrorDialogState?,
    val serviceMessage: MasActionMessage?,
    val showAppUpgradeMessage: Boolean,
)
