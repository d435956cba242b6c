// Replacement for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
// here serves; written from the app's calls (MomentItem). b_2 is the name the app calls
// StatusType by.
package com.ctetin.expandabletextviewlibrary.a;

/** Whether an ExpandableTextView shows its whole content or the collapsed lines. */
public enum b_2 {
    EXPANDED,
    COLLAPSED
}
