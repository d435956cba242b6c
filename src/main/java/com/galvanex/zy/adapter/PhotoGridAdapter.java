/*
 * Backs a photo picker grid whose list holds paths, with an empty string at the end standing for
 * the add cell while fewer than maxCount photos are present. hasAddPlaceholder tracks whether that
 * trailing empty entry exists, so getPhotoCount and getPhotoPaths can leave it out. c replaces the
 * whole list and appends the placeholder only when under maxCount. a removes the placeholder,
 * appends through the base class, then adds it back. getView checks the placeholder again on every
 * call.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aspsine.irecyclerview.b.a_2;
import com.galvanex.zy.R;
import com.ma32767.common.commonutils.ViewHolderUtil;
import com.ma32767.common.glideUtil.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends a_2<String> {
  
  // 是否显示添加图片按钮
  private boolean allowAdd = true;

  // 图片最大值
  private int maxCount = 0;
  
  /**
   * getView sets this to whether the cell it last drew was the add cell; AddPhotoClickListener
   * reads it before adding another one.
   */
  boolean emptyAddShown = false;
  
  boolean hasAddPlaceholder = true;
  
  OnClickAddListener addListener;

  /** on add icon click listener. */
  public interface OnClickAddListener {
    void onAddClick(int position);
  }

  public PhotoGridAdapter(Context context, int maxCount, OnClickAddListener listener) {
    super(context);
    this.maxCount = maxCount;
    addListener = listener;
    addAddPlaceholder();
  }
  
  public void removeAddPlaceholder() {
    // Only an empty trailing entry is removed, so a real path at the end is never dropped.
    int lastIndex = b().size() - 1;
    if (b().get(lastIndex) != null && TextUtils.isEmpty(b().get(lastIndex))) {
      b().remove(lastIndex);
      hasAddPlaceholder = false;
      notifyDataSetChanged();
    }
  }
  
  public void refreshAddPlaceholder() {
    int lastIndex = b().size() - 1;
    // With maxCount 9, a list of 9 photos plus the empty entry has last index 9, so the entry is
    // dropped because the grid is full.
    if (lastIndex == maxCount && 
        b().get(lastIndex) != null &&
        TextUtils.isEmpty(b().get(lastIndex))) {
      b().remove(lastIndex);
      hasAddPlaceholder = false;
      notifyDataSetChanged();
      return;
    }
    if (!hasAddPlaceholder) {
      addAddPlaceholder();
    }
  }
  
  public int getPhotoCount() {
    // For example, 3 photos plus the add cell give getCount 4 and a result of 3.
    return hasAddPlaceholder ? getCount() - 1 : getCount();
  }

  /** 获取目标List. */
  public List<String> getPhotoPaths() {
    List<String> list = new ArrayList<String>();
    list.addAll(b());
    if (hasAddPlaceholder) {
      list.remove(list.size() - 1);
    }
    return list;
  }

  @Override
  public View getView(final int position, View view, ViewGroup parent) {
    ImageView picView;
    ImageView delete;
    if (view == null) {
      view = LayoutInflater.from(a).inflate(R.layout.adapter_grid_photo, parent, false);
    }
    picView = (ImageView) ViewHolderUtil.get(view, R.id.img_photo);
    delete = (ImageView) ViewHolderUtil.get(view, R.id.img_delete);
    String path = b().get(position);
    if (TextUtils.isEmpty(path) && allowAdd) {
      GlideLoader.loadResource(a, picView, R.mipmap.addphoto);
      delete.setVisibility(View.GONE);
      emptyAddShown = true;
    } else {
      delete.setVisibility(View.VISIBLE);
      GlideLoader.loadUrlNoCache(a, picView, path);
      emptyAddShown = false;
    }
    refreshAddPlaceholder();
    picView.setOnClickListener(new PhotoClickListener(this, path, position));
    delete.setOnClickListener(new AddPhotoClickListener(this, position));
    return view;
  }

  /** 在末尾添加'添加'按钮 */
  public void addAddPlaceholder() {
    // The empty entry is added only below maxCount: with maxCount 9 and 9 photos, nothing is
    // added.
    if (b().size() < maxCount) {
      a(b().size(), "");
      hasAddPlaceholder = true;
      notifyDataSetChanged();
    }
  }

  @Override
  public void c(List<String> list) {
    c.clear();
    c.addAll(list);
    if (list.size() < maxCount) {
      c.add("");
      hasAddPlaceholder = true;
    }
    else {
      hasAddPlaceholder = false;
    }
    notifyDataSetChanged();
  }

  @Override
  public void a(List<String> list) {
    if (hasAddPlaceholder) {
      removeAddPlaceholder();
    }
    super.a(list);
    addAddPlaceholder();
  }
}
