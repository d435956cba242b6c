/*
 * Shows collected entries in three row layouts (text, picture and file) and attaches the actions
 * for each row. The override a reads holder.getItemViewType() and passes the item to one of three
 * binders, and each binder fills tv_time and tv_name the same way. The override b attaches two
 * listeners per view type, one on content and one on right_menu_0, and gives each one this adapter
 * and the holder. favoriteItem sends a request for the row at the position field, and
 * openOrDownloadFile either opens a stored file or downloads it into the same folder.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.CollectionItem;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.media.MediaConstants;
import com.yuyh.library.imgsel.utils.OpenFileUtil;

import java.io.File;
import java.io.IOException;

public class CollectionAdapter extends g_2<CollectionItem> {

    /**
     * Given in the constructor; favoriteItem passes it the subscription of its network request
     * through add.
     */
    private ProgressHelper presenter;

    /**
     * Both switches below test against these three values, so a row whose type is none of them
     * gets no binding and no click listeners.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_FILE = 2;

    public CollectionAdapter(Context context, ProgressHelper presenter) {
        super(context, new CollectViewTypes());
        this.presenter = presenter;
    }

    @Override
    public void a(b_2 holder, CollectionItem item) {
        switch (holder.getItemViewType()) {
            case TYPE_TEXT:
                bindTextItem(holder, item);
                break;
            case TYPE_PICTURE:
                bindPictureItem(holder, item);
                break;
            case TYPE_FILE:
                bindFileItem(holder, item);
                break;
        }
    }

    /**
     * The creation time goes through TimeUtil.formatDateStr2Desc with the Chinese
     * year-month-day-hour-minute format, the same call the picture and text binders use.
     */
    private void bindFileItem(b_2 holder, CollectionItem item) {
        holder.setText(R.id.tv_file_name, item.getFile_name())
                .setText(R.id.tv_file_size, item.getFile_size())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(),
                        TimeUtil.dateFormatYMDHMofChinese))
                .setText(R.id.tv_name, item.getNickname());
    }

    protected void bindPictureItem(b_2 holder, CollectionItem item) {
        holder.e(R.id.iv_content, item.getPics())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(),
                        TimeUtil.dateFormatYMDHMofChinese))
                .setText(R.id.tv_name, item.getNickname());
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // Each view type gets a different pair of listener classes, so a change to one row type's
        // actions must be made in its own case.
        switch (viewType) {
            case TYPE_TEXT:
                holder.setOnClickListener(R.id.content, new CollectDetailClickListener(this, holder));
                holder.setOnClickListener(R.id.right_menu_0, new ContactSwipeSelectListener(this, holder));
                break;
            case TYPE_PICTURE:
                holder.setOnClickListener(R.id.content, new SwipePicsClickListener(this, holder));
                holder.setOnClickListener(R.id.right_menu_0, new ConversationSwipeSelectListener(this, holder));
                break;
            case TYPE_FILE:
                holder.setOnClickListener(R.id.content, new ConversationSwipeDeleteListener(this, holder));
                holder.setOnClickListener(R.id.right_menu_0, new ServiceSwipeSelectListener(this, holder));
                break;
        }
    }

    private void bindTextItem(b_2 holder, CollectionItem item) {
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(),
                        TimeUtil.dateFormatYMDHMofChinese))
                .setText(R.id.tv_name, item.getNickname());
    }

    /**
     * Index that favoriteItem uses to look up the item whose id is sent, so it must hold the
     * target row's index before that call.
     */
    int position;

    /**
     * Built on the first showLongClickDialog call and shown again on later calls, so the choices
     * from message_long_click_array_2 are read only once.
     */
    private AlertDialog dialog;

    final void favoriteItem() {
        // Sends deleteDomainItem with the "favorite" key and the item id, applies
        // RxSchedulers.applySchedulers, and subscribes a RefreshCallback2 built from this adapter
        // and a.
        presenter.add(ApiClient.getApiService()
                .deleteDomainItem("favorite", get(position).getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RefreshCallback2(this, a)));
    }

    private void showLongClickDialog() {
        if (dialog == null) {
            dialog = DialogHelp.getSelectDialog(a, a.getResources()
                    .getStringArray(R.array.message_long_click_array_2), new DialogConfirmListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
        dialog.show();
    }


    void openOrDownloadFile(CollectionItem item) {
        // The folder is MediaConstants.FilePath.FILE_DIR under getExternalFilesDir(null); both the
        // cached file and the download target are resolved against it.
        String dirName = a.getExternalFilesDir(null).getAbsolutePath() + File.separator + MediaConstants.FilePath.FILE_DIR;
        String fullFilePath = dirName + File.separator + item.getFile_name();
        // Both the final name and the ".temp" name must resolve inside the folder. For example, a
        // file name of "../x.pdf" canonicalises to the folder's parent, so the method returns
        // without opening or downloading.
        if (!isInsideDir(dirName, fullFilePath) || !isInsideDir(dirName, fullFilePath + ".temp")) {
            return;
        }
        // A file already at the final path is opened directly with OpenFileUtil.
        if (FileUtil.checkFilePathExists(fullFilePath)) {
            OpenFileUtil.openFile(a, fullFilePath);
        } else {
            // not cached yet: download under a temporary name first
            String tempName = item.getFile_name() + ".temp";
            // The callback receives the folder, the temporary name and the final path.
            MyOkHttpUtil.getInstance().download(a, item.getFile_url(), dirName, tempName, new FileDownloadCallback2(this, dirName, tempName, fullFilePath));
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, so ".." segments and symbolic links are followed
     * before the comparison.
     */
    private static boolean isInsideDir(String dirName, String filePath) {
        try {
            String dir = new File(dirName).getCanonicalPath();
            String file = new File(filePath).getCanonicalPath();
            // The separator is appended so that a sibling folder such as "files2" does not pass as
            // being inside "files".
            return file.startsWith(dir + File.separator);
        } catch (IOException e) {
            // An IOException while resolving a path counts as outside, which makes
            // openOrDownloadFile return without doing anything.
            return false;
        }
    }
}
