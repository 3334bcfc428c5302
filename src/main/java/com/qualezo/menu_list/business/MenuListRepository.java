/*
 * Kotlin suspend-style contract that loads the menu list into a MenuListResult, with a refresh
 * flag; Empty is one shared result instance.
 */
package com.qualezo.menu_list.business;

public interface MenuListRepository {
    Object loadMenuList(boolean refresh, kotlin.coroutines.Continuation<? super MenuListResult> continuation);

    public abstract class MenuListResult {
        public static final class Empty extends MenuListResult {
            public static final Empty instance = new Empty();
        }

    }
}
