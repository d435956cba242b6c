/*
 * Drives the app under Robolectric from login through the fourth tab of the main screen into the
 * wallet, payment, coin, withdrawal, donation, order and profile screens, and checks both what the
 * screens show and what the server held by AppRun recorded. Each test gets a fresh AppRun with one
 * registered user from setUp and stops it in tearDown. The user map returned by the server is the
 * record the server itself updates, so tests seed balances by putting into it and read payment
 * results back from it. Helpers lay lists out so rows exist, skip IRecyclerView's own rows, reach
 * private fields by reflection, and call ApiService directly, blocking, to read server state. The
 * last test checks the server's order, payment, card and withdrawal rules with no screens at all.
 */
package com.galvanex.zy.ui.template0.fra3;

import static com.galvanex.zy.AppRun.text;
import static com.galvanex.zy.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.api.ApiService;
import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.other.SelectSchoolActivity;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.galvanex.zy.ui.template0.fra3.donate.DonateActivity;
import com.galvanex.zy.ui.template0.fra3.donate.SchoolDonateRankingActivity;
import com.galvanex.zy.ui.template0.fra3.donate.SubsidizeProjectActivity;
import com.galvanex.zy.ui.template0.fra3.myData.BindEmailActivity;
import com.galvanex.zy.ui.template0.fra3.myData.EditEducationBgActivity;
import com.galvanex.zy.ui.template0.fra3.myData.EditRealnameIdentifyActivity;
import com.galvanex.zy.ui.template0.fra3.myData.EditWorkExperienceActivity;
import com.galvanex.zy.ui.template0.fra3.myData.EducationBgActivity;
import com.galvanex.zy.ui.template0.fra3.myData.MyDataActivity;
import com.galvanex.zy.ui.template0.fra3.myData.RealnameIdentifyActivity;
import com.galvanex.zy.ui.template0.fra3.myData.UpdateNickActivity;
import com.galvanex.zy.ui.template0.fra3.myData.WorkExperienceActivity;
import com.galvanex.zy.ui.template0.fra3.myOrder.MyOrderActivity;
import com.galvanex.zy.ui.template0.fra3.myOrder.OrderDetailActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.AddBankCardActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.MyWalletActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.OwnerIdentificationListActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.RechargeActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.RecordListActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.WithdrawActivity;
import com.ma32767.common.basebean.BaseRespose;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.ShellRoutes;
import stubserver.WalletRoutes;

