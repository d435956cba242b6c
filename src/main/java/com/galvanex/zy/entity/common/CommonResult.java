/*
 * Declares CommonResult as an empty class with no fields or methods.
 */
package com.galvanex.zy.entity.common;

public class CommonResult {
}
