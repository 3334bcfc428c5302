/*
 * Immutable error-dialog value made of a title id and a text id. Equality, hashing and the printed
 * form all depend on both ids together.
 */
package com.qualezo.hybridpages.view;


public final class HybridErrorDialogState {
    public final int textRes;
    public final int titleRes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof HybridErrorDialogState;
        
        
        if (!sameType) {
            return false;
        }
        HybridErrorDialogState hybridErrorDialogState = (HybridErrorDialogState) obj;
        return this.titleRes == hybridErrorDialogState.titleRes && this.textRes == hybridErrorDialogState.textRes;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorDialog(title=").append(this.titleRes).append(", text=").append(this.textRes).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Swapped ids give different hashes: title 2 and text 7 give 69, while title 7 and text 2
        // give 219.
        return (Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.textRes);
    }

    /**
     * The title goes first and the text second; swapping them compiles silently because both are
     * int.
     */
    public HybridErrorDialogState(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
