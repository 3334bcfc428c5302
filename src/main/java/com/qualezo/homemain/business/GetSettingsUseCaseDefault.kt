/*
 * Turns the data layer's settings into business-layer results for callers of GetSettingsUseCase.
 * invoke calls the data source once, then copies each section and its menu items field by field
 * into SettingsItemResult and MenuItemResult. It recurses through sub-items, so the whole tree
 * changes type. Failures map one to one: a network failure becomes SettingsNetworkError and a
 * parse failure becomes SettingsParseError. No text is changed here, because defaults for missing
 * fields and icon addresses were already set in the data layer.
 */
package com.qualezo.homemain.business

import com.qualezo.homemain.data.HomeMainDataSource
import com.qualezo.homemain.data.HomeMainResult
import com.qualezo.homemain.data.MenuItemResponse

class GetSettingsUseCaseDefault(
    private val repository: HomeMainDataSource
) : GetSettingsUseCase {
    override suspend fun invoke(): GetSettingsUseCase.GetSettingsResult {
        return when (val result = repository.loadHomeMain()) {
            is HomeMainResult.Success -> {
                val menuItems = result.settings.map { settings ->
                    SettingsItemResult(
                        header = settings.header,
                        menuItems = settings.menuItems.map { menuItem ->
                            MenuItemResult(
                                title = menuItem.title,
                                pageTitle = menuItem.pageTitle,
                                url = menuItem.url,
                                iconUrl = menuItem.iconUrl,
                                brandId = menuItem.brandId,
                                pageType = menuItem.pageType,
                                subItems = menuItem.subItems.toMenuItemResults()
                            )
                        }
                    )
                }
                GetSettingsUseCase.GetSettingsResult.Success(menuItems)
            }

            HomeMainResult.NetworkError -> GetSettingsUseCase.GetSettingsResult.SettingsNetworkError
            HomeMainResult.ParseError -> GetSettingsUseCase.GetSettingsResult.SettingsParseError
        }
    }
}

// Maps nested menu items, including their own sub-items.
private fun List<MenuItemResponse>.toMenuItemResults(): List<MenuItemResult> = map { menuItem ->
    MenuItemResult(
        title = menuItem.title,
        pageTitle = menuItem.pageTitle,
        url = menuItem.url,
        iconUrl = menuItem.iconUrl,
        brandId = menuItem.brandId,
        pageType = menuItem.pageType,
        subItems = menuItem.subItems.toMenuItemResults()
    )
}
