/*
 * Shows a row of contact avatars whose last position is drawn as an add button, using addIconRes
 * and no name; every other position shows the contact's name and its avatar loaded through
 * GlideLoader. getContacts copies every item except that last one. updateOwnName renames the first
 * contact whose tuid equals the logged-in user's id.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.glideUtil.GlideLoader;

import java.util.ArrayList;

public class ContactListAdapter extends c_2<ContactItem> {
  int selectedPosition;
  
  private int addIconRes = R.mipmap.add_member_0;

  public ContactListAdapter(Context context) {
    super(context, R.layout.adapter_avatar); 
    l = false; 
    a(new ContactItemListener(this)); 
  }
  
  public void setSelectedPosition(int selectedPosition) { 
    this.selectedPosition = selectedPosition; 
  }
  
  public void setAddIcon(int addIconRes) { 
    this.addIconRes = addIconRes; 
  }

  @Override 
  public void a(b_2 holder, ContactItem item) {
    // The last index decides the add button whatever contact is stored there: with 4 items, index
    // 3 shows the icon.
    if (holder.b() == getSize() - 1) { 
      holder.setText(R.id.tv_name, null); 
      holder.setImageResource(R.id.iv_avatar, addIconRes); 
    } 
    else { 
      holder.setText(R.id.tv_name, item.getMyName()); 
      GlideLoader.loadAvatar(a, (ImageView) (holder.getView(R.id.iv_avatar)), item.getAvatar()); 
    } 
  }
  
  public ArrayList<ContactItem> getContacts() {
    ArrayList<ContactItem> result = new ArrayList<ContactItem>(); 
    // With 4 items this copies indices 0 to 2; with 0 or 1 items it returns an empty list.
    for (int i = 0; i < getSize() - 1; i++) { 
      // 减掉最后一个“添加”项
      result.add(get(i)); 
    } 
    return result; 
  }
  
  public void updateOwnName(String name) {
    for (int i = 0; i < getSize(); i++) { 
      ContactItem item = get(i); 
      // tuid is turned into a string by concatenation before the comparison, so tuid 42 becomes
      // "42". Only the first match is renamed and redrawn.
      if (UserSession.getCache().getUserId().equals("" + item.getTuid())) { 
        item.setName(name); 
        notifyItemChanged(i); 
        break; 
      } 
    } 
  }
}
