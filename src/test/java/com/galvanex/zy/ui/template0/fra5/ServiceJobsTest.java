/*
 * Drives the app's services market end to end under Robolectric, against the stub server held by
 * an AppRun harness. Each test logs in through app.start, moves through screens by clicking real
 * views, and waits with AppRun.await for the asynchronous loads. It then checks both what the
 * screens show and which requests or records reached the server. setUp builds a fresh harness,
 * grants permissions and registers one user before every test, and tearDown stops the harness
 * after it. The private helpers open tabs and screens, read a list's row texts after draining the
 * main looper, and match logged requests by path and parameters.
 */
package com.galvanex.zy.ui.template0.fra5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.standin.DevicePosition;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.auth.AuthActivity;
import com.galvanex.zy.ui.other.auth.CompanyCheckInActivity;
import com.galvanex.zy.ui.other.auth.EmployeeJoinActivity;
import com.galvanex.zy.ui.other.auth.SelectCompanyActivity;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.galvanex.zy.ui.template0.fra3.Fra3Fragment;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;
import com.galvanex.zy.ui.template0.fra3.setting.CutCompanyActivity;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.galvanex.zy.ui.template0.fra4.Fra4Fragment;
import com.galvanex.zy.ui.template0.fra5.city.SelectAllCityActivity;
import com.galvanex.zy.ui.template0.fra5.city.SelectCityActivity;
import com.galvanex.zy.ui.template0.fra5.service.CompanyDetailActivity;
import com.galvanex.zy.ui.template0.fra5.service.ServiceDetailActivity;
import com.galvanex.zy.ui.template0.fra5.service.ServiceListActivity;
import com.galvanex.zy.viewListener.PageListLoader;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.commonutils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import stubserver.ServiceRoutes;

