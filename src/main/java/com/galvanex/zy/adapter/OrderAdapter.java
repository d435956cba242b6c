/*
 * Shows orders through a diff callback and a per-status layout, and turns row buttons into server
 * requests. Each status constant also serves as a view type: buttons for that type get listeners
 * when a holder is created, and the status label is set when it is bound. Delete and status-change
 * requests act on the order at selectedPosition, which a listener sets first; buy-again takes an
 * order id directly. Every request is added to the ProgressHelper, and its callback receives this
 * adapter.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.JsonUtils;

import java.util.List;

public class OrderAdapter extends g_2<OrderItem> {

    /**
     * Value of selectedPosition while no order has been picked.
     */
    public static final int NO_SELECTION = -1;

    /**
     * No constant is 1, so a view type of 1 gets neither button listeners nor a state label.
     */
    public static final int TYPE_UNPAID = 0;
    public static final int TYPE_UNRECEIVED = 2;
    public static final int TYPE_FINISHED = 3;
    public static final int TYPE_CANCELLED = 4;

    /**
     * Read by deleteOrder and changeOrderStatus, so it must hold a valid index when they run.
     */
    int selectedPosition = NO_SELECTION;

    private ProgressHelper rxManager;

    public OrderAdapter(Context ctx, ProgressHelper manager) {
        super(ctx, new OrderDiffCallback());
        rxManager = manager;
        a(new OrderItemViewDelegate(this));
    }

    /**
     * Requests a rebuy for the given order id; RebuyOrderCallback opens the returned URL in a web
     * screen.
     */
    final void buyAgain(int orderId){
        rxManager.add(ApiClient.getApiService().getRebuyOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RebuyOrderCallback(this, a)));
    }

    /**
     * Sets the order at selectedPosition to orderStatus; OrderReloadCallback handles the reply.
     */
    final void changeOrderStatus(int orderStatus){
        rxManager.add(ApiClient.getApiService().updateOrderState(get(selectedPosition).getId(), orderStatus)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new OrderReloadCallback(this, a)));
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        // the row itself opens the order's detail (OrderItemViewDelegate)
        super.b(parent, holder, viewType);
        // Listeners are bound once per holder and look up their row when clicked, so a recycled
        // holder acts on its current order.
        switch (viewType){
            case TYPE_UNPAID:
                holder.setOnClickListener(R.id.tv_go_pay, new PayOrderClickListener(this, holder))
                        .setOnClickListener(R.id.tv_cancel_order, new CancelOrderClickListener(this, holder));
                break;
            case TYPE_UNRECEIVED:
                holder.setOnClickListener(R.id.tv_verify_receive, new VerifyReceiveClickListener(this, holder));
                break;
            case TYPE_FINISHED:
                holder.setOnClickListener(R.id.tv_buy_again, new BuyAgainClickListener(this, holder));
                break;
            case TYPE_CANCELLED:
                holder.setOnClickListener(R.id.tv_delete_order, new DeleteOrderClickListener(this, holder))
                        .setOnClickListener(R.id.tv_order_again, new OrderAgainClickListener(this, holder));
                break;
        }

    }

    private void showUnreceivedState(b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.un_receive));
    }

    @Override
    public void a(b_2 holder, OrderItem item) {
        // An empty shop name clears the source text by passing null; otherwise the text is the
        // source label followed by the shop name. The quantity becomes a string by appending ""
        // before it is formatted into total_goods.
        holder.setText(R.id.tv_source,
                FormatUtil.stringIsEmpty(item.getShop_name()) ?
                        null : a.getString(R.string.source)+ item.getShop_name())
                .setText(R.id.tv_price, item.getAmount())
                .setVisible(R.id.line_order_middle_1, true)
                .setText(R.id.tv_num, String.format(a.getString(R.string.total_goods), item.getQuantity()+""));

        // When the parsed goods list is null, the goods_list JSON is parsed with the type from
        // OrderGoodsTypeToken.
        List goods = item.getGoods();
        if (goods==null){
            goods = (List) JsonUtils.fromJson(item.getGoods_list(), new OrderGoodsTypeToken(this).getType());
        }
        if (goods!=null && goods.size()>0){
            RecyclerView rvGoods = (RecyclerView) holder.getView(R.id.rv);
            c_2 orderGoodsAdapter = (c_2) rvGoods.getAdapter();
            // The nested adapter and layout manager are created only for a new row view and reused
            // on later binds.
            if (orderGoodsAdapter==null){
                orderGoodsAdapter = new OrderGoodsAdapter(this, a, R.layout.layout_order_middle_0, false);
                rvGoods.setFocusable(false);
                rvGoods.setLayoutManager(LayoutManagers.createVerticalLayoutManager(a));
                rvGoods.setAdapter(orderGoodsAdapter);
            }
            orderGoodsAdapter.a(goods);
        }

        // setOnTouchListener replaces any earlier listener, so setting one on every bind leaves
        // exactly one.
        holder.getView(R.id.rv).setOnTouchListener(
                new ViewTouchListener(this, holder));

        // The status label is chosen by the holder's view type, the same value that chose the
        // button listeners.
        switch (holder.getItemViewType()){
            case TYPE_UNPAID:
                showUnpaidState(holder, item);
                break;
            case TYPE_UNRECEIVED:
                showUnreceivedState(holder, item);
                break;
            case TYPE_FINISHED:
                showFinishedState(holder, item);
                break;
            case TYPE_CANCELLED:
                showCancelledState(holder, item);
                break;
        }
    }

    /**
     * Deletes the order at selectedPosition on the server; OrderRefreshCallback handles the reply.
     */
    final void deleteOrder(){
        rxManager.add(ApiClient.getApiService()
                .deleteOrder(get(selectedPosition).getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new OrderRefreshCallback(this, a)));
    }

    private void showCancelledState(b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.have_cancel));
    }

    private void showUnpaidState(b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.un_pay));
    }

    private void showFinishedState(b_2 holder, OrderItem item) {
        holder.setText(R.id.tv_state, a.getString(R.string.have_finish));
    }
}
