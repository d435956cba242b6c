/*
 * Lists incoming contact card requests in three layouts chosen by ContactTypeResolver. Holders
 * created for view type 0 get a CardRemoveClick on tv_accept and a whole-row click, while type 1
 * gets only a row click. acceptContact sends approveCard with the item's id and state 1, adds the
 * subscription to requester, and AcceptContactCallback updates the row on success. Each layout is
 * bound with the item's avatar and name.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;

public class NewCardAdapter extends g_2<ContactItem> {

  /**
   * View types 0 to 2 are matched as the literals 0 and 1 in b below, so these values and those
   * cases must stay in step.
   */
  public static final int TYPE_NEW_CARD = 0;

  public static final int TYPE_PENDING_CARD = 1;

  public static final int TYPE_DONE_CARD = 2;
  
  /**
   * Tracks this adapter's request subscriptions and also posts the contact_list_update event after
   * an approval.
   */
  ProgressHelper requester;

  public NewCardAdapter(Context context, ProgressHelper requester) {
    super(context, new ContactTypeResolver()); 
    this.requester = requester;
    l = false; 
  }
  
  /**
   * position must be a valid index when this is called; the same value is captured in the callback
   * and used for redrawing.
   */
  final void acceptContact(int position) {
    ContactItem item = get(position); 
    HashMap params = new HashMap(); 
    ParamsUtils.put(params, "id", "" + item.getId()); 
    ParamsUtils.put(params, "state", "" + 1); 
    requester.add( 
        ApiClient.getApiService().approveCard(params).compose(RxSchedulers.applySchedulers()) 
            .subscribe(new AcceptContactCallback(this, a, item, position))); 
  } 

  @Override
  protected void b(ViewGroup parent, b_2 holder, int viewType) {
    switch(viewType) {
      case 0:
        holder.setOnClickListener(R.id.tv_accept, new CardRemoveClick(this, holder)); 
        holder.a().setOnClickListener(new Card2ClickListener(this, holder)); 
        break;
      case 1:
        holder.a().setOnClickListener(new Card1ClickListener(this, holder)); 
        break; 
    } 
  }

  @Override
  public void a(b_2 holder, ContactItem item) {
    // Binding switches on layout id rather than view type, so a layout not listed here stays
    // unbound.
    switch(holder.getLayoutId()) {
      case R.layout.adapter_new_card_0:
        bindNewCard(holder, item); 
        break;
      case R.layout.adapter_new_card_1:
        bindCard(holder, item); 
        break;
      case R.layout.adapter_new_card_2:
        bindDoneCard(holder, item); 
        break; 
    } 
  }

  private void bindNewCard(b_2 holder, ContactItem item) {
    holder.setImageUrl(R.id.iv_avatar, item.getAvatar()); 
    holder.setText(R.id.tv_name, item.getMyName()); 
  } 

  private void bindCard(b_2 holder, ContactItem item) {
    holder.setImageUrl(R.id.iv_avatar, item.getAvatar()); 
    holder.setText(R.id.tv_name, item.getMyName()); 
  } 

  private void bindDoneCard(b_2 holder, ContactItem item) {
    holder.setImageUrl(R.id.iv_avatar, item.getAvatar()); 
    holder.setText(R.id.tv_name, item.getMyName()); 
  } 
}
