/*
 * Empty class with no fields or methods.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

class EmptyHolder {

}
