/*
 * Defines the kinds of rows the settings list can hold. Header, arrow, dropdown and app-info rows
 * are data classes whose equality comes from their constructor values. PremiumInfo and
 * TextWithSwitch write equals, hashCode and toString by hand over the same fields, so rows with
 * equal fields still compare and hash alike. Both of those hide their no-argument constructor and
 * assign fields only in the secondary constructor, with private setters, so a row never changes
 * once built.
 */
package com.valteno.app.pdfall.ui.activities.settings

/**
 * Sealed, so a when over SettingsItem can cover every row kind without an else.
 */
sealed class SettingsItem {
    /**
     * title and description are lateinit, so equals, hashCode and toString throw until both are
     * assigned.
     */
    class PremiumInfo protected constructor() : SettingsItem() {
        /**
         * Private with no getter, so the title shows only through equals and toString.
         */
        private lateinit var title: String
        lateinit var description: String
            private set

        constructor(title: String, description: String) : this() {
            this.title = title
            this.description = description
        }

        /**
         * The identity check is a shortcut; otherwise rows are equal exactly when title and
         * description match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PremiumInfo) return false
            if (title != other.title) return false
            if (description != other.description) return false
            return true
        }

        /**
         * Uses the same fields as equals, so equal instances hash alike.
         */
        override fun hashCode(): Int {
            // For example, a title hash of 3 and a description hash of 4 give 31*3+4 = 97.
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            return "MyPremiumInfo(title=$title, des=$description)"
        }

    }

    /**
     * equals, hashCode and toString read text and menuItemType, so they throw until both are
     * assigned.
     */
    class TextWithSwitch protected constructor() : SettingsItem() {
        lateinit var text: String
            private set
        /**
         * false until the secondary constructor assigns it.
         */
        var checked: Boolean = false
            private set
        lateinit var menuItemType: MenuItemType
            private set

        constructor(text: String, checked: Boolean, menuItemType: MenuItemType) : this() {
            this.text = text
            this.checked = checked
            this.menuItemType = menuItemType
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextWithSwitch) return false
            if (text != other.text) return false
            // Rows with the same text and type but a different checked value are unequal, so a
            // toggled row counts as a different item.
            if (checked != other.checked) return false
            if (menuItemType != other.menuItemType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            // For example, a text hash of 2 with checked true gives 31*2+1 = 63, then 63*31 plus
            // the type's hash.
            result = 31 * result + if (checked) 1 else 0
            result = 31 * result + menuItemType.hashCode()
            return result
        }

        override fun toString(): String {
            return "TextWithSwitch(text=$text, isChecked=$checked, menuItemType=$menuItemType)"
        }

    }

    /**
     * Data classes compare, hash and print all their constructor properties.
     */
    data class Header(val text: String) : SettingsItem()
    data class TextWithArrow(val text: String, val menuItemType: MenuItemType) : SettingsItem()
    data class TextWithArrowDropdown(
        val text: String,
        val option: String,
        val menuItemType: MenuItemType
    ) : SettingsItem()

    /**
     * versionCode is a String; SettingsActivity turns a code of 42 into "42".
     */
    data class AppInfo(
        val versionName: String,
        val versionCode: String,
        val menuItemType: MenuItemType
    ) : SettingsItem()
}
