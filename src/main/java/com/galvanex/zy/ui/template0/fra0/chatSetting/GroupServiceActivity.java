/*
 * Shows a searchable, paged list of service items for a chat group, with a toolbar action to add
 * one and a call that deletes one by position. initView runs in a fixed order. The toolbar step
 * reads the id extra, then the search listener is attached. Next the adapter, layout manager and
 * PageListLoader are wired and the first page is requested. Last, a listener for the
 * on_school_update event is registered with progressHelper. Search filters the loader's loaded
 * items by title. Deletion sends the item's id to the API and passes its position to a callback.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupServiceActivity extends MyBaseActivity {
	int serviceId;

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.t_bar) Toolbar tBar;
	@BindView(R.id.sv_content) SearchView svContent;
	@BindView(R.id.irv) IRecyclerView irv;

	PageListLoader<ServiceItem> presenter4;
	private List<ServiceItem> items;

	com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<ServiceItem> adapter;

	private void preInit() {
		progressHelper.on("on_school_update", new GroupServiceRefreshCallback(this));
	}

	private void preInitHook() {
		adapter = new GroupServiceAdapter(this, activity, R.layout.adapter_group_service);
		irv.setAdapter(adapter);
		irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
		presenter4 = new GroupServiceDataSource(this, adapter, irv, progressHelper, activity);
		irv.setOnLoadMoreListener(presenter4);
		presenter4.refresh();
	}

	/**
	 * For an empty query this returns the loader's own list unchanged. Otherwise it returns a new
	 * list of the items whose title contains the query, matched case-sensitively: the query "cl"
	 * keeps "clean" but not "Clean".
	 */
	final List<ServiceItem> filterServices(String s) {
		if (FormatUtil.stringIsEmpty(s)) return presenter4.getItems();

		List<ServiceItem> deptArrayList = new ArrayList<>();

		for (ServiceItem dept : presenter4.getItems()) {
			try {
				if (dept.getService_title().contains(s)) {
					deptArrayList.add(dept);
				}
			} catch (NullPointerException e) {
				// items without a title are skipped
			}
		}

		return deptArrayList;
	}

	private void initSearch() {
		svContent.setOnQueryTextListener(new GroupServiceSearchListener(this));

	}

	private void initToolbar() {
		// If no "id" extra was passed, serviceId is 0.
		serviceId = getIntent().getIntExtra("id", 0);
		tvTitle.setText(R.string.group_service);

		// 2: always show the item as an action
		tBar.getMenu().add(R.string.add).setIcon(R.mipmap.add).setShowAsActionFlags(2)
				.setOnMenuItemClickListener(new GroupServiceAddMenuListener(this));

		tBar.setNavigationOnClickListener(new GroupServiceBackClickListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_organization;
	}

	@Override
	public void initView() {
		initToolbar();
		initSearch();
		// The adapter and loader are created here, so search callbacks and requestService depend
		// on this step having run.
		preInitHook();
		preInit();
	}


	/**
	 * The item's id is looked up through the adapter at the moment of the call, and the same
	 * position is handed to the callback.
	 */
	void requestService(int position) {
		progressHelper.add(ApiClient.getApiService().deleteChatService(adapter.get(position).getId())
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new GroupServiceDeleteCallback(this, activity, position)));
	}

	void showServices(List<ServiceItem> items) {
		adapter.a(items);
	}

	public static void launch(BaseActivity activity, int id) {
		Bundle b = new Bundle();
		b.putInt("id", id);
		activity.startActivity2(GroupServiceActivity.class, b);
	}
}
