package com.qualezo.results.view;

import com.qualezo.results.business.GameName;

/**
 * Gives the game's name and its title string resource.
 */
public interface GameInfoProvider {
    GameName getGameName();

    int getTitleRes();
}
