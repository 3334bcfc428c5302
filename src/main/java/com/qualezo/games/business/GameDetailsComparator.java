package com.qualezo.games.business;

import androidx.compose.foundation.text.selection.f;

import com.qualezo.games.data.GameDraw;

import java.util.Comparator;

/**
 * Raw comparator that casts both arguments to GameDraw, so any other type throws
 * ClassCastException. Draws are ordered by the value orderOf gives each one.
 */
public final class GameDetailsComparator<T> implements Comparator {
    public final GetAllGamesDetailsUseCaseDefault useCase;

    public GameDetailsComparator(GetAllGamesDetailsUseCaseDefault useCase) {
        this.useCase = useCase;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return f.p(GetAllGamesDetailsUseCaseDefault.orderOf(this.useCase, (GameDraw) t1), GetAllGamesDetailsUseCaseDefault.orderOf(this.useCase, (GameDraw) t2));
    }
}
