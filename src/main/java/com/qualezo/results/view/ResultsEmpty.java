package com.qualezo.results.view;

import com.qualezo.datastore.ScanResultsData;
import com.qualezo.results.business.GameDrawDate;
import com.qualezo.results.business.GetGameDrawDatesUseCase;

import java.util.List;

/**
 * Picks the draw date to show once a game's dates load: the one on the day of a checked ticket's
 * draw, else the first (newest) one.
 */
public final class ResultsEmpty {

    public GameDrawDate extract(GetGameDrawDatesUseCase.GameDrawDatesResult.Success result, ScanResultsData pending) {
        List<GameDrawDate> dates = result.getGameDrawDates();
        if (pending != null && pending.getDrawDate() != null) {
            for (GameDrawDate date : dates) {
                if (date.getDate() != null && date.getDate().toLocalDate().equals(pending.getDrawDate().toLocalDate())) {
                    return date;
                }
            }
        }
        return dates.isEmpty() ? null : dates.get(0);
    }
}
