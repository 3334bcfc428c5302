/*
 * Describes what a menu item shows beside its title: nothing, a text, or a switch state.
 */
package com.qualezo.menu_list.business

public sealed class SettingValue {
    public object Empty : SettingValue()

    public data class Text(public val text: String) : SettingValue()

    public data class Switch(public val isOn: Boolean) : SettingValue()
}
