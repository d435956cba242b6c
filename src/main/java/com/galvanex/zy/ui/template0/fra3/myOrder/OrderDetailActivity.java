/*
 * Shows one order's detail. The id comes from the "id" extra, the goods rows go into a recycler
 * view through GoodsAdapter, and the other data fills text views. initView reads the id and sets
 * up the toolbar first, then the adapter, then starts the request. That order matters because the
 * request uses orderId and its result is bound into goodsAdapter. DetailCallback passes a
 * successful response to bindDetail, which maps the state code to a label and uses the payment and
 * delivery codes as indexes into string arrays.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.JsonUtils;
import com.ma32767.common.commonutils.TimeUtil;

import java.util.List;

public class OrderDetailActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_tag)
    TextView tvAddressTag;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.irv)
    IRecyclerView irv;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_delivery_way)
    TextView tvDeliveryWay;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.tv_carriage_amount)
    TextView tvCarriageAmount;
    @BindView(R.id.tv_reality_amount)
    TextView tvRealityAmount;
    /**
     * Declared as the base list adapter type; preInitHook sets it to a GoodsAdapter.
     */
    private com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<OrderDetailData.Goods> goodsAdapter;
    /**
     * 0 when the starting intent has no "id" extra.
     */
    private int orderId;

    /**
     * The id goes under "id", the key initToolbar reads back.
     */
    public static void start(BaseActivity activity, int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderId);
        activity.startActivity2(OrderDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_order_detail;
    }

    @Override
    public void initView() {
        initToolbar();
        preInitHook();
        preInit();
    }

    private void preInitHook() {
        goodsAdapter = new GoodsAdapter(this, activity, R.layout.layout_order_middle_0);
        irv.setFocusable(false);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        irv.setAdapter(goodsAdapter);
    }

    private void preInit() {
        // The subscription is added to progressHelper; the request uses the orderId that
        // initToolbar read earlier in initView.
        progressHelper.add(ApiClient.getApiService()
                .getOrderDetail(orderId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new DetailCallback(this, true, activity)));
    }

    private void initToolbar() {
        // Read here, before preInit runs, because the detail request needs it.
        orderId = getIntent().getIntExtra("id", 0);

        tvTitle.setText(getString(R.string.order) + getString(R.string.detail_));
        tBar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    void bindDetail(CommonDataResult<OrderDetailData> result) {
        OrderDetailData data = result.getData();

        tvName.setText(data.getName());
        tvPhone.setText(data.getPhone());
        // Only the detail address line shows an address; tv_address is hidden.
        tvAddress.setVisibility(View.GONE);
        tvDetailAddress.setText(data.getAddress());

        String state = null;
        // 0 gives un_pay, 2 un_receive, 3 have_finish and 4 have_cancel; 1 and any other value
        // leave state null, which shows empty text.
        switch (data.getState()) {
            case 0:
                state = getString(R.string.un_pay);
                break;
            case 1:
                break;
            case 2:
                state = getString(R.string.un_receive);
                break;
            case 3:
                state = getString(R.string.have_finish);
                break;
            case 4:
                state = getString(R.string.have_cancel);
                break;
        }
        tvState.setText(state);
        tvSource.setText(getString(R.string.source) + data.getShop_name());

        // goods_list is a JSON string, parsed with GoodsListType's generic type and then passed to
        // goodsAdapter.a.
        List<OrderDetailData.Goods> goodsList = JsonUtils.fromJson(result.getData().getGoods_list(), new GoodsListType(
                this).getType());
        goodsAdapter.a(goodsList);

        tvOrderNum.setText(getString(R.string.order_num) + data.getNumber());
        tvOrderTime.setText(getString(R.string.order_time)
                + TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getCtime()));
        // pay_type is used directly as an index into pay_way, e.g. 1 picks the second entry, so it
        // must lie from 0 to the array length minus one.
        tvPayWay.setText(getString(R.string.pay_way_) + getResources().getStringArray(R.array.pay_way)[data
                .getPay_type()]);
        // distribution_type follows the same index rule for the delivery_way array.
        tvDeliveryWay.setText(getString(R.string.delivery_way_) + getResources()
                .getStringArray(R.array.delivery_way)[data.getDistribution_type()]);
        // Amounts are appended after the rmb prefix exactly as the data returns them.
        tvGoodsAmount.setText(getString(R.string.rmb) + data.getGoods_amount());
        tvCarriageAmount.setText(getString(R.string.rmb) + data.getCarriage());
        tvRealityAmount.setText(getString(R.string.pay_amount_actual) + getString(R.string.rmb) + data.getPaid_amount());
    }
}
