/*
 * Immutable value holding two int ids, a title and a text, for an error dialog. equals, hashCode
 * and toString all use both ids, so two instances with the same pair compare equal.
 */
package com.qualezo.home.view;


public final class HomeErrorDialogState {
    public final int textRes;
    public final int titleRes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean sameType = obj instanceof HomeErrorDialogState;
        
        
        if (!sameType) {
            return false;
        }
        HomeErrorDialogState homeErrorDialogState = (HomeErrorDialogState) obj;
        return this.titleRes == homeErrorDialogState.titleRes && this.textRes == homeErrorDialogState.textRes;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorDialog(title=").append(this.titleRes).append(", text=").append(this.textRes).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // With title 3 and text 5 the hash is 3 * 31 + 5 = 98, because Integer.hashCode returns
        // the value itself.
        return (Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.textRes);
    }

    /**
     * Arguments come title first, then text, which is the reverse of the field declaration order.
     */
    public HomeErrorDialogState(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
