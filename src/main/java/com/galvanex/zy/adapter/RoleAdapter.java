/*
 * Lists roles. Each row shows the role name on a radio button above a nested PermissionItemAdapter
 * of that role's permissions. Tapping right_menu_0 calls d on the row's swipe layout, stores
 * b(holder) in position, and sends that role's ids to deleteDomainItemById under the "stat/role"
 * path. RefreshCallback then passes position to c. position is the state shared between the tap,
 * the request and the reply.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.RoleTreeItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;

public class RoleAdapter extends c_2<RoleTreeItem> {
    /**
     * Collects the subscriptions of role requests.
     */
    private ProgressHelper rxManager;
    /**
     * Set on each menu tap, then read by requestRoleStat and again by RefreshCallback when the
     * reply arrives.
     */
    int position;

    public RoleAdapter(Context ctx, ProgressHelper manager){
        super(ctx, R.layout.adapter_company_data);
        rxManager = manager;
    }

    /**
     * Reads the ids string of the role at position and passes it with the "stat/role" path to
     * deleteDomainItemById.
     */
    private void requestRoleStat(){
        String ids = get(position).getIds();
        rxManager.add(ApiClient.getApiService().deleteDomainItemById("stat/role", ids).compose(RxSchedulers.applySchedulers()).subscribe(new RefreshCallback(this, a)));
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // The menu listener is set once per holder here rather than on each bind.
        super.b(parent, holder, viewType);

        holder.setOnClickListener(R.id.right_menu_0, view -> {
            EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
            easySwipeMenuLayout.d();
            // position must be assigned before requestRoleStat runs, because that method reads it.
            position = b(holder);
            requestRoleStat();
        });
    }

    @Override
    public void a(b_2 holder, RoleTreeItem item) {
        RadioButton rb = (RadioButton) holder.getView(R.id.rb);
        rb.setText(item.getRole_name());

        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
        PermissionItemAdapter adapter = (PermissionItemAdapter) rv.getAdapter();
        // The nested adapter and layout are set only on a new row view; later binds only swap its
        // data.
        if (adapter==null){
            adapter = new PermissionItemAdapter(a);
            rv.setFocusable(false);
            rv.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(a, 2));
            rv.setAdapter(adapter);
        }
        adapter.a(item.getList());
    }
}
