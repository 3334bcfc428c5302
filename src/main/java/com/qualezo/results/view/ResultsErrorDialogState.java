/*
 * Immutable title-and-text id pair for a results error dialog, compared, hashed and printed by
 * both ids.
 */
package com.qualezo.results.view;

public final class ResultsErrorDialogState {
    public final int textRes;
    public final int titleRes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof ResultsErrorDialogState;
        
        
        if (!sameType) {
            return false;
        }
        ResultsErrorDialogState resultsErrorDialogState = (ResultsErrorDialogState) obj;
        return this.titleRes == resultsErrorDialogState.titleRes && this.textRes == resultsErrorDialogState.textRes;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorDialog(title=").append(this.titleRes).append(", text=").append(this.textRes).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Equal title and text always give equal hashes, e.g. 1 and 1 give 32, as equals requires.
        return (Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.textRes);
    }

    /**
     * Both ids are plain int, so passing them in text-then-title order is not caught; the title
     * comes first.
     */
    public ResultsErrorDialogState(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
