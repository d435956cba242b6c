// Replacement for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
// here serves; written from the app's calls (MomentItem, MomentAdapter). a_2 is the name the app
// calls ExpandableStatusFix by.
package com.ctetin.expandabletextviewlibrary.b;

import com.ctetin.expandabletextviewlibrary.a.b_2;

/**
 * Keeps an ExpandableTextView's status on the row it shows, so that a recycled view shows each
 * row as the user left it. A null status counts as collapsed.
 */
public interface a_2 {

    void setStatus(b_2 status);

    b_2 getStatus();
}
