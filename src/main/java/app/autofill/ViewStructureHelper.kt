/*
 * Delegates ViewStructure layout and child-creation calls so autofill code can fill a node's
 * geometry, identity and children through one object.
 */
package app.autofill

import android.view.ViewStructure

object ViewStructureHelper {
    fun setDimens(
        structure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int,
    ) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    /**
     * The index must fall within the child count already reserved on this structure.
     */
    fun newChild(structure: ViewStructure, index: Int): ViewStructure {
        return structure.newChild(index)
    }

    /**
     * Returns the index of the first newly added child, which feeds newChild.
     */
    fun addChildCount(structure: ViewStructure, number: Int): Int {
        return structure.addChildCount(number)
    }

    fun setId(structure: ViewStructure, id: Int, packageName: String?, typeName: String?, entryName: String?) {
        structure.setId(id, packageName, typeName, entryName)
    }
}
