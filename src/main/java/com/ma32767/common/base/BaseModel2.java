/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package com.ma32767.common.base;

public interface BaseModel2 {
        
}
