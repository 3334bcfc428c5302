/*
 * One-method action contract; MenuActionImpl implements it.
 */
package com.qualezo.menu_list.business;

public interface MenuAction {
    void perform();
}
