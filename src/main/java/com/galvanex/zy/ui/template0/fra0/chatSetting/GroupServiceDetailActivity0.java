/*
 * Shows one service item's detail: an image banner, title, sale price with unit, floor area,
 * community name, room type and orientation, plus a more button that opens linkUrl in
 * ShowWebActivity. initView first reads the id extra and sets the title and back handler. It then
 * requests the item from the API with a cache-control value. The response goes to
 * GroupServiceDetailLoadCallback, which is given this activity. Tapping a banner image opens
 * BigImagePagerActivity at that index over the same image list.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonwidget.banner.BannerImageLoader;
import com.ma32767.common.imagePager.BigImagePagerActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GroupServiceDetailActivity0 extends MyBaseActivity implements OnBannerListener {
	private int serviceId;
	private List<String> imageUrls;
	/**
	 * This class never assigns linkUrl; onViewClicked passes whatever value it holds, which stays
	 * null until something in the package sets it.
	 */
	String linkUrl;

	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.t_bar) Toolbar tBar;
	@BindView(R.id.banner) Banner banner;
	@BindView(R.id.tv_name) TextView tvName;
	@BindView(R.id.tv_price) TextView tvPrice;
	@BindView(R.id.tv_floor_area) TextView tvFloorArea;
	@BindView(R.id.tv_plot) TextView tvPlot;
	@BindView(R.id.tv_room_type) TextView tvRoomType;
	@BindView(R.id.tv_orientation) TextView tvOrientation;

	/**
	 * The list is kept so that OnBannerClick can open the same images at the tapped position.
	 */
	final void showBanner(List<String> images) {
		imageUrls = images;
		banner.setImages(imageUrls)
				.setImageLoader(new BannerImageLoader())
				.setOnBannerListener(this)
				.start();
	}

	private void preInit() {
		progressHelper.add(ApiClient.getApiService().getChatService(serviceId, ApiClient.getCacheControl())
				.compose(RxSchedulers.applySchedulers(false))
				.subscribe(new GroupServiceDetailLoadCallback(this, true, activity)));
	}

	private void preInitHook() {
		serviceId = getIntent().getIntExtra("id", 0);

		// The title is the two strings joined with no separator.
		tvTitle.setText(getString(R.string.group_service) + getString(R.string.detail_));

		tBar.setNavigationOnClickListener(new GroupServiceDetailBackClickListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.act_group_service_detail_0;
	}

	@Override
	public void initView() {
		// preInitHook must run first, because preInit sends serviceId, which preInitHook reads
		// from the intent.
		preInitHook();
		preInit();
	}

	@OnClick(R.id.tv_more)
	public void onViewClicked() {
		ShowWebActivity.start(activity, linkUrl);
	}

	public static void launch(BaseActivity activity, int id) {
		Bundle b = new Bundle();
		b.putInt("id", id);
		activity.startActivity2(GroupServiceDetailActivity0.class, b);
	}

	@Override
	public void OnBannerClick(int position) {
		BigImagePagerActivity.launchAt(activity, imageUrls, position);
	}

	void bindDetail(GroupServiceResult.ServiceDataBean bean) {
		tvName.setText(bean.getTitle());
		// Sale price and unit are joined with no separator: a price of 120 with the unit "k" shows
		// "120k".
		tvPrice.setText(bean.getSale_price() + bean.getPrice_unit());
		tvRoomType.setText(bean.getRoom_type());
		// The square_meter string is appended to the floor area, so 85 shows as 85 followed by
		// that suffix.
		tvFloorArea.setText(bean.getFloorage() + getString(R.string.square_meter));
		tvOrientation.setText(bean.getOrientation());
		tvPlot.setText(bean.getCommunity_name());
	}
}
