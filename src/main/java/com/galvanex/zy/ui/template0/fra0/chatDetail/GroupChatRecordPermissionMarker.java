/*
 * An empty class with no fields or methods; it defines no behavior.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

class GroupChatRecordPermissionMarker {
}