/**
 * The "me" tab's wallet, payment, coins, orders, donations and profile against the backend
 * replacement, from the program's start through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * The running app and its server; a new one per test, stopped in tearDown.
     */
    private AppRun app;
    /**
     * The server's record of the logged-in user. Server-side payments write into this same map
     * (after markPaid the balance read from it changes), so tests put "balance" or "enroll_year"
     * here to seed a case and assert on it afterwards. Amounts are strings with two decimals, such
     * as "50.00".
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Granted on the application before any screen starts, so code that checks this permission
        // finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers the account every test logs in with; the phone and password later passed to
        // app.start must match these.
        user = app.server.addUser("86", "13800000000", "secret123", "测试用户");
    }

    @After
    public void tearDown() {
        // Stops the app and its server so the next test's AppRun starts from nothing.
        app.stop();
    }

    // ---- helpers ----

    /** The program's start, then the "me" tab and the given entry of it. */
    private <T extends Activity> T fromMe(MainActivity0 main, int entry, Class<T> cls) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Child 3 of the tab bar is the fourth tab, the one Fra3Fragment fills; the next line
        // reads that fragment's view, so the tab must be clicked first.
        AppRun.click(tabs.getChildAt(3));
        // entry is a view id in the me tab's layout; callers pass the wallet, donate and order
        // rows, and also the nickname and avatar, each of which opens a screen.
        AppRun.click(Fra3Fragment.getInstance().getView().findViewById(entry));
        return AppRun.next(main, cls);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted work such as menu setup or adapter
        // updates is done before the test touches views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks a radio or toggle button as a tap would (they take no click listener). */
    private static void check(View button) {
        // Flushing first lets the button's pending setup finish; performClick on a compound button
        // then flips its checked state, which the screen reads when its action button is pressed.
        idle();
        button.performClick();
    }

    /** The screen that {@code from} starts once the server has answered. */
    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        // Waits until from has queued a start, which the screens here do only after their server
        // request returns; calling AppRun.next earlier would find no intent.
        AppRun.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppRun.next(from, cls);
    }

    private static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String str(Activity a, int id) {
        return a.getString(id);
    }

    /** The row at position of the list, laid out. */
    private static View row(RecyclerView rv, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out; an exact 1080 by
        // 4000 pixel frame gives room for the rows the tests ask for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Fails naming the position when that row is not bound, for example when the adapter holds
        // fewer items or the list has not loaded yet.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    // ---- G3 wallet, G4 pay services ----

    @Test
    public void walletTopUpMakesARechargeOrderThatThePayServicesLeaveUnpaidUntilTheProviderNotifies() {
        // The fresh user from setUp has a balance of 0.00 and no coins, which the wallet shows
        // once GET /api/user/ has returned.
        MainActivity0 main = app.start("13800000000", "secret123");
        MyWalletActivity wallet = fromMe(main, R.id.rel_wallet, MyWalletActivity.class);
        AppRun.await(() -> app.requested("GET /api/user/"));
        assertEquals("0.00", text(wallet, R.id.tv_balance));
        assertEquals("0", text(wallet, R.id.tv_youcoin));

        // top up 50 yuan: an order of type recharge, then the payment screen without the wallet
        AppRun.click(wallet.findViewById(R.id.rel_recharge));
        RechargeActivity recharge = AppRun.next(wallet, RechargeActivity.class);
        // toggle_b is selected before 50 is typed; the order then carries 50, shown on the payment
        // screen as 50.00 followed by the yuan string.
        check(recharge.findViewById(R.id.toggle_b));
        type(recharge, R.id.et_money, "50");
        AppRun.click(recharge.findViewById(R.id.bt_go_recharge));
        PayOnlineActivity pay = started(recharge, PayOnlineActivity.class);
        assertEquals("50.00" + str(pay, R.string.yuan), text(pay, R.id.tv_content));
        // For a recharge order the wallet option rb_2 is gone; the server likewise refuses
        // payWallet on a recharge, as the rules test checks.
        assertEquals(View.GONE, pay.findViewById(R.id.rb_2).getVisibility());
        // The order was created by this POST before the payment screen opened.
        assertTrue(app.requested("POST /api/order"));

        // WeChat Pay: no WeChat app here
        AppRun.click(pay.findViewById(R.id.bt_sure_pay));
        // With no method chosen yet the press goes to WeChat Pay, and with no WeChat app present
        // under Robolectric the screen only shows the wx_not_installed toast.
        assertEquals(str(pay, R.string.wx_not_installed), toast());
        // Alipay: its stand-in answers unpaid
        check(pay.findViewById(R.id.rb_1));
        AppRun.click(pay.findViewById(R.id.bt_sure_pay));
        // After choosing rb_1 the screen requests the Alipay order; the answer is not a success,
        // so pay_fail is toasted, the screen stays open and the balance stays at 0.00.
        AppRun.await(() -> str(pay, R.string.pay_fail).equals(toast()));
        assertTrue(app.requested("GET /api/pay/alipay"));
        assertFalse(pay.isFinishing());
        assertEquals("0.00", user.get("balance"));

        // the provider's notification: the balance grows, the wallet shows it when it reloads
        WalletRoutes.markPaid(app.server, 1);
        assertEquals("50.00", user.get("balance"));
        pay.finish();
        recharge.finish();
        // The wallet keeps its old figures until refreshWallet makes it reload them; pay and
        // recharge are finished first so the wallet is the screen in front.
        MyWalletActivity.refreshWallet(wallet);
        AppRun.await(() -> "50.00".equals(text(wallet, R.id.tv_balance)));
    }

    // ---- E6 buy coins, G4 wallet payment ----

    @Test
    public void buyingCoinsPaidFromTheWalletAddsTheCoinsAndAShortBalanceIsRefused() {
        MainActivity0 main = app.start("13800000000", "secret123");
        MyWalletActivity wallet = fromMe(main, R.id.rel_wallet, MyWalletActivity.class);
        // Set after login but before the coin screen opens, so the balance the server checks at
        // payment time is 60.00.
        user.put("balance", "60.00"); // as a paid recharge leaves it

        // the preset 50 coins, paid from the balance
        AppRun.click(wallet.findViewById(R.id.rel_buy_coin));
        RechargeCoinActivity buy = AppRun.next(wallet, RechargeCoinActivity.class);
        // With no row picked the preset 50 coins are ordered; unlike a recharge, a coin order
        // shows the wallet option rb_2.
        AppRun.click(buy.findViewById(R.id.bt_go_pay));
        PayOnlineActivity pay = started(buy, PayOnlineActivity.class);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rb_2).getVisibility());
        check(pay.findViewById(R.id.rb_2));
        AppRun.click(pay.findViewById(R.id.bt_sure_pay));
        // The screen finishes only on a successful wallet payment: 60.00 - 50.00 leaves 10.00, and
        // 50 coins are credited.
        AppRun.await(pay::isFinishing);
        assertEquals("10.00", user.get("balance"));
        assertEquals("50", String.valueOf(user.get("coin")));
        // The wallet picks up the new coins and balance without a refreshWallet call here.
        AppRun.await(() -> "50".equals(text(wallet, R.id.tv_youcoin)) && "10.00".equals(text(wallet, R.id.tv_balance)));

        // 100 coins cost more than the balance: refused, the order stays unpaid
        buy.finish();
        AppRun.click(wallet.findViewById(R.id.rel_buy_coin));
        RechargeCoinActivity again = AppRun.next(wallet, RechargeCoinActivity.class);
        // The coin list is a plain RecyclerView, so row 0 is its first item with no header offset;
        // that choice costs more than the 10.00 left.
        AppRun.click(row(again.findViewById(R.id.rv), 0));
        AppRun.click(again.findViewById(R.id.bt_go_pay));
        PayOnlineActivity short_ = started(again, PayOnlineActivity.class);
        check(short_.findViewById(R.id.rb_2));
        AppRun.click(short_.findViewById(R.id.bt_sure_pay));
        // Two wallet payment requests in all, the first having succeeded; the wait ends when the
        // second one's refusal text from the server is toasted.
        AppRun.await(() -> app.requests("POST /api/pay/wallet") == 2 && toast() != null && toast().contains("余额不足"));
        assertFalse(short_.isFinishing());
        assertEquals("10.00", user.get("balance"));
        // A refused payment changes neither the balance nor the coins.
        assertEquals("50", String.valueOf(user.get("coin")));
    }

    // ---- G3 bank cards, withdrawal, records ----

    @Test
    public void withdrawingToANewBankCardTakesItFromTheBalanceAndMoreThanTheBalanceIsRefused() throws Exception {
        // Set before login so the wallet's first load already shows 80.00.
        user.put("balance", "80.00");
        MainActivity0 main = app.start("13800000000", "secret123");
        MyWalletActivity wallet = fromMe(main, R.id.rel_wallet, MyWalletActivity.class);
        AppRun.await(() -> "80.00".equals(text(wallet, R.id.tv_balance)));
        AppRun.click(wallet.findViewById(R.id.rel_withdraw));
        WithdrawActivity withdraw = AppRun.next(wallet, WithdrawActivity.class);

        // pick a card: the list in select mode, where a new card is added
        AppRun.click(withdraw.findViewById(R.id.rel_debit_card));
        OwnerIdentificationListActivity cards = AppRun.next(withdraw, OwnerIdentificationListActivity.class);
        // In select mode the card list's first toolbar menu item opens the add-card screen.
        menu(cards);
        AddBankCardActivity add = AppRun.next(cards, AddBankCardActivity.class);
        // the picker offers the banks once their list has arrived
        java.lang.reflect.Field bankNames = add.getClass().getDeclaredField("bankNames");
        bankNames.setAccessible(true);
        AppRun.await(() -> {
            try {
                return bankNames.get(add) != null;
            } catch (IllegalAccessException e) {
                // An access failure becomes an AssertionError so the test fails instead of polling
                // on.
                throw new AssertionError(e);
            }
        });
        AppRun.click(add.findViewById(R.id.rel_bank));
        // Confirming the picker without scrolling keeps its first bank, which the next assertion
        // expects in tv_bank.
        Dialog banks = ShadowDialog.getLatestDialog();
        AppRun.click(banks.findViewById(R.id.tv_sure));
        assertEquals("中国工商银行", text(add, R.id.tv_bank));
        AppRun.click(add.findViewById(R.id.rel_type));
        // The card type picker is confirmed on its first entry the same way.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        type(add, R.id.et_cardholder, "张三");
        // a number that fails the check digit is refused before anything is sent
        type(add, R.id.et_card_num, "6222021234567890127");
        AppRun.click(add.findViewById(R.id.bt_commit));
        // The two numbers differ only in the last digit; the first is refused on the screen with
        // an error on the field, and the POST count below shows nothing was sent for it.
        assertNotNull(((EditText) add.findViewById(R.id.et_card_num)).getError());
        type(add, R.id.et_card_num, "6222021234567890128");
        AppRun.click(add.findViewById(R.id.bt_commit));
        AppRun.await(add::isFinishing);
        // Exactly one card POST in all: only the accepted number reached the server.
        assertEquals(1, app.requests("POST /api/bank/card"));
        RecyclerView list = cards.findViewById(R.id.irv);
        // The second card-list GET is the reload after the new card was added; items drops
        // IRecyclerView's three own rows.
        AppRun.await(() -> app.requests("GET /api/bank/card") == 2 && items(list) > 0);
        // the row has its bank's colour
        assertEquals(Color.parseColor("#C7000B"), ((GradientDrawable) row(list, firstRow(list)).getBackground()).getColor().getDefaultColor());
        // Tapping a row in select mode hands the card back to the withdraw screen and closes the
        // list.
        AppRun.click(row(list, firstRow(list)));
        AppRun.await(cards::isFinishing);
        // tv_debit_card holds the bank name followed by the card number's last four digits, 0128
        // here.
        assertTrue(text(withdraw, R.id.tv_debit_card).startsWith("中国工商银行") && text(withdraw, R.id.tv_debit_card).contains("0128"));

        // more than the balance: refused on the screen, nothing sent
        type(withdraw, R.id.et_money, "80.01");
        AppRun.click(withdraw.findViewById(R.id.bt_commit));
        // 80.01 is 0.01 over the 80.00 balance; the screen sets an error on the amount and no
        // withdrawal POST is sent.
        assertNotNull(((EditText) withdraw.findViewById(R.id.et_money)).getError());
        assertFalse(app.requested("POST /api/withdraw"));
        // 30 yuan: taken from the balance, the wallet reloads
        type(withdraw, R.id.et_money, "30");
        AppRun.click(withdraw.findViewById(R.id.bt_commit));
        AppRun.await(withdraw::isFinishing);
        // 80.00 - 30 = 50.00 on the server, and the wallet shows it after reloading.
        assertEquals("50.00", user.get("balance"));
        AppRun.await(() -> "50.00".equals(text(wallet, R.id.tv_balance)));

        // the records: the one withdrawal
        AppRun.click(wallet.findViewById(R.id.rel_withdraw));
        // The earlier withdraw screen has finished; a new one is opened only for its toolbar menu,
        // whose first item opens the withdrawal records.
        WithdrawActivity stale = AppRun.next(wallet, WithdrawActivity.class);
        menu(stale);
        RecordListActivity records = AppRun.next(stale, RecordListActivity.class);
        RecyclerView rl = records.findViewById(R.id.irv);
        AppRun.await(() -> items(rl) > 0);
        assertTrue(app.requested("GET /api/withdraw"));
        // The single record row carries the amount, 30.00.
        assertTrue(texts(row(rl, firstRow(rl))).contains("30.00"));
    }

    /** The adapter position of the first item row (IRecyclerView's refresh header and header views come first). */
    private static int firstRow(RecyclerView rv) {
        // IRecyclerView puts its refresh header at position 0 and its header views at 1, so its
        // first item sits at 2; a plain list starts at 0.
        return rv instanceof IRecyclerView ? 2 : 0;
    }

    /** The items of a list, without IRecyclerView's own rows (refresh header, header views, footer). */
    private static int items(RecyclerView rv) {
        // IRecyclerView adds three rows of its own, so one item gives an adapter count of 4, and 4
        // - 3 = 1.
        return rv.getAdapter().getItemCount() - (rv instanceof IRecyclerView ? 3 : 0);
    }

    /** Every text in the view, joined. */
    private static String texts(View view) {
        // Walks the tree depth first, appending each TextView's text and a '|', so a row with two
        // texts reads "a|b|"; the separator lets tests check that values sit in neighbouring
        // views.
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    // ---- G10 donate ----

    @Test
    public void donatingToMySchoolMakesADonationOrderPaidFromTheWalletThatTheListAndRankingShow() {
        // 300.00 leaves room for the 200 donation below.
        user.put("balance", "300.00");
        // The donation row shows this enroll year, so it must be set before login.
        user.put("enroll_year", "2020"); // as the completed profile leaves it
        MainActivity0 main = app.start("13800000000", "secret123");
        DonateActivity donate = fromMe(main, R.id.rel_donate, DonateActivity.class);
        // School 1 and its donation list load first; the new server has no donations, so the list
        // starts empty.
        AppRun.await(() -> app.requested("GET /api/school/1") && app.requested("GET /api/donation"));
        RecyclerView donations = donate.findViewById(R.id.rv);
        assertEquals(0, donations.getAdapter().getItemCount());

        // an empty amount is refused; 200 yuan makes the order and opens the payment
        AppRun.click(donate.findViewById(R.id.bt_i_will_donate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.click(dialog.findViewById(R.id.bt_go_pay));
        // With the amount empty, go pay sets an error on the field and starts no payment.
        assertNotNull(((EditText) dialog.findViewById(R.id.et_money)).getError());
        ((EditText) dialog.findViewById(R.id.et_money)).setText("200");
        AppRun.click(dialog.findViewById(R.id.bt_go_pay));
        // The donate screen starts the payment after its order POST has returned, hence started
        // rather than AppRun.next.
        PayOnlineActivity pay = started(donate, PayOnlineActivity.class);
        assertEquals("200.00" + str(pay, R.string.yuan), text(pay, R.id.tv_content));
        check(pay.findViewById(R.id.rb_2));
        AppRun.click(pay.findViewById(R.id.bt_sure_pay));
        AppRun.await(pay::isFinishing);
        // 300.00 - 200.00 = 100.00 after the wallet payment.
        assertEquals("100.00", user.get("balance"));
        // the donation list reloads with the new donation
        AppRun.await(() -> donations.getAdapter().getItemCount() == 1);
        // The row shows the nickname in one text and, in the next, space_1, the enroll year and
        // grade_ joined; the '|' separators pin them to neighbouring views.
        assertTrue(texts(row(donations, 0)).contains("测试用户|" + str(donate, R.string.space_1) + "2020" + str(donate, R.string.grade_) + "|"));

        // the subsidised projects of the school, and the ranking where it now leads
        AppRun.click(donate.findViewById(R.id.bt_subsidize_project));
        SubsidizeProjectActivity projects = AppRun.next(donate, SubsidizeProjectActivity.class);
        RecyclerView rv = projects.findViewById(R.id.rv);
        // The school has two subsidised projects, listed in the order the next line checks.
        AppRun.await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rv, 0)).contains("图书馆扩建") && texts(row(rv, 1)).contains("贫困学生助学金"));
        AppRun.click(projects.findViewById(R.id.rel_school));
        SchoolDonateRankingActivity ranking = AppRun.next(projects, SchoolDonateRankingActivity.class);
        RecyclerView rr = ranking.findViewById(R.id.irv);
        AppRun.await(() -> items(rr) == 3);
        // The ranking asks for schools ordered by donation_ranking ascending.
        assertTrue(app.requested("GET /api/school?order_by=donation_ranking-asc"));
        // the ranking row shows the school's logo, its rank and what it was given
        assertTrue(texts(row(rr, firstRow(rr))).startsWith("1|200.00"));
    }

    // ---- G5 my orders ----

    @Test
    public void myOrdersArePaidCancelledReceivedBoughtAgainAndDeletedEachMovingToItsTab() {
        user.put("balance", "200.00");
        // placeOrder seeds unpaid orders for this user directly on the server before login and
        // returns their ids, which orderState later queries.
        int service = WalletRoutes.placeOrder(app.server, user, "service", 1, 1, "99.00");
        int coins = WalletRoutes.placeOrder(app.server, user, "coin", 3, 20, "20");
        MainActivity0 main = app.start("13800000000", "secret123");
        MyOrderActivity orders = fromMe(main, R.id.rel_order, MyOrderActivity.class);
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        // Five order-list requests, matching the five tab lists, indices 0 to 4, that the test
        // reaches below.
        AppRun.await(() -> app.requests("GET /api/order?") == 5);
        // the search on the "all" tab
        RecyclerView all = tabList(orders, 0);
        AppRun.await(() -> items(all) == 2);
        androidx.appcompat.widget.SearchView search = orders.findViewById(R.id.sv_content);
        search.setQuery("家政", true);
        AppRun.await(() -> items(all) == 1);
        assertTrue(texts(row(all, firstRow(all))).contains("家政保洁"));
        search.setQuery("", false);
        AppRun.await(() -> items(all) == 2);

        // the unpaid tab: pay the service from the wallet, cancel the coins
        pager.setCurrentItem(1);
        RecyclerView unpaid = tabList(orders, 1);
        AppRun.await(() -> items(unpaid) == 2);
        // The coins order is first in the unpaid tab, since it was placed later and lists run
        // newest first.
        View first = row(unpaid, firstRow(unpaid));
        assertTrue(texts(first).contains("20优币"));
        AppRun.click(first.findViewById(R.id.tv_cancel_order));
        // Cancelling sets the coins order to CANCELLED on the server and drops it from this tab,
        // leaving the service order as the first row.
        AppRun.await(() -> orderState(coins) == WalletRoutes.CANCELLED && items(unpaid) == 1);
        View second = row(unpaid, firstRow(unpaid));
        assertTrue(texts(second).contains("家政保洁"));
        AppRun.click(second.findViewById(R.id.tv_go_pay));
        // The payment screen starts straight from the click for an existing order, so there is no
        // server answer to wait for.
        PayOnlineActivity pay = AppRun.next(orders, PayOnlineActivity.class);
        check(pay.findViewById(R.id.rb_2));
        AppRun.click(pay.findViewById(R.id.bt_sure_pay));
        AppRun.await(pay::isFinishing);
        assertEquals(WalletRoutes.UNRECEIVED, orderState(service));
        // 200.00 - 99.00 = 101.00, and the paid service now waits to be received.
        assertEquals("101.00", user.get("balance"));

        // the unreceived tab: confirm the receipt
        pager.setCurrentItem(2);
        RecyclerView unreceived = tabList(orders, 2);
        // Refreshing makes this tab fetch again, so it lists the order paid after its first load;
        // the same holds for the later tabs.
        pullToRefresh(orders, 2);
        AppRun.await(() -> items(unreceived) > 0);
        AppRun.click(row(unreceived, firstRow(unreceived)).findViewById(R.id.tv_verify_receive));
        // Confirming receipt moves the service from UNRECEIVED to FINISHED.
        AppRun.await(() -> orderState(service) == WalletRoutes.FINISHED);

        // the finished tab: buy again opens the goods' page in the in-app browser; the detail
        pager.setCurrentItem(3);
        RecyclerView finished = tabList(orders, 3);
        pullToRefresh(orders, 3);
        AppRun.await(() -> items(finished) > 0);
        AppRun.click(row(finished, firstRow(finished)).findViewById(R.id.tv_buy_again));
        AppRun.await(() -> shadowOf(orders).peekNextStartedActivity() != null);
        // Taking the intent off the queue leaves the detail screen, started next, as the one
        // AppRun.next finds.
        Intent web = shadowOf(orders).getNextStartedActivity();
        // The test checks only the string form of the extras, which must carry the rebuy path with
        // this order's id.
        assertTrue(String.valueOf(web.getExtras()).contains("h5/order/rebuy?order_id=" + service));
        row(finished, firstRow(finished)).performClick();
        OrderDetailActivity detail = AppRun.next(orders, OrderDetailActivity.class);
        // The detail loads the order from the server and shows have_finish for the finished
        // service.
        AppRun.await(() -> str(detail, R.string.have_finish).equals(text(detail, R.id.tv_state)));
        assertTrue(app.requested("GET /api/order/" + service + "?"));
        // its goods, how it was paid, the carriage and what was paid
        AppRun.await(() -> AppRun.row(detail.findViewById(R.id.irv), "家政保洁") != null);
        // The service was paid from the wallet, so the method reads Balance after the pay_way_
        // prefix; carriage is 0.00 and the amount paid 99.00.
        assertEquals(str(detail, R.string.pay_way_) + "Balance", text(detail, R.id.tv_pay_way));
        assertEquals(str(detail, R.string.rmb) + "0.00", text(detail, R.id.tv_carriage_amount));
        assertTrue(text(detail, R.id.tv_reality_amount).endsWith("99.00"));

        // the cancelled tab: delete
        pager.setCurrentItem(4);
        RecyclerView cancelled = tabList(orders, 4);
        pullToRefresh(orders, 4);
        AppRun.await(() -> items(cancelled) > 0);
        row(cancelled, firstRow(cancelled)).performClick();
        OrderDetailActivity unpaidDetail = AppRun.next(orders, OrderDetailActivity.class);
        // The cancelled coins order was never paid, so its detail shows Not paid yet.
        AppRun.await(() -> (str(orders, R.string.pay_way_) + "Not paid yet").equals(text(unpaidDetail, R.id.tv_pay_way)));
        AppRun.click(row(cancelled, firstRow(cancelled)).findViewById(R.id.tv_delete_order));
        // After deletion the server no longer answers with a success for this id, so orderState
        // gives -1.
        AppRun.await(() -> orderState(coins) == -1);
    }

    /**
     * Reads the order screen's private fragments list, whose indices follow the tabs as the test
     * uses them: 0 all, 1 unpaid, 2 unreceived, 3 finished, 4 cancelled; reflection failures
     * become IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> fragments(Activity orders) {
        try {
            java.lang.reflect.Field f = orders.getClass().getDeclaredField("fragments");
            f.setAccessible(true);
            return (List<Object>) f.get(orders);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pulls the tab's list down, as a user refreshes it. */
    private static void pullToRefresh(Activity orders, int tab) {
        ((IRecyclerView) tabList(orders, tab)).setRefreshing(true);
    }

    private static RecyclerView tabList(Activity orders, int tab) {
        // Each tab fragment's view holds its list under irv; pullToRefresh casts that list to
        // IRecyclerView.
        return ((androidx.fragment.app.Fragment) fragments(orders).get(tab)).getView().findViewById(R.id.irv);
    }

    /** The order's state on the server; -1 when it is gone. */
    private static int orderState(int id) {
        // Asks the server directly through ApiService, blocking; any answer that is not a success,
        // such as for a deleted order, gives -1.
        BaseRespose<CommonDataResult<OrderDetailData>> detail = answer(ApiClient.getApiService().getOrderDetail(id, null));
        return detail.success() ? detail.data.getData().getState() : -1;
    }

    // ---- G1 my profile ----

    @Test
    public void myProfileChangesTheAvatarNicknameAndEmailAndTheMeTabShowsThem() throws Exception {
        MainActivity0 main = app.start("13800000000", "secret123");
        // Tapping the nickname on the me tab opens the profile screen.
        MyDataActivity data = fromMe(main, R.id.tv_nick, MyDataActivity.class);
        assertEquals("13800000000", text(data, R.id.tv_phone));

        // the avatar: a picked and cropped picture, uploaded under the key the code builds
        AppRun.click(data.findViewById(R.id.rel_avatar));
        // The avatar row starts an activity for a result; the test answers it with a list of file
        // paths under "result".
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        java.io.File picture = java.io.File.createTempFile("avatar", ".jpg");
        // A small temporary file is enough here, since the test checks only the upload and the
        // stored address.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        String key = "avatar/10/10001.jpg";
        // The upload is stored under this key, and the user's avatar becomes the server address
        // plus "cdn/" plus the key, possibly followed by more.
        AppRun.await(() -> app.server.files.containsKey(key) && String.valueOf(user.get("avatar")).startsWith(app.server.url() + "cdn/" + key));
        // An upload token was fetched before the file was sent.
        assertTrue(app.requested("GET /api/qiniu/upload/token"));

        // the nickname
        AppRun.click(data.findViewById(R.id.rel_nick));
        UpdateNickActivity nick = AppRun.next(data, UpdateNickActivity.class);
        type(nick, R.id.et_content, "新昵称");
        // The nickname screen saves from its toolbar menu rather than a button.
        menu(nick);
        AppRun.await(nick::isFinishing);
        assertEquals("新昵称", user.get("nickname"));
        AppRun.await(() -> "新昵称".equals(text(data, R.id.tv_nick)));

        // the email: a malformed one is refused, a good one kept
        AppRun.click(data.findViewById(R.id.rel_email));
        BindEmailActivity email = AppRun.next(data, BindEmailActivity.class);
        type(email, R.id.et_email, "not-an-email");
        AppRun.click(email.findViewById(R.id.bt_bind));
        // The malformed address must not have led to both an update request and a stored email.
        assertFalse(app.requested("PUT /api/user/10001?") && user.containsKey("email"));
        type(email, R.id.et_email, "me@example.com");
        AppRun.click(email.findViewById(R.id.bt_bind));
        AppRun.await(email::isFinishing);
        assertEquals("me@example.com", user.get("email"));
        AppRun.await(() -> "me@example.com".equals(text(data, R.id.tv_email)));

        // the me tab shows the new nickname, and the ZaiYou ID
        AppRun.await(() -> "新昵称".equals(((TextView) Fra3Fragment.getInstance().getView().findViewById(R.id.tv_nick)).getText().toString()));
        // tv_id shows the zai_you_id string followed by the user's id.
        assertEquals(str(main, R.string.zai_you_id) + user.get("id"), text(Fra3Fragment.getInstance().getView(), R.id.tv_id));
    }

    /** Taps the toolbar's first menu item. */
    private static void menu(Activity a) {
        Toolbar bar = a.findViewById(R.id.t_bar);
        // Flushing first makes sure the toolbar menu exists before item 0 is looked up;
        // performIdentifierAction then runs it as a tap would.
        idle();
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
    }

    /** Confirms the date picker showing (its bar: cancel, title, OK). */
    private static void pickDate() {
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The content view's first child holds the bar, and its child 2 is OK in the cancel,
        // title, OK order; confirming without scrolling keeps the picker's starting date.
        AppRun.click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void myProfileCertificationEducationAndWorkExperienceAreSubmittedShownAndResubmitted() {
        MainActivity0 main = app.start("13800000000", "secret123");
        // The avatar on the me tab opens the same profile screen.
        MyDataActivity data = fromMe(main, R.id.iv_avatar, MyDataActivity.class);

        // real-name certification: none yet; submit one, then view it and resubmit it
        AppRun.click(data.findViewById(R.id.rel_realname_identify));
        RealnameIdentifyActivity realname = AppRun.next(data, RealnameIdentifyActivity.class);
        // With no certification yet the screen toasts no_realname_identify.
        AppRun.await(() -> str(realname, R.string.no_realname_identify).equals(toast()));
        menu(realname);
        EditRealnameIdentifyActivity edit = AppRun.next(realname, EditRealnameIdentifyActivity.class);
        // The ID types come from the dict endpoint with pcode id_type; the type row offers them
        // only after this request.
        AppRun.await(() -> app.requested("GET /api/dict?pcode=id_type"));
        type(edit, R.id.et_id_name, "张三");
        type(edit, R.id.et_id_number, "110101199001011234");
        menu(edit); // no id type picked: refused
        // With no type picked the submit is refused before any POST.
        assertFalse(app.requested("POST /api/certification"));
        // the row offers the types once they have arrived
        AppRun.await(() -> edit.findViewById(R.id.rel_id_type).performClick()
                && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first type in the list was picked just above, so this submit POSTs the certification
        // and closes the editor.
        menu(edit);
        AppRun.await(edit::isFinishing);
        AppRun.await(() -> "张三".equals(text(realname, R.id.tv_id_name)));
        // The certification screen shows the name and the chosen type's label.
        assertEquals("身份证", text(realname, R.id.tv_id_type));
        menu(realname);
        EditRealnameIdentifyActivity again = AppRun.next(realname, EditRealnameIdentifyActivity.class);
        // Opening the editor for an existing certification fills in its saved number.
        assertEquals("110101199001011234", text(again, R.id.et_id_number));
        type(again, R.id.et_id_number, "110101199001015678");
        menu(again);
        AppRun.await(() -> "110101199001015678".equals(text(realname, R.id.tv_id_number)));
        // Resubmitting an existing certification sends a PUT to its id rather than a new POST.
        assertTrue(app.requested("PUT /api/certification/1"));
        realname.finish();

        // education: add one entry (type, school, department, specialty, dates); the list shows it
        AppRun.click(data.findViewById(R.id.rel_education_bg));
        EducationBgActivity educations = AppRun.next(data, EducationBgActivity.class);
        menu(educations);
        EditEducationBgActivity education = AppRun.next(educations, EditEducationBgActivity.class);
        // the row offers the types once they have arrived
        AppRun.await(() -> education.findViewById(R.id.rel_type).performClick()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        // The first education type is confirmed as offered.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        AppRun.click(education.findViewById(R.id.rel_school));
        SelectSchoolActivity schools = AppRun.next(education, SelectSchoolActivity.class);
        RecyclerView schoolList = schools.findViewById(R.id.irv);
        AppRun.await(() -> items(schoolList) > 0);
        AppRun.click(row(schoolList, firstRow(schoolList)));
        menu(schools);
        // The first school row is chosen and the selector's toolbar menu confirms it back into
        // tv_school.
        AppRun.await(() -> "智云大学".equals(text(education, R.id.tv_school)));
        type(education, R.id.et_department, "计算机学院");
        type(education, R.id.et_specialty, "软件工程");
        AppRun.click(education.findViewById(R.id.rel_enrol_time));
        pickDate();
        AppRun.click(education.findViewById(R.id.rel_leave_time));
        // Both dates keep the picker's starting value.
        pickDate();
        menu(education);
        AppRun.await(education::isFinishing);
        RecyclerView educationList = educations.findViewById(R.id.irv);
        ((IRecyclerView) educationList).setRefreshing(true);
        // After refreshing, the education list holds the one new entry.
        AppRun.await(() -> items(educationList) == 1);
        assertTrue(texts(row(educationList, firstRow(educationList))).contains("智云大学"));
        educations.finish();

        // work experience: its list adds an entry (company, position and dates are required)
        AppRun.click(data.findViewById(R.id.rel_work_experience));
        WorkExperienceActivity works = AppRun.next(data, WorkExperienceActivity.class);
        menu(works);
        EditWorkExperienceActivity work = AppRun.next(works, EditWorkExperienceActivity.class);
        type(work, R.id.et_company_name, "智云科技");
        type(work, R.id.et_position, "工程师");
        menu(work);
        // Company and position alone are not enough: without an entry time the screen toasts
        // please_select followed by entry_time.
        assertEquals(str(work, R.string.please_select) + str(work, R.string.entry_time), toast());
        AppRun.click(work.findViewById(R.id.rel_entry_time));
        pickDate();
        AppRun.click(work.findViewById(R.id.rel_dimission_time));
        pickDate();
        menu(work);
        AppRun.await(work::isFinishing);
        // Read back from the server directly, the first employment carries the company typed
        // above.
        assertEquals("智云科技", answer(ApiClient.getApiService().listEmployments(new HashMap<>(), null)).data.getList().get(0).getCompany_name());
        // the list shows it, and its edit icon opens it in the editor
        RecyclerView workList = works.findViewById(R.id.irv);
        ((IRecyclerView) workList).setRefreshing(true);
        AppRun.await(() -> items(workList) == 1);
        assertTrue(texts(row(workList, firstRow(workList))).contains("智云科技"));
        AppRun.click(row(workList, firstRow(workList)).findViewById(R.id.iv_edit));
        EditWorkExperienceActivity edited = AppRun.next(works, EditWorkExperienceActivity.class);
        // The edit icon opens the editor filled with the saved entry.
        assertEquals("工程师", text(edited, R.id.et_position));
        type(edited, R.id.et_position, "架构师");
        menu(edited);
        AppRun.await(edited::isFinishing);
        // Saving the edited entry updates the server's occupation field.
        assertEquals("架构师", answer(ApiClient.getApiService().listEmployments(new HashMap<>(), null)).data.getList().get(0).getOccupation());
    }

    // ---- template1's me tab ----

    @Test
    public void template1MeTabLeadsToTheWalletAndToItsDonatePageWhoseAlipayDonationCountsOnceNotified() {
        // the user's school (2) has template1's skin
        ShellRoutes.placeInSchool(app.server, user, 2);
        // start1 logs in and lands on MainActivity1, since the user's school 2 uses template1's
        // skin.
        MainActivity1 main1 = app.start1("13800000000", "secret123");
        CommonTabLayout tabs = main1.findViewById(R.id.tab_layout);
        AppRun.click(tabs.getChildAt(3));
        // template1 has its own Fra3Fragment, distinct from the one used in the other tests.
        View me = com.galvanex.zy.ui.template1.fra3.Fra3Fragment.getInstance().getView();
        assertEquals("测试用户", ((TextView) me.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals(str(main1, R.string.zai_you_id) + user.get("id"), text(me, R.id.tv_id));
        AppRun.click(me.findViewById(R.id.rel_wallet));
        // Only checks that the wallet opens, then closes it.
        AppRun.next(main1, MyWalletActivity.class).finish();

        AppRun.click(me.findViewById(R.id.rel_donate));
        com.galvanex.zy.ui.template1.fra3.donate.DonateActivity donate = AppRun.next(main1, com.galvanex.zy.ui.template1.fra3.donate.DonateActivity.class);
        // This time the page loads school 2, the user's school.
        AppRun.await(() -> app.requested("GET /api/school/2") && app.requested("GET /api/donation"));
        AppRun.click(donate.findViewById(R.id.bt_i_will_donate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText("66");
        AppRun.click(dialog.findViewById(R.id.bt_go_pay));
        PayOnlineActivity pay = started(donate, PayOnlineActivity.class);
        check(pay.findViewById(R.id.rb_1));
        AppRun.click(pay.findViewById(R.id.bt_sure_pay));
        AppRun.await(() -> str(pay, R.string.pay_fail).equals(toast()));
        // After the Alipay answer that was not a success, the server lists no donations.
        assertEquals(0, answer(ApiClient.getApiService().listDonations(null)).data.getList().size());

        // Alipay's notification records the donation; the page shows it when opened again
        WalletRoutes.markPaid(app.server, 1);
        // The donation order is order 1, the first this server made; after markPaid the donation
        // exists, and a newly opened donate page loads it.
        pay.finish();
        donate.finish();
        AppRun.click(me.findViewById(R.id.rel_donate));
        com.galvanex.zy.ui.template1.fra3.donate.DonateActivity again = AppRun.next(main1, com.galvanex.zy.ui.template1.fra3.donate.DonateActivity.class);
        RecyclerView donations = again.findViewById(R.id.rv);
        AppRun.await(() -> donations.getAdapter().getItemCount() == 1);
        // The row shows the donated amount with two decimals.
        assertTrue(texts(row(donations, 0)).contains("66.00"));
    }

    // ---- the rules the payments rest on ----

    private static <T> BaseRespose<T> answer(rx.Observable<BaseRespose<T>> call) {
        // Blocks on the RxJava observable and returns its first emission; an error emitted instead
        // is thrown.
        return call.toBlocking().first();
    }

    /**
     * Calls the server's order, payment, card and withdrawal endpoints directly and checks each
     * refusal code and balance change.
     */
    @Test
    public void ordersOnlyMoveAlongTheirStatesAndPaymentsAreCheckedOnTheServer() {
        // Logging in lets the ApiService calls below run as this user.
        app.start("13800000000", "secret123");
        ApiService api = ApiClient.getApiService();
        user.put("balance", "100.00");
        // empty or non-positive amounts, coins that don't match their price, unknown types
        assertEquals("422", answer(api.createOrder(1, "recharge", 1, "0")).code);
        assertEquals("422", answer(api.createOrder(3, "coin", 10, "9.00")).code);
        assertEquals("422", answer(api.createOrder(1, "gift", 1, "5")).code);
        assertEquals("404", answer(api.createOrder(99, "donation", 1, "5")).code);
        // These two succeed, and their ids are used below.
        int service = answer(api.createOrder(1, "service", 1, "99.00")).data.getId();
        int recharge = answer(api.createOrder(1, "recharge", 1, "20")).data.getId();

        // a recharge can't be paid from the balance; an unpaid order can't be received or deleted
        assertEquals("422", answer(api.payWallet(recharge + "")).code);
        assertEquals("422", answer(api.updateOrderState(service, WalletRoutes.FINISHED)).code);
        assertEquals("422", answer(api.deleteOrder(service)).code);
        // paid once only; a paid service waits to be received, then can't be cancelled
        assertTrue(answer(api.payWallet(service + "")).success());
        assertEquals("422", answer(api.payWallet(service + "")).code);
        // 100.00 - 99.00 = 1.00; the second payment of the same order is refused and takes
        // nothing.
        assertEquals("1.00", user.get("balance"));
        // Once paid, the service can no longer be cancelled or sent to WeChat Pay.
        assertEquals("422", answer(api.updateOrderState(service, WalletRoutes.CANCELLED)).code);
        assertEquals("422", answer(api.createWxPayOrder("com.galvanex.zy", service + "")).code);
        // the provider's notification applies once
        WalletRoutes.markPaid(app.server, recharge);
        WalletRoutes.markPaid(app.server, recharge);
        // Two notifications for the same recharge add its 20 once: 1.00 + 20 = 21.00.
        assertEquals("21.00", user.get("balance"));

        // another user's order is not found
        Map<String, Object> other = app.server.addUser("86", "13900000000", "secret123", "别人");
        int theirs = WalletRoutes.placeOrder(app.server, other, "recharge", 1, 1, "5");
        // Another user's order answers 404 both for its detail and for payment.
        assertEquals("404", answer(api.getOrderDetail(theirs, null)).code);
        assertEquals("404", answer(api.payWallet(theirs + "")).code);

        // the orders list pages by min_id, newest first, by state and by search key
        for (int i = 0; i < 11; i++) answer(api.createOrder(3, "coin", 1, "1"));
        // This user now has 13 orders: the service, the recharge and 11 coin orders, while the
        // other user's order is not listed. A limit of 10 gives 10, and min_id from that page
        // gives the remaining 3.
        Map<String, String> query = new HashMap<>();
        query.put("limit", "10");
        CommonListResult<OrderItem> page = answer(api.listOrders(query, null)).data;
        assertEquals(10, page.getList().size());
        query.put("min_id", page.getMin_id() + "");
        assertEquals(3, answer(api.listOrders(query, null)).data.getList().size());
        query.remove("min_id");
        query.put("state", WalletRoutes.UNRECEIVED + "");
        // Only the paid service is in the UNRECEIVED state.
        assertEquals(service, answer(api.listOrders(query, null)).data.getList().get(0).getId());
        query.remove("state");
        query.put("sk", "家政");
        // The search key matches only the service order.
        assertEquals(1, answer(api.listOrders(query, null)).data.getList().size());

        // bank cards: the bank must exist and the number be a card number; no card twice
        assertEquals("422", answer(api.createBankCard(9, 1, "张三", "6222021234567890128")).code);
        assertEquals("422", answer(api.createBankCard(1, 1, "张三", "62220")).code);
        assertTrue(answer(api.createBankCard(1, 1, "张三", "6222021234567890128")).success());
        assertEquals("409", answer(api.createBankCard(1, 1, "张三", "6222021234567890128")).code);
        // a withdrawal needs one of the user's cards and a positive amount
        assertEquals("422", answer(api.createWithdraw("5", 2)).code);
        assertEquals("422", answer(api.createWithdraw("0", 1)).code);
        // nor more than the balance, whatever the screen showed
        assertEquals("422", answer(api.createWithdraw("21.01", 1)).code);
        assertTrue(answer(api.createWithdraw("21", 1)).success());
        assertEquals("0.00", user.get("balance"));
    }
}
