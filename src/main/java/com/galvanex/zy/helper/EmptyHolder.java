/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.galvanex.zy.helper;

public class EmptyHolder {
}
