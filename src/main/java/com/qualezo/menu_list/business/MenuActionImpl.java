/*
 * MenuAction whose perform call has no effect.
 */
package com.qualezo.menu_list.business;

public final class MenuActionImpl implements MenuAction {
    @Override
    public final void perform() {
    }
}
