package com.qualezo.menu_list.business

import com.qualezo.datastore.AppPreferences

/**
 * A default implementation of [MenuListRepository] that saves the audio
 * preference to the app preferences.
 *
 * @param appPreferences The preferences manager.
 */
public class SetAudioPreferenceUseCaseDefault(private val appPreferences: AppPreferences) :
    MenuListRepository {
    override suspend fun loadMenuList(
        isOn: Boolean,
    ): MenuListRepository.MenuListResult {
        // The preference is saved before Empty is returned, so callers get no value back.
        appPreferences.setAudioPreference(isOn)
        return MenuListRepository.MenuListResult.Empty.instance
    }
}