/**
 * The services market (template0's services tab) against the backend replacement: cities,
 * services, a service and its company, and joining or registering a company.
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the lists lay out every row they hold
@Config(qualifiers = "h2000dp")
public class ServiceJobsTest {

    /** A picture: one white pixel. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * The harness for one test: it starts and steers the app, and its server keeps the request
     * log, users, companies, orders and files. setUp replaces it before every test.
     */
    private AppRun app;
    /**
     * The server's map for the logged-in user, returned by addUser. Tests set its coin count
     * before app.start, and read its id to match the user re-fetch requests.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // grantPermissions makes permission checks on the application report granted, so screens
        // that check storage or location go on without a system prompt under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every test logs in or asks for a token with this phone number and password. The country
        // code is passed separately, ahead of them.
        user = app.server.addUser("86", "13800000000", "secret123", "测试用户");
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so a stopped harness never carries into
        // the next test.
        app.stop();
    }

    /** The program's start, then the services tab (the third). */
    private Fra5Fragment servicesTab(MainActivity0 main) {
        // The tab layout's children are indexed from zero, so child 2 is the third tab. settings
        // uses child 3 for the fourth.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        AppRun.click(tabs.getChildAt(2));
        // The fragment is returned so that callers can read its views (tvAddress, rvList, rvType,
        // banner, ivState) directly.
        return AppRun.fragment(main, Fra5Fragment.class);
    }

    /** Whether a request of the path was sent with all these parameters, in any order. */
    private boolean requested(String path, String... params) {
        // The lock is taken on the request list itself while it is streamed, so any writer that
        // locks the same list cannot change it mid-scan.
        synchronized (app.server.requests) {
            // A request matches only when the path is followed directly by "?", so "GET
            // /api/service" does not match "GET /api/service/1?…". The query is wrapped in '&' on
            // both sides, and each parameter must appear as "&p&". For "GET
            // /api/service?is_sticky=1&city_id=111&limit=10", "city_id=111" matches but
            // "city_id=11" does not. With no parameters, allMatch is true and only the path
            // counts.
            return app.server.requests.stream().anyMatch(r -> r.startsWith(path + "?")
                    && Arrays.stream(params).allMatch(p -> ("&" + r.substring(path.length() + 1) + "&").contains("&" + p + "&")));
        }
    }

    /** The texts a list shows in the given view of its rows, top to bottom. */
    private static List<String> shown(RecyclerView list, int id) {
        // Runs the main looper's pending work, such as adapter updates and layout passes, before
        // the rows are read. Inside an await lambda, every poll drains the looper again.
        shadowOf(Looper.getMainLooper()).idle();
        return AppRun.texts(list, id);
    }

    @Test
    public void theLocatedHotOrSearchedCityDrivesTheServicesTab() {
        // Logs in with the user registered in setUp and returns the main screen once it is up.
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra5Fragment tab = servicesTab(main);
        // until a city is picked: Beijing (111), its sticky services
        assertEquals("北京", tab.tvAddress.getText().toString());
        // await polls the lambda until it holds, because the services arrive from the server
        // asynchronously after the tab opens.
        AppRun.await(() -> shown(tab.rvList, R.id.tv_type).equals(List.of("家政保洁", "代理记账")));
        assertEquals("Provider: 安心家政服务有限公司", shown(tab.rvList, R.id.tv_name).get(0));
        assertEquals("¥99.00/次", shown(tab.rvList, R.id.tv_price).get(0));

        // the device stands in Shanghai
        SPUtils.setSharedStringData(DevicePosition.POSITION_KEY, "31.23,121.47,上海市,人民大道200号");
        // The address view opens the city picker. The city stored above only matters for the
        // "located" row.
        AppRun.click(tab.tvAddress);
        SelectCityActivity select = AppRun.next(main, SelectCityActivity.class);
        // The current city is still the one picked before, because taking the located city is a
        // separate step.
        assertEquals("北京", AppRun.text(select, R.id.tv_current_city));
        AppRun.await(() -> "上海".equals(AppRun.text(select, R.id.tv_result)));
        RecyclerView hot = select.findViewById(R.id.irv_hot_city);
        AppRun.await(() -> shown(hot, R.id.tv_city).equals(List.of("北京", "上海", "广州", "深圳")));
        RecyclerView all = select.findViewById(R.id.irv_all_city);
        // The picker's all-city list shows a different count than the all-city screen below, which
        // loads its first page only.
        AppRun.await(() -> shown(all, R.id.tv_city).size() == 14);
        // taking the located city looks it up by name
        AppRun.click(select.findViewById(R.id.tv_result));
        AppRun.await(select::isFinishing);
        // The picker sends only the located city's name. The server answers with its id, which is
        // then stored, as the next lines show.
        assertTrue(app.requested("GET /api/city/0?sname=%E4%B8%8A%E6%B5%B7"));
        AppRun.await(() -> "上海".equals(tab.tvAddress.getText().toString()));
        // The picked city's id is kept in shared preferences under "city", and the services tab
        // reads it for its queries.
        assertEquals("112", SPUtils.getSharedStringData("city"));
        // The sticky services reload for the new city, so the list changes without reopening the
        // tab.
        AppRun.await(() -> shown(tab.rvList, R.id.tv_type).equals(List.of("家电维修", "合同审查")));

        // a hot city
        AppRun.click(tab.tvAddress);
        SelectCityActivity again = AppRun.next(main, SelectCityActivity.class);
        // The picker now opens on Shanghai, because the stored city changed in the step before.
        assertEquals("上海", AppRun.text(again, R.id.tv_current_city));
        AppRun.clickRow(again.findViewById(R.id.irv_hot_city), "深圳");
        AppRun.await(again::isFinishing);
        AppRun.await(() -> "深圳".equals(tab.tvAddress.getText().toString()));
        // Shenzhen has no sticky services, so the list ends empty rather than keeping the last
        // city's rows.
        AppRun.await(() -> shown(tab.rvList, R.id.tv_type).isEmpty());

        // the list of all cities, searched
        AppRun.click(tab.tvAddress);
        SelectCityActivity third = AppRun.next(main, SelectCityActivity.class);
        // rel_all_city opens the full, searchable city list on top of the picker, which stays open
        // under it.
        AppRun.click(third.findViewById(R.id.rel_all_city));
        SelectAllCityActivity everyCity = AppRun.next(third, SelectAllCityActivity.class);
        RecyclerView list = everyCity.findViewById(R.id.irv);
        // Ten rows, the server's page size for cities, as the cursor test at the end shows.
        AppRun.await(() -> shown(list, R.id.tv_city).size() == 10);
        ((SearchView) everyCity.findViewById(R.id.sv_content)).setQuery("北", false);
        // The search filters the loaded names by substring, so only one city containing the typed
        // character remains.
        AppRun.await(() -> shown(list, R.id.tv_city).equals(List.of("北京")));
        // another city closes both pickers
        ((SearchView) everyCity.findViewById(R.id.sv_content)).setQuery("州", false);
        AppRun.await(() -> shown(list, R.id.tv_city).equals(List.of("广州", "杭州", "苏州")));
        AppRun.clickRow(list, "杭州");
        // Picking from the full list finishes both screens, so the user lands back on the tab, not
        // on the picker.
        AppRun.await(() -> everyCity.isFinishing() && third.isFinishing());
        AppRun.await(() -> "杭州".equals(tab.tvAddress.getText().toString()));
        // The tab's next sticky query carries the new city's id. It is awaited because the reload
        // is asynchronous.
        AppRun.await(() -> requested("GET /api/service", "is_sticky=1", "city_id=115"));
    }

    @Test
    public void theServicesTabShowsBannersCategoriesAndStickyServicesAndListsThem() {
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra5Fragment tab = servicesTab(main);
        // the companies' banners; one links to its page
        ViewPager pager = (ViewPager) tab.banner.getChildAt(0);
        // The banner widget's first child is its ViewPager. Two company banners give an adapter
        // count of 2.
        AppRun.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertTrue(app.requested("GET /api/banner?type=company"));
        // the first shows the picture the server holds
        AppRun.await(() -> showsPicture((android.widget.ImageView) pager.getChildAt(0)));
        // Drains the work posted after the image load before the page is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(pager.getChildAt(0));
        // getNextStartedActivity takes the intent off the queue, so later checks on this activity
        // start fresh.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), web.getComponent().getClassName());
        // The web screen gets the full page address in its "content" extra: the server's base URL
        // plus the banner's own path.
        assertEquals(app.server.url() + "h5/market/banner/1", web.getStringExtra("content"));

        // nine categories: eight until the arrow opens them all, and closes them again
        AppRun.await(() -> shown(tab.rvType, R.id.tv_name).size() == 8);
        assertTrue(app.requested("GET /api/category?pid=1663&limit=100"));
        // The arrow is shown because there are more categories than the collapsed grid holds (nine
        // against eight).
        assertEquals(View.VISIBLE, tab.ivState.getVisibility());
        AppRun.click(tab.ivState);
        AppRun.await(() -> shown(tab.rvType, R.id.tv_name).size() == 9);
        // The ninth category is shown only while the grid is open, as the last row.
        assertEquals("工商注册", shown(tab.rvType, R.id.tv_name).get(8));
        AppRun.click(tab.ivState);
        AppRun.await(() -> shown(tab.rvType, R.id.tv_name).size() == 8);

        // the city's sticky services, in full
        AppRun.await(() -> shown(tab.rvList, R.id.tv_type).equals(List.of("家政保洁", "代理记账")));
        // rel_service_list opens the full list of the city's sticky services, under the title
        // "Services".
        AppRun.click(tab.getView().findViewById(R.id.rel_service_list));
        ServiceListActivity sticky = AppRun.next(main, ServiceListActivity.class);
        assertEquals("Services", AppRun.text(sticky, R.id.tv_title));
        AppRun.await(() -> shown(sticky.findViewById(R.id.irv), R.id.tv_type).equals(List.of("家政保洁", "代理记账")));
        // limit=10 is the list screen's page size. The tab's own sticky query is checked
        // separately in the first test.
        assertTrue(requested("GET /api/service", "is_sticky=1", "city_id=111", "limit=10"));

        // a category's services in the city
        AppRun.clickRow(tab.rvType, "维修服务");
        // The list screen takes the clicked category's name as its title and queries by that
        // category's id.
        ServiceListActivity repairs = AppRun.next(main, ServiceListActivity.class);
        assertEquals("维修服务", AppRun.text(repairs, R.id.tv_title));
        AppRun.await(() -> shown(repairs.findViewById(R.id.irv), R.id.tv_type).equals(List.of("管道疏通")));
        // The category id comes from the clicked row, and the city id from the stored city, which
        // is Beijing here.
        assertTrue(requested("GET /api/service", "category_id=1665", "city_id=111", "limit=10"));
    }

    /** Whether the view shows the picture Glide loaded (its cross-fade ends on it), not ic_loading or ic_error. */
    private static boolean showsPicture(android.widget.ImageView view) {
        // Glide's cross-fade wraps the old placeholder and the new picture in a
        // TransitionDrawable. Layer 1 is the one it fades to.
        android.graphics.drawable.Drawable d = view.getDrawable();
        if (d instanceof android.graphics.drawable.TransitionDrawable) d = ((android.graphics.drawable.TransitionDrawable) d).getDrawable(1);
        // Without a fade the drawable is checked as it is. A placeholder drawn from resources is
        // not a GlideBitmapDrawable, so it yields false.
        return d instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
    }

    /** The service's detail, opened from the services tab. */
    private ServiceDetailActivity openService(MainActivity0 main, String title) {
        Fra5Fragment tab = servicesTab(main);
        AppRun.clickRow(tab.rvList, title);
        ServiceDetailActivity detail = AppRun.next(main, ServiceDetailActivity.class);
        // A non-empty company name means the detail request has answered, so callers may read the
        // other fields at once, without waiting.
        AppRun.await(() -> AppRun.text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    @Test
    public void consultingJoinsTheGroupChatOfTheServiceOrOfItsCompany() {
        MainActivity0 main = app.start("13800000000", "secret123");
        ServiceDetailActivity detail = openService(main, "家政保洁");
        assertEquals("家政服务", AppRun.text(detail, R.id.tv_service_type));
        assertEquals("安心家政服务有限公司", AppRun.text(detail, R.id.tv_name));
        assertEquals("商务服务", AppRun.text(detail, R.id.tv_type));
        assertEquals("未融资", AppRun.text(detail, R.id.tv_financing));
        assertEquals("三小时上门保洁，工具自带。", AppRun.text(detail, R.id.tv_content));
        assertEquals("Buy for ¥99.00 or 99 YouCoins", AppRun.text(detail, R.id.tv_buy));

        // consult: the service's group chat, the user a member of it
        AppRun.click(detail.findViewById(R.id.tv_consult));
        // peekNextStartedActivity leaves the intent queued, so AppRun.next below can still take it
        // and build the chat screen.
        AppRun.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).peekNextStartedActivity();
        assertEquals(GroupChatDetailActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the conversation as a Parcelable under "values". Its name and id
        // are the server's group for this service.
        ConversationItem group = (ConversationItem) chat.getParcelableExtra("values");
        assertEquals("家政保洁 · 安心家政", group.getName());
        // Consulting first joins the service's group on the server, then fetches that chat by the
        // id the join returned.
        assertTrue(app.requested("GET /api/chat/join?type=service&tid=1&"));
        assertTrue(app.requested("GET /api/chat/" + group.getId() + "?"));
        GroupChatDetailActivity chatScreen = AppRun.next(detail, GroupChatDetailActivity.class);
        // The chat screen stays open, meaning it accepted the conversation it was handed.
        assertFalse(chatScreen.isFinishing());

        // the company: its services, and its own group chat
        AppRun.click(detail.findViewById(R.id.line));
        CompanyDetailActivity company = AppRun.next(detail, CompanyDetailActivity.class);
        AppRun.await(() -> "安心家政服务有限公司".equals(AppRun.text(company, R.id.tv_name)));
        assertEquals("商务服务/家政", AppRun.text(company, R.id.tv_type));
        assertEquals("上门保洁、家电清洗与月嫂服务。", AppRun.text(company, R.id.tv_company_intro));
        AppRun.await(() -> shown(company.findViewById(R.id.rv), R.id.tv_type).equals(List.of("家政保洁")));
        // The company page asks for up to 100 of the company's services in one request, not the
        // list screen's pages of ten.
        assertTrue(requested("GET /api/service", "company_id=1", "limit=100"));
        AppRun.click(company.findViewById(R.id.tv_add));
        AppRun.await(() -> shadowOf(company).peekNextStartedActivity() != null);
        // This time the intent is taken off the queue, because the company chat screen is not
        // built.
        ConversationItem companyGroup = (ConversationItem) shadowOf(company).getNextStartedActivity().getParcelableExtra("values");
        assertEquals("安心家政服务有限公司", companyGroup.getName());

        // Reads the user's chat list straight from the server with the app's own token. Both joins
        // must have made the user a member.
        String mine = app.get("api/chat", UserSession.getCache().getToken());
        // The response is passed as the assertion message, so a failure prints what the server
        // sent.
        assertTrue(mine, mine.contains("家政保洁 · 安心家政") && mine.contains("安心家政服务有限公司"));

        // consulting again enters the same group; another user joins it too
        AppRun.click(detail.findViewById(R.id.tv_consult));
        AppRun.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // A second consult returns the same conversation id, so joining an existing group creates
        // no new one.
        assertEquals(group.getId(), ((ConversationItem) shadowOf(detail).getNextStartedActivity().getParcelableExtra("values")).getId());
        app.server.addUser("86", "13900000000", "secret456", "另一位");
        String answer = app.get("api/chat/join?type=service&tid=1", app.token("13900000000", "secret456"));
        // Another user's join through the server API gets the same chat_id. A service has one
        // group, shared by everyone who consults.
        assertTrue(answer, answer.contains("\"chat_id\":" + group.getId()));
        // no group chat for what does not exist
        assertTrue(app.get("api/chat/join?type=service&tid=99", app.token("13900000000", "secret456")).contains("\"code\":\"404\""));
    }

    @Test
    public void buyingOrdersTheServiceWithEnoughCoinsAndLeadsToBuyingCoinsOtherwise() throws Exception {
        // Set before app.start, so the app sees 100 coins when it loads the user.
        user.put("coin", 100);
        MainActivity0 main = app.start("13800000000", "secret123");
        ServiceDetailActivity detail = openService(main, "家政保洁");
        AppRun.click(detail.findViewById(R.id.tv_buy));
        // The buy button asks for confirmation first. Nothing is ordered until the positive button
        // is pressed.
        androidx.appcompat.app.AlertDialog sure = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sure.isShowing());
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the order of the service, paid online
        AppRun.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayOnlineActivity.class.getName(), pay.getComponent().getClassName());
        // The first order on the server gets id 1 and is read back with the user's token.
        String order = app.get("api/order/1", UserSession.getCache().getToken());
        // The trailing comma after goods_id pins the value to exactly 1, not 10 or 12. A state of
        // 0 is the order as first created.
        assertTrue(order, order.contains("\"type\":\"service\"") && order.contains("\"goods_id\":1,")
                && order.contains("\"amount\":\"99.00\"") && order.contains("\"state\":0"));
        // The coin balance stays at 100: the 99-coin service is ordered and sent to online
        // payment, not charged in coins here.
        assertEquals(100, ((Number) user.get("coin")).intValue());

        // 200 coins are more than the user has: buy coins first, no order
        ServiceDetailActivity bookkeeping = openService(main, "代理记账");
        // The second sticky service costs 200 coins, more than the user's 100.
        AppRun.click(bookkeeping.findViewById(R.id.tv_buy));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> shadowOf(bookkeeping).peekNextStartedActivity() != null);
        // With too few coins, the confirmation leads to buying coins instead of to payment.
        assertEquals(RechargeCoinActivity.class.getName(), shadowOf(bookkeeping).getNextStartedActivity().getComponent().getClassName());
        // No second order exists, so the order is not made before the coin check.
        assertTrue(app.get("api/order/2", UserSession.getCache().getToken()).contains("\"code\":\"404\""));
    }

    @Test
    public void anEmployeeJoinsACompanyFromTheCompanySwitchingMenu() {
        MainActivity0 main = app.start("13800000000", "secret123");
        // Settings is reached from the fourth tab. The helper is reused to reopen it after the
        // join.
        SettingActivity setting = settings(main);
        AppRun.click(setting.findViewById(R.id.bt_cut_company));
        CutCompanyActivity cut = AppRun.next(setting, CutCompanyActivity.class);
        Toolbar bar = cut.findViewById(R.id.t_bar);
        // The toolbar's first menu item opens the auth screen. It is fired by id, as a tap on it
        // would be.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        AuthActivity auth = AppRun.next(cut, AuthActivity.class);
        AppRun.click(auth.findViewById(R.id.rel_employee_join));
        EmployeeJoinActivity join = AppRun.next(auth, EmployeeJoinActivity.class);

        // each field is required, the company before the position
        AppRun.click(join.findViewById(R.id.bt_commit));
        // The name is checked first, and its EditText shows an error instead of a toast.
        assertNotNull(((EditText) join.findViewById(R.id.et_name)).getError());
        AppRun.type(join, R.id.et_name, "张三");
        AppRun.click(join.findViewById(R.id.bt_commit));
        // With a name typed, the next missing field is the company, reported by toast.
        assertEquals("Please select Company and department", ShadowToast.getTextOfLatestToast());

        // the company, searched and picked
        AppRun.click(join.findViewById(R.id.rel_company_and_organization));
        SelectCompanyActivity select = AppRun.next(join, SelectCompanyActivity.class);
        RecyclerView companies = select.findViewById(R.id.irv);
        // Four companies have passed review in the server's default data.
        AppRun.await(() -> shown(companies, R.id.tv_name).size() == 4);
        ((SearchView) select.findViewById(R.id.sv_content)).setQuery("正信", false);
        AppRun.await(() -> shown(companies, R.id.tv_name).equals(List.of("正信企业服务有限公司")));
        AppRun.clickRow(companies, "正信企业服务有限公司");
        Toolbar ok = select.findViewById(R.id.t_bar);
        // The picker's choice is confirmed through its toolbar menu, and the screen closes at
        // once, without waiting.
        ok.getMenu().performIdentifierAction(ok.getMenu().getItem(0).getItemId(), 0);
        assertTrue(select.isFinishing());
        AppRun.await(() -> "正信企业服务有限公司".equals(AppRun.text(join, R.id.tv_company)));
        AppRun.type(join, R.id.et_position, "会计");
        AppRun.click(join.findViewById(R.id.rel_entry_time));
        // DialogFragment commits are posted, so the looper is drained before the fragment is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) join.getSupportFragmentManager().findFragmentByTag("leave")).getDialog();
        // AppRun.find locates the dialog view with the platform's OK text. Pressing it accepts the
        // date the picker shows.
        assertTrue(AppRun.find(picker.getWindow().getDecorView(), join.getString(android.R.string.ok)).performClick());
        AppRun.click(join.findViewById(R.id.bt_commit));
        AppRun.await(join::isFinishing);
        // The join posts the form and then re-fetches the user, so the user's companies are
        // current afterwards.
        assertTrue(app.requested("POST /api/company/user?") && app.requested("GET /api/user/" + user.get("id") + "?"));

        // the company is the user's now: the switching screen lists it
        SettingActivity again = settings(main);
        AppRun.click(again.findViewById(R.id.bt_cut_company));
        CutCompanyActivity after = AppRun.next(again, CutCompanyActivity.class);
        // The switching screen now lists the joined company, which comes from the re-fetched user.
        AppRun.await(() -> shown(after.findViewById(R.id.irv), R.id.tv_name).equals(List.of("正信企业服务有限公司")));
        // once is enough
        String twice = app.post("api/company/user", "name=%E5%BC%A0%E4%B8%89&company_id=3&position=x&entry_time=1700000000",
                UserSession.getCache().getToken());
        // A second join by the same user to the same company is refused with 409.
        assertTrue(twice, twice.contains("\"code\":\"409\""));
    }

    @Test
    public void aCompanyChecksInWithItsLicenceAndEveryFieldIsRequired() throws Exception {
        MainActivity0 main = app.start("13800000000", "secret123");
        AuthActivity auth = authFromWorkbench(main);
        AppRun.click(auth.findViewById(R.id.rel_company_check_in));
        CompanyCheckInActivity checkIn = AppRun.next(auth, CompanyCheckInActivity.class);
        // The location starts from the stored current city until another city is picked.
        assertEquals("北京", AppRun.text(checkIn, R.id.tv_location));
        // The industry and size choices load from two category lists when the screen opens.
        AppRun.await(() -> app.requested("GET /api/category?pid=2001") && app.requested("GET /api/category?pid=2002"));

        AppRun.click(checkIn.findViewById(R.id.bt_commit));
        // As with the join form, the name is checked first, through an EditText error.
        assertNotNull(((EditText) checkIn.findViewById(R.id.et_name)).getError());
        AppRun.type(checkIn, R.id.et_name, "云启科技有限公司");
        AppRun.type(checkIn, R.id.et_short_name, "云启科技");
        AppRun.type(checkIn, R.id.et_serial_number, "91110000MA01");
        AppRun.click(checkIn.findViewById(R.id.bt_commit));
        assertEquals("Please select Industry", ShadowToast.getTextOfLatestToast());
        // industry and size from their categories
        AppRun.click(checkIn.findViewById(R.id.rel_industry_type));
        // The industry row opens a wheel dialog, and the latest dialog shown is that picker.
        Dialog industry = ShadowDialog.getLatestDialog();
        ((WheelView) industry.findViewById(R.id.wheel)).setValue(0);
        industry.findViewById(R.id.tv_sure).performClick();
        // Wheel index 0 gives the first industry category.
        assertEquals("互联网/IT", AppRun.text(checkIn, R.id.tv_industry_type));
        AppRun.click(checkIn.findViewById(R.id.bt_commit));
        assertEquals("Please select Company size", ShadowToast.getTextOfLatestToast());
        AppRun.click(checkIn.findViewById(R.id.rel_people_scale));
        Dialog size = ShadowDialog.getLatestDialog();
        ((WheelView) size.findViewById(R.id.wheel)).setValue(1);
        size.findViewById(R.id.tv_sure).performClick();
        // Wheel index 1 gives the second size category.
        assertEquals("21-100人", AppRun.text(checkIn, R.id.tv_people_scale));
        AppRun.click(checkIn.findViewById(R.id.bt_commit));
        // With every text and choice set, only the licence picture is still missing.
        assertEquals("Please upload your business license", ShadowToast.getTextOfLatestToast());

        // the city, from the city picker
        AppRun.click(checkIn.findViewById(R.id.rel_location));
        SelectCityActivity city = AppRun.next(checkIn, SelectCityActivity.class);
        // The check-in screen opens the same city picker, and a hot city returns its name here.
        AppRun.clickRow(city.findViewById(R.id.irv_hot_city), "广州");
        AppRun.await(() -> "广州".equals(AppRun.text(checkIn, R.id.tv_location)));
        // the licence picture, uploaded before the form is sent
        AppRun.click(((ViewGroup) checkIn.findViewById(R.id.gv_pic)).getChildAt(0).findViewById(R.id.img_photo));
        // Tapping the first photo cell starts a picker for a result. Its request intent is kept so
        // the result can be answered.
        ShadowActivity.IntentForResult request = shadowOf(checkIn).getNextStartedActivityForResult();
        File licence = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        // A real file is written so that the upload has bytes to send.
        Files.write(licence.toPath(), PNG);
        // The result gives the picked paths as a string list under "result", here one file.
        shadowOf(checkIn).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(licence.getAbsolutePath()))));
        AppRun.click(checkIn.findViewById(R.id.bt_commit));
        // Finishing means the picture was uploaded and the form was sent, in that order.
        AppRun.await(checkIn::isFinishing);

        // ServiceRoutes.company looks the new company up in the server's data by its full name.
        Map<String, Object> company = ServiceRoutes.company(app.server, "云启科技有限公司");
        assertEquals("云启科技", company.get("abbre"));
        assertEquals("91110000MA01", company.get("license_number"));
        assertEquals("互联网/IT", company.get("industry"));
        assertEquals("21-100人", company.get("people_number"));
        // The city id saved is the one for the city picked in the check-in screen, not the stored
        // current city.
        assertEquals(113, company.get("city_id"));
        // awaiting review: not yet among the companies one may join
        assertEquals(0, company.get("state"));
        // Removing the server's base URL and "cdn/" from the licence address leaves the key of the
        // stored file.
        String key = ((String) company.get("business_license")).substring((app.server.url() + "cdn/").length());
        assertTrue(key, app.server.files.containsKey(key));
        // After check-in the app re-fetches the user, as it does after joining a company.
        assertTrue(app.requested("GET /api/user/" + user.get("id") + "?"));
        // A company search with no token leaves out the new company while it awaits review.
        assertFalse(app.get("api/company?sk=%E4%BA%91%E5%90%AF", null).contains("云启"));

        // the server checks the same: a missing field, a licence already checked in
        String token = UserSession.getCache().getToken();
        // The form leaves license_pics empty. Its license number is the one just checked in.
        String form = "name=a&abbre=b&license_number=91110000MA01&industry=c&people_number=d&city_id=111&license_pics=";
        // An empty field is refused with 422 before the duplicate licence is considered.
        assertTrue(app.post("api/company", form, token).contains("\"code\":\"422\""));
        // With the pictures filled, the repeated license number is refused with 409.
        assertTrue(app.post("api/company", form + "x", token).contains("\"code\":\"409\""));
    }

    @Test
    public void businessRegistrationListsItsServicesOfTheCity() {
        MainActivity0 main = app.start("13800000000", "secret123");
        AuthActivity auth = authFromWorkbench(main);
        AppRun.click(auth.findViewById(R.id.rel_business_register));
        ServiceListActivity list = AppRun.next(auth, ServiceListActivity.class);
        // The auth screen's business registration entry reuses the service list screen with its
        // own title.
        assertEquals("Business registration", AppRun.text(list, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.irv);
        AppRun.await(() -> shown(rows, R.id.tv_type).equals(List.of("公司注册", "工商变更")));
        assertEquals(List.of("Provider: 正信企业服务有限公司", "Provider: 正信企业服务有限公司"), shown(rows, R.id.tv_name));
        // The list is fixed to one category and to the stored city, here Beijing.
        assertTrue(requested("GET /api/service", "category_id=3008", "city_id=111", "limit=10"));
        AppRun.clickRow(rows, "公司注册");
        ServiceDetailActivity detail = AppRun.next(list, ServiceDetailActivity.class);
        // The detail's buy text shows the same number as money and as coins.
        AppRun.await(() -> "Buy for ¥500.00 or 500 YouCoins".equals(AppRun.text(detail, R.id.tv_buy)));
    }

    @Test
    public void theCompanyPickerPagesThroughTheCompaniesThatPassedReview() throws Exception {
        // Twelve reviewed companies join the four in the default data, so there are sixteen in
        // all.
        for (int i = 1; i <= 12; i++) ServiceRoutes.addCompany(app.server, "测试企业" + i, "测试" + i);
        app.start("13800000000", "secret123");
        // The picker is opened directly, after login, without going through the join form.
        SelectCompanyActivity select = AppRun.open(SelectCompanyActivity.class);
        RecyclerView companies = select.findViewById(R.id.irv);
        // The first page holds ten, the picker's page size.
        AppRun.await(() -> shown(companies, R.id.tv_name).size() == 10);
        // The loader is read by reflection to call loadMore directly, instead of scrolling the
        // list to its end.
        Field loader = SelectCompanyActivity.class.getDeclaredField("listLoader");
        loader.setAccessible(true);
        ((PageListLoader<?>) loader.get(select)).loadMore();
        // The second page adds the remaining six: ten plus six gives sixteen.
        AppRun.await(() -> shown(companies, R.id.tv_name).size() == 16);
        // Sixteen distinct names, so the second page repeats no company from the first.
        assertEquals(16, shown(companies, R.id.tv_name).stream().distinct().count());
        // The extra rows come from a page=2 request of the same size.
        assertTrue(requested("GET /api/company", "limit=10", "page=2"));
    }

    @Test
    public void citiesComeTenAtATimeAfterTheCursorAndAreFoundByName() {
        // City lists need no login, so the request goes without a token.
        String first = app.get("api/city?limit=10", null);
        // The first page ends at the cursor min_id 120, and Tianjin is not on it yet.
        assertTrue(first.contains("\"min_id\":120") && first.contains("重庆") && !first.contains("天津"));
        String next = app.get("api/city?limit=10&min_id=120", null);
        // Passing min_id=120 gives the next cities, without those of the first page, and a new
        // cursor of 124.
        assertTrue(next.contains("天津") && next.contains("青岛") && !next.contains("重庆") && next.contains("\"min_id\":124"));
        // Past the last city the list is empty and the cursor is 0.
        assertTrue(app.get("api/city?limit=10&min_id=124", null).contains("\"list\":[],\"min_id\":0"));
        // The lookup by name uses the path id 0 and returns the city's id as a string.
        assertTrue(app.get("api/city/0?sname=%E6%9D%AD%E5%B7%9E", null).contains("\"id\":\"115\""));
        // A name the server does not hold gives 404.
        assertTrue(app.get("api/city/0?sname=%E4%BC%A6%E6%95%A6", null).contains("\"code\":\"404\""));
    }

    /**
     * Opens the fourth tab, then the settings row of its fragment, and returns the settings screen
     * that this starts.
     */
    private SettingActivity settings(MainActivity0 main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        AppRun.click(tabs.getChildAt(3));
        AppRun.click(AppRun.fragment(main, Fra3Fragment.class).getView().findViewById(R.id.rel_setting));
        return AppRun.next(main, SettingActivity.class);
    }

    /** The workbench's "join a company" entry. */
    private AuthActivity authFromWorkbench(MainActivity0 main) {
        // The workbench fragment's rel_auth row opens the auth screen with its join, check-in and
        // registration entries.
        AppRun.click(AppRun.fragment(main, Fra4Fragment.class).getView().findViewById(R.id.rel_auth));
        return AppRun.next(main, AuthActivity.class);
    }
}
