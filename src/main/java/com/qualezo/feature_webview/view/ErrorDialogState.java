/*
 * Immutable value holder for an error dialog's title and text, both ints, with equals, hashCode
 * and toString all based on those two fields.
 */
package com.qualezo.feature_webview.view;

// Error popup dialog
public final class ErrorDialogState {
    public final int title;

    public final int text;

    public ErrorDialogState(int title, int text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDialogState)) {
            return false;
        }
        ErrorDialogState state = (ErrorDialogState) other;
        if (this.title != state.title) {
            return false;
        }
        return this.text == state.text;
    }

    @Override
    public final int hashCode() {
        // Gives 31*title + text, e.g. title 2 and text 5 hash to 67; objects that are equal always
        // hash alike because both use the same fields.
        return Integer.hashCode(this.title) * 31 + Integer.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return "ErrorDialog(title=" + this.title + ", text=" + this.text + ")";
    }
}
