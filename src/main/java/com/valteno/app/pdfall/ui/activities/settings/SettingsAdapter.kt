/*
 * Shows a settings list in a RecyclerView, with a different row layout for each kind of
 * SettingsItem. getItemViewType turns each item's subclass into an integer code.
 * onCreateViewHolder uses that code to pick a layout and holder, and onBindViewHolder uses it to
 * pick a bind branch. The three mappings must agree: a code that one of them lacks throws
 * IllegalArgumentException, and a mismatched pairing fails on a cast. Row taps and switch toggles
 * go to the optional callback with the item's menuItemType.
 */
package com.valteno.app.pdfall.ui.activities.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.R

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null, taps and toggles are ignored through the safe calls. Listeners read this field
     * when the event fires, so a callback set after binding still receives events.
     */
    var callback: SettingActionCallback? = null

    /**
     * Every assignment, even of the same list, rebinds all rows through notifyDataSetChanged, with
     * no diffing and no item animations.
     */
    var settingItems: List<SettingsItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return settingItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch, this when must cover every SettingsItem subclass. Adding one fails to
        // compile until it gets a type code here.
        return when (settingItems[position]) {
            is SettingsItem.TextWithArrow -> TYPE_TEXT_ARROW
            is SettingsItem.TextWithArrowDropdown -> TYPE_TEXT_ARROW_DROPDOWN
            is SettingsItem.Header -> TYPE_HEADER
            is SettingsItem.TextWithSwitch -> TYPE_TEXT_SWITCH
            is SettingsItem.PremiumInfo -> TYPE_MY_PREMIUM_INFO
            is SettingsItem.AppInfo -> TYPE_APP_INFO
        }
    }

    /**
     * The branch is chosen by holder.itemViewType, not by the item, so each cast assumes the list
     * has not changed type at this position since the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = settingItems[position]

        when (holder.itemViewType) {
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).bind(item as SettingsItem.Header)
            }
            TYPE_TEXT_ARROW -> {
                val itemTextArrow = item as SettingsItem.TextWithArrow
                (holder as TextWithArrowViewHolder).apply {
                    bind(itemTextArrow)
                    // The listener is set again on every bind, so a recycled view reports the
                    // menuItemType of its current item instead of the one it showed before.
                    itemView.setOnClickListener { callback?.onClickMenuItem(itemTextArrow.menuItemType) }
                }
            }
            TYPE_TEXT_ARROW_DROPDOWN -> {
                val itemX = item as SettingsItem.TextWithArrowDropdown
                (holder as TextWithArrowDropdownViewHolder).apply {
                    bind(itemX)
                    // Same re-registration as the plain arrow row, so recycled dropdown rows
                    // report their current item.
                    itemView.setOnClickListener { callback?.onClickMenuItem(itemX.menuItemType) }
                }
            }
            TYPE_TEXT_SWITCH -> {
                val itemSwitch = item as SettingsItem.TextWithSwitch
                (holder as TextWithSwitchViewHolder).apply {
                    // Clearing the listener first matters because setting isChecked in bind would
                    // otherwise fire the previous item's listener. For example, a holder that
                    // showed checked item A and is rebound to unchecked item B would call
                    // onItemCheckChanged for A with false.
                    switchView.setOnCheckedChangeListener(null)
                    bind(itemSwitch)
                    switchView.setOnCheckedChangeListener { _, isChecked ->
                        callback?.onItemCheckChanged(itemSwitch.menuItemType, isChecked)
                    }
                }
            }
            TYPE_MY_PREMIUM_INFO -> {
                val itemMyPremium = item as SettingsItem.PremiumInfo
                (holder as MyPremiumInfoViewHolder).apply {
                    bind(itemMyPremium)
                    // The premium row always reports MenuItemType.MY_PREMIUM_INFO, whatever the
                    // bound item contains.
                    itemView.setOnClickListener { callback?.onClickMenuItem(MenuItemType.MY_PREMIUM_INFO) }
                }
            }
            TYPE_APP_INFO -> {
                (holder as AppInfoViewHolder).bind(item as SettingsItem.AppInfo)
            }
            else -> {
                // Reached only if getItemViewType returns a code that is missing from this when.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Each view is inflated with attachToRoot false, so it gets layout params from parent while
     * RecyclerView stays in charge of attaching it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View

        return when (viewType) {
            TYPE_HEADER -> {
                view = inflater.inflate(R.layout.setting_item_header, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_TEXT_ARROW -> {
                view = inflater.inflate(R.layout.setting_item_text_with_arrow, parent, false)
                TextWithArrowViewHolder(view)
            }
            TYPE_TEXT_ARROW_DROPDOWN -> {
                view = inflater.inflate(R.layout.setting_item_text_with_arrow_dropdown, parent, false)
                TextWithArrowDropdownViewHolder(view)
            }
            TYPE_TEXT_SWITCH -> {
                view = inflater.inflate(R.layout.setting_item_text_with_switch, parent, false)
                TextWithSwitchViewHolder(view)
            }
            TYPE_MY_PREMIUM_INFO -> {
                view = inflater.inflate(R.layout.setting_item_my_premium_info, parent, false)
                MyPremiumInfoViewHolder(view)
            }
            TYPE_APP_INFO -> {
                view = inflater.inflate(R.layout.setting_item_app_version_info, parent, false)
                AppInfoViewHolder(view)
            }
            else -> {
                // Reached only for a view type code that is not among the companion's constants.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Each holder looks up its child views once, when it is created, so bind only assigns values.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.text_view)
        fun bind(item: SettingsItem.Header) {
            textView.text = item.text
        }
    }

    class TextWithArrowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.text_view)

        fun bind(item: SettingsItem.TextWithArrow) {
            tvTitle.text = item.text
        }
    }

    class TextWithArrowDropdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.text_view)
        private val tvOption: TextView = itemView.findViewById(R.id.text_view_option)

        fun bind(item: SettingsItem.TextWithArrowDropdown) {
            tvTitle.text = item.text
            tvOption.text = item.option
        }
    }

    class TextWithSwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.text_view)
        /**
         * Public so the adapter can detach and reattach its change listener around bind.
         */
        val switchView: SwitchCompat = itemView.findViewById(R.id.switch_view)

        fun bind(item: SettingsItem.TextWithSwitch) {
            titleView.text = item.text
            switchView.isChecked = item.checked
        }
    }

    class MyPremiumInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val descriptionView: TextView = itemView.findViewById(R.id.description_text)
        fun bind(item: SettingsItem.PremiumInfo) {
            descriptionView.text = item.description
        }
    }

    class AppInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tv_app_version_name)
        private val codeView: TextView = itemView.findViewById(R.id.tv_app_version_code)

        fun bind(item: SettingsItem.AppInfo) {
            nameView.text = item.versionName
            // The code is shown in its own TextView with a leading space and parentheses. For
            // example, versionCode 42 becomes " (42)" after the version name.
            codeView.text = " (${item.versionCode})"
        }
    }

    /**
     * The codes only need to be distinct, since RecyclerView uses them to pool holders by kind,
     * and their order has no effect.
     */
    companion object {

        private const val TYPE_HEADER = 0
        private const val TYPE_TEXT_ARROW = 1
        private const val TYPE_TEXT_SWITCH = 2
        private const val TYPE_MY_PREMIUM_INFO = 3
        private const val TYPE_TEXT_ARROW_DROPDOWN = 4
        private const val TYPE_APP_INFO = 5
    }
}
