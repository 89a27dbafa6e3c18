/*
 * Walks a report object by reflection and builds indented text, recursing two spaces deeper into
 * each nested object.
 */
package com.midanor.samvat.kundali.ui.adapter

import android.widget.TextView
import java.lang.reflect.Modifier
import java.util.Locale

/**
 * Shows an astrology report as text: one "Label: value" line per field, nested parts and list
 * items indented under their label.
 */
object ReportText {

    @JvmStatic
    fun show(view: TextView, report: Any?) {
        // A null report leaves the text unchanged; trim drops the last newline and the first
        // line's indent.
        if (report != null) view.text = format(report).trim()
    }

    fun format(value: Any?, indent: String = ""): String = when (value) {
        null -> ""
        is String, is Number, is Boolean -> "$indent$value\n"
        is Collection<*> -> value.joinToString("") { format(it, indent) }
        else -> value.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.joinToString("") {
            // Kotlin properties sit in private fields, so access is opened before reading.
            it.isAccessible = true
            // E.g. asc_report becomes "Asc report"; LIFE stays "LIFE".
            val label = it.name.replace('_', ' ').replaceFirstChar { c -> c.titlecase(Locale.ROOT) }
            when (val v = it.get(value)) {
                null -> ""
                is String, is Number, is Boolean -> "$indent$label: $v\n"
                else -> "$indent$label\n" + format(v, "$indent  ")
            }
        }
    }
}
