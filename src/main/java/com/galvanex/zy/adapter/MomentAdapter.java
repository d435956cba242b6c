/*
 * Binds moment feed rows: the author header, expandable text, a picture grid, an agree list and a
 * comment list. Each nested list keeps the adapter it set up on the row's first bind. Row buttons
 * are wired once per holder to listener classes that call back into the package-private methods
 * here. The delete, agree and comment requests all act on the item at the shared position field,
 * and each subscription is added to the ProgressHelper passed in.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.TimeUtil;
import com.yuyh.library.imgsel.widget.DividerGridItemDecoration;

public class MomentAdapter extends c_2<MomentItem> {

    LinearLayout headerLayout;
    AppCompatEditText commentEdit;
    IRecyclerView recyclerView;
    /**
     * Built on the first showDeleteDialog call and reused afterwards.
     */
    private androidx.appcompat.app.AlertDialog confirmDialog;
    /**
     * Collects the Rx subscriptions started by this adapter.
     */
    ProgressHelper rxManager;
    /**
     * Index of the moment that the delete, agree and comment calls act on. It is not assigned in
     * this class, so it must point at the intended row before those calls.
     */
    int position;

    public MomentAdapter(Context ctx, ProgressHelper rxManager, LinearLayout headerLayout, AppCompatEditText commentEdit, IRecyclerView recyclerView) {
        super(ctx, R.layout.adapter_circle);
        this.rxManager = rxManager;
        this.headerLayout = headerLayout;
        this.commentEdit = commentEdit;
        this.recyclerView = recyclerView;
    }

    /**
     * Deletes the moment at position on the server; AcceptCallback handles the reply.
     */
    final void deleteMoment(){
        rxManager.add(ApiClient.getApiService().deleteMoment(get(position).getMoment_id())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AcceptCallback(this, a)));
    }

    /**
     * Sends an agree action of type "moment" with the id from getMoment_id; AgreeMomentCallback
     * receives the reply along with the item.
     */
    final void agreeMoment(){
        MomentItem item = get(position);

        rxManager.add(ApiClient.getApiService().createDomainItem("agree", "moment", item.getMoment_id()).compose(RxSchedulers.applySchedulers()).subscribe(new AgreeMomentCallback(this, a, item)));
    }

    final void agreeMomentWithLong(){
        MomentItem item = get(position);

        // The id is cast to long, so the long overload of createDomainItem is called, and the
        // reply goes to AgreeMomentLongCallback.
        rxManager.add(ApiClient.getApiService().createDomainItem("agree", "moment", (long) item.getMoment_id()).compose(RxSchedulers.applySchedulers()).subscribe(new AgreeMomentLongCallback(this, a, item)));
    }

    /**
     * The dialog's yes button runs DeleteConfirmListener, which calls deleteMoment; the no button
     * gets null as its listener.
     */
    final void showDeleteDialog(){
        if (confirmDialog == null){
            confirmDialog = DialogHelp.getConfirmDialog(a, a.getString(R.string.sure_delete), a.getString(R.string.yes), a.
                    getString(R.string.no), new DeleteConfirmListener(this), null).create();
        }
        confirmDialog.show();
    }

    @Override
    public void a(final b_2 holder, final MomentItem item) {
        holder.b(R.id.iv_avatar, item.getAvatar())
                .setText(R.id.tv_nick, item.getNickname())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(), TimeUtil.dateFormatYMDHMofChinese));

        ExpandableTextView textView = (ExpandableTextView) holder.getView(R.id.expand_tv);
        textView.a(item);
        textView.setContent(item.getContent());

        RecyclerView rvPictures = (RecyclerView) holder.getView(R.id.rv_pics);
        PictureAdapter pictureAdapter = (PictureAdapter) rvPictures.getAdapter();
        // The adapter is null only for a row view that has never been bound, so the layout manager
        // and divider are added once. Adding the decoration on every bind would stack dividers.
        if (pictureAdapter==null){
            rvPictures.setFocusable(false);
            rvPictures.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(a, 3));
            rvPictures.addItemDecoration(new DividerGridItemDecoration(a, R.drawable.divider_2));
            pictureAdapter = new PictureAdapter(a);
            rvPictures.setAdapter(pictureAdapter);
        }
        pictureAdapter.a(AppUtil.splitPipeString(item.getPics()));

        // The delete button shows only when the cached user id equals the moment's tuid as text;
        // for example, "42" matches a tuid of 42.
        holder.setVisible(R.id.iv_delete, UserSession.getCache().getUserId().equals(String.valueOf(item.getTuid())));

        // An agreed moment takes the skin's agree_focus drawable, so it follows the current skin;
        // otherwise the agree mipmap is passed to b.
        if (AppUtil.isModeOne(item.getIs_agree())){
            holder.setImageDrawable(R.id.iv_agree, com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getDrawableByName("agree_focus"));
        }else {
            holder.b(R.id.iv_agree, R.mipmap.agree);
        }

        // The divider line shows when there is any agree or comment, and the agree block shows
        // only when there are agrees. Both lists must be non-null, since size is called on them.
        if (item.getAgree_list().size()==0 && item.getComment_list().size()==0){
            holder.setVisible(R.id.line, false).setVisible(R.id.rel_agree, false);
        }else if (item.getAgree_list().size()==0){
            holder.setVisible(R.id.line, true).setVisible(R.id.rel_agree, false);
        }else {
            holder.setVisible(R.id.line, true).setVisible(R.id.rel_agree, true);
        }

        RecyclerView rvAgree = (RecyclerView) holder.getView(R.id.rv_agree);
        AgreeAdapter agreeAdapter = (AgreeAdapter) rvAgree.getAdapter();
        if (agreeAdapter==null){
            rvAgree.setFocusable(false);
            rvAgree.setLayoutManager(LayoutManagers.createChipsLayoutManager(a));
            agreeAdapter = new AgreeAdapter(a);
            // The click listener is attached only to a newly made adapter, so rebinding never adds
            // it twice.
            agreeAdapter.a(new AgreeListClickListener(this));
            rvAgree.setAdapter(agreeAdapter);
        }
        agreeAdapter.a(item.getAgree_list());

        RecyclerView rvComment = (RecyclerView) holder.getView(R.id.rv_comment);
        CommentAdapter commentAdapter = (CommentAdapter) rvComment.getAdapter();
        if (commentAdapter==null){
            rvComment.setFocusable(false);
            rvComment.setLayoutManager(LayoutManagers.createVerticalLayoutManager(a));
            commentAdapter = new CommentAdapter(a);
            rvComment.setAdapter(commentAdapter);
        }
        commentAdapter.a(item.getComment_list());
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        super.b(parent, holder, viewType);
        holder.setOnClickListener(R.id.iv_delete, new DeleteMomentClickListener(this, holder))
                .setOnClickListener(R.id.iv_agree, new AgreeMomentClickListener(this, holder))
                .setOnClickListener(R.id.iv_comment, new MomentScroller(this, holder))
                .setOnClickListener(R.id.iv_avatar, new ProfileClickListener(this, holder))
                .setOnClickListener(R.id.tv_nick, new UserClickListener(this, holder));
    }

    /**
     * Returns the view's top edge in screen coordinates; getLocationOnScreen writes x at index 0
     * and y at index 1.
     */
    int getViewScreenY(View view){
        int[] coord = new int[2];
        view.getLocationOnScreen(coord);
        return coord[1];
    }

    /**
     * Sends the comment box's current text, which may be empty, as a comment on the moment at
     * position. CommentMomentCallback receives the reply together with that item.
     */
    public void commentMoment() {
        MomentItem item = get(position);

        String content = commentEdit.getText().toString();
        rxManager.add(ApiClient.getApiService().createComment("moment", content, 0, item.getMoment_id()).compose(RxSchedulers.applySchedulers()).subscribe(new CommentMomentCallback(this, a, item)));
    }
}
