/*
 * Expand/collapse state of a results table that derives its icon from the flag: ic_minimize when
 * expanded, ic_expand otherwise. Equality and hashing use only the flag, which is enough because
 * the icon always follows it.
 */
package com.qualezo.results.view;

import com.qualezo.lotto.R;

public final class TableExpandedState {
    public final int iconRes;
    public final boolean isExpanded;

    public TableExpandedState(boolean expanded) {
        this.isExpanded = expanded;
        int icon = R.drawable.ic_expand;
        if (expanded) {
            icon = R.drawable.ic_minimize;
        }
        this.iconRes = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableExpandedState)) {
            return false;
        }
        TableExpandedState tableExpandedState = (TableExpandedState) obj;
        return this.isExpanded == tableExpandedState.isExpanded;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for expanded and 0 for collapsed, matching the flag-only test in equals.
        boolean expanded = this.isExpanded;
        
        if (expanded) {
            return 1;
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "TableExpandedState(isExpanded=" + this.isExpanded + ")";
    }
}
