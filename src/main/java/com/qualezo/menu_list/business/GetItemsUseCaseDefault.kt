package com.qualezo.menu_list.business

import com.qualezo.datastore.AppPreferences
import kotlinx.coroutines.flow.first

/**
 * A default implementation of [GetItemsUseCase] that returns the sub-items of a menu item
 * with their setting values filled in.
 *
 * @param appPreferences The preferences holding the audio setting.
 * @param appVersionProvider The provider of the app version.
 */
public class GetItemsUseCaseDefault(
    private val appPreferences: AppPreferences,
    private val appVersionProvider: MenuAction,
) : GetItemsUseCase {
    override suspend fun invoke(menuItem: MenuItem?): GetItemsUseCase.GetItemsResult {
        // A null item, or one without sub-items, gives an empty list.
        val list =
            menuItem?.subItems?.map { item ->
                item.copy(
                    itemType =
                        when (item.title.lowercase()) {
                            "audio" ->
                                SettingValue.Switch(appPreferences.isAudioOn.first())

                            "version" -> {
                                appVersionProvider.perform()
                                SettingValue.Text("1.6.1 [678]")
                            }
                            else -> SettingValue.Empty
                        },
                )
            }
                ?: emptyList()
        // Success is returned even when the list is empty.
        return GetItemsUseCase.GetItemsResult.Success(list)
    }
}
