/*
 * Empty marker interface; BaseFragment's model type parameter is bounded by it.
 */
package com.ma32767.common.base;

public interface BaseModel {
        
}
