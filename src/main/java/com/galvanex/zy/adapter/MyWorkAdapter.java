/*
 * Lists job applications and lets the user delete one through a confirm dialog and a network call.
 * A tap on the delete icon stores the row index in position and shows the dialog; confirming runs
 * deleteItem, and DeleteCallback calls c(position) on success. position is the only link between
 * these steps, so it must be set before the dialog is confirmed.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra2.MyWorkItem;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.TimeUtil;

public class MyWorkAdapter extends c_2<MyWorkItem> {
    /**
     * Stays -1 until a delete icon is tapped; each later tap overwrites it.
     */
    int position = -1;
    private com.ma32767.common.rx.ProgressHelper presenter;
    private androidx.appcompat.app.AlertDialog dialog;

    public MyWorkAdapter(Context context, com.ma32767.common.rx.ProgressHelper presenter) {
        super(context, R.layout.adapter_my_work);
        this.presenter = presenter;
        a(new MyWorkItemClickListener(this));
    }

    /**
     * Reads get(position) when the request is built, so the id comes from the index stored at tap
     * time.
     */
    final void deleteItem() {
        presenter.add(ApiClient.getApiService()
                .deleteJobApply(get(position).getId())
                .compose(com.ma32767.common.rx.RxSchedulers.applySchedulers())
                .subscribe(new DeleteCallback(this, a)));
    }

    final void showDeleteDialog() {
        // The dialog is built once and reused for later taps; its confirm button always leads to
        // deleteItem.
        if (dialog == null) {
            dialog = DialogHelp.getConfirmDialog(a
                    , a.getString(R.string.sure_delete)
                    , a.getString(R.string.yes)
                    , a.getString(R.string.no)
                    , new DeleteConfirmListener2(this)
                    , null).create();
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // One delete listener per created holder; it resolves its row on click.
        holder.setOnClickListener(R.id.iv_delete, new MyWorkDeleteClick(this, holder));
    }

    @Override
    public void a(b_2 holder, MyWorkItem item) {
        holder.setImageUrl(R.id.iv_cover, item.getCompany_logo())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getCompany_name())
                .setText(R.id.tv_position, item.getJob_title())
                .setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, item.getCtime()));
    }
}
