/*
 * Lists a fixed set of language codes, showing each language's English name and its own name, and
 * marks one code as selected. The owner reads the selection through getSelectedCode. The first
 * selection is the stored setting, else the device language, else the first code. A tap only
 * changes the in-memory choice and redraws the list; nothing is saved here.
 */
package com.valteno.app.pdfall.ui.activities.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.databinding.ChooseLanguageRowBinding
import java.util.Locale

/** The languages the app offers, each in its own name; a tap selects one. */
class LanguageAdapter(context: Context) : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    private val codes = listOf("en", "es", "fr", "de", "pt", "it", "ru", "hi", "ar", "ja", "ko", "zh")
    /**
     * An empty stored setting on a device set to "nl" gives "nl", which is not in codes, so "en"
     * is selected.
     */
    private var selected = AppSettings.getInstance(context).language.ifEmpty { Locale.getDefault().language }
        .let { if (it in codes) it else codes[0] }

    class Holder(val binding: ChooseLanguageRowBinding) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedCode(): String = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ChooseLanguageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = codes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val code = codes[position]
        val locale = Locale.forLanguageTag(code)
        holder.binding.languageName.text = locale.getDisplayLanguage(Locale.ENGLISH)
        holder.binding.localLanguageName.text = locale.getDisplayLanguage(locale)
        // Only the row whose code equals selected is marked.
        holder.binding.selectIv.isSelected = code == selected
        holder.binding.root.setOnClickListener {
            selected = code
            // The whole list is rebound, so the previously marked row loses its mark.
            notifyDataSetChanged()
        }
    }
}
