/*
 * Thin pass-through wrappers over the platform AutofillValue and ViewStructure APIs, letting
 * callers test a value's kind, read its text and stamp autofill id, hints and type onto a
 * structure node.
 */
package app.autofill

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillValueHelper {
    fun isListValue(value: AutofillValue): Boolean {
        return value.isList
    }

    fun isToggleValue(value: AutofillValue): Boolean {
        return value.isToggle
    }

    fun isDateValue(value: AutofillValue): Boolean {
        return value.isDate
    }

    fun isTextValue(value: AutofillValue): Boolean {
        return value.isText
    }
    
    /**
     * The platform getter throws IllegalStateException for non-text values, so callers should
     * check isTextValue first.
     */
    fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }

    fun getAutofillId(structure: ViewStructure): AutofillId? {
        return structure.autofillId
    }

    /**
     * The two-argument platform setter marks the node as a virtual child identified by viewId
     * beneath parentId.
     */
    fun setAutofillId(structure: ViewStructure, parentId: AutofillId, viewId: Int) {
        structure.setAutofillId(parentId, viewId)
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }
}
