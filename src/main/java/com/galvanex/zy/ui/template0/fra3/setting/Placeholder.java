/*
 * Empty package-private class with no members or behavior.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

class Placeholder {

}
