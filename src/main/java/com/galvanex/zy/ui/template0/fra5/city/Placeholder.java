/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galvanex.zy.ui.template0.fra5.city;

class Placeholder {
}
