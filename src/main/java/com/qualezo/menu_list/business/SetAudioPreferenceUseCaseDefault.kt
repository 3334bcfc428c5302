package com.qualezo.menu_list.business

import com.qualezo.datastore.AppPreferences

/**
 * A default implementation of [SetAudioPreferenceUseCase] that saves the audio
 * preference to the app preferences.
 *
 * @param appPreferences The preferences manager.
 */
public class SetAudioPreferenceUseCaseDefault(private val appPreferences: AppPreferences) :
    SetAudioPreferenceUseCase {
    override suspend fun invoke(
        isOn: Boolean,
    ): SetAudioPreferenceUseCase.MenuListResult {
        // The preference is saved before Empty is returned, so callers get no value back.
        appPreferences.setAudioPreference(isOn)
        return SetAudioPreferenceUseCase.MenuListResult.Empty
    }
}
