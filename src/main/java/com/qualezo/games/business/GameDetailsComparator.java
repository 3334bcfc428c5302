/*
 * Sorts GameDraw objects in ascending order of the rank that the use case's orderOf returns; as a
 * raw Comparator, it throws ClassCastException on any non-GameDraw argument.
 */
package com.qualezo.games.business;

import com.qualezo.games.data.GameDraw;

import java.util.Comparator;

public final class GameDetailsComparator<T> implements Comparator {
    public final GetAllGamesDetailsUseCaseDefault useCase;

    public GameDetailsComparator(GetAllGamesDetailsUseCaseDefault useCase) {
        this.useCase = useCase;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return Integer.compare(this.useCase.orderOf((GameDraw) t1), this.useCase.orderOf((GameDraw) t2));
    }
}
