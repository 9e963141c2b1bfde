/*
 * Lists the app's selectable languages as rows with a check image, tracks which row is chosen and
 * hands that choice back as a Locale. The starting row is the one matching the device's default
 * locale. A click moves the mark, redraws the old and new rows, then calls the fragment's
 * checkSaveEnable.
 */
package com.pelnelio.sole_v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnelio.sole_v2.R
import com.pelnelio.sole_v2.databinding.AdapterLanguageSettingsBinding
import com.pelnelio.sole_v2.fragment.setting.LanguageSettingsFragment
import java.util.Locale

/** The app's languages; one is selected, the current one at first */
class LanguageSettingsAdapter(private val fragment: LanguageSettingsFragment) :
    RecyclerView.Adapter<LanguageSettingsAdapter.ViewHolder>() {

    private val languages = listOf(
        Locale.ENGLISH to R.string.english,
        Locale.TRADITIONAL_CHINESE to R.string.traditional_chinese,
        Locale.SIMPLIFIED_CHINESE to R.string.simplified_chinese,
        Locale.GERMAN to R.string.german,
        Locale("es") to R.string.spanish,
        Locale.FRENCH to R.string.french,
        Locale("ru") to R.string.russian,
        Locale.JAPANESE to R.string.japanese
    )

    /**
     * A row matches when the language agrees and the row's locale has either no country or the
     * same country. A default of de_AT picks GERMAN (index 3) and zh_TW picks TRADITIONAL_CHINESE
     * (index 1), but zh_HK matches neither Chinese row, which leaves -1.
     */
    private var selectPosition = Locale.getDefault().let { now ->
        languages.indexOfFirst { (locale, _) ->
            locale.language == now.language && (locale.country.isEmpty() || locale.country == now.country)
        }
    }

    /**
     * Returns null while no row is selected, since getOrNull maps -1 to null.
     */
    fun getSelectLocale(): Locale? = languages.getOrNull(selectPosition)?.first

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterLanguageSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelect = position == selectPosition
        holder.binding.name.setText(languages[position].second)
        holder.binding.imgSelect.isSelected = isSelect
        holder.binding.imgSelect.setImageResource(if (isSelect) R.drawable.language_checkbox_01 else R.drawable.language_checkbox_00)
        holder.binding.root.setOnClickListener {
            val old = selectPosition
            selectPosition = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selectPosition)
            fragment.checkSaveEnable()
        }
    }

    class ViewHolder(val binding: AdapterLanguageSettingsBinding) : RecyclerView.ViewHolder(binding.root)
}
