/*
 * Declares an empty package-private class with no members.
 */
package com.galvanex.zy.ui.other;

class Placeholder {
}
