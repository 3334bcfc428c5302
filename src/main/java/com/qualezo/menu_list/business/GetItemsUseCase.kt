package com.qualezo.menu_list.business

/**
 * An interface defining the business logic to fetch a list of menu items.
 */
public interface GetItemsUseCase {
    /**
     * Fetches the list of sub-items for a given menu item, or an empty list if it is null.
     *
     * @param menuItem The menu item to fetch the sub-items for.
     * @return A [GetItemsResult] containing the list of [MenuItem]s.
     */
    public suspend operator fun invoke(menuItem: MenuItem?): GetItemsResult

    /**
     * Represents the result of the GetItemsUseCase operation.
     */
    public sealed class GetItemsResult {
        /**
         * Represents a successful fetch operation.
         * @param items The list of menu items.
         */
        public data class Success(public val items: List<MenuItem>) : GetItemsResult()
    }
}
