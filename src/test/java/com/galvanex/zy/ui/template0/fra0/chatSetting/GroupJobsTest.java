/*
 * Robolectric tests that drive the app's chat-setting screens from login against the stub backend
 * held in app.server, checking both what the screens show and what the server's records hold
 * afterwards. Each test seeds chats or groups through ChatRoutes and GroupRoutes, starts the app,
 * walks the screens with the helpers chatTab, openChat, settingsOf, menu and confirm, then polls
 * with AppRun.await before asserting. The seeded maps are the server's own records, so a test
 * reads changes made through the app directly from them. setUp and tearDown give every test a
 * fresh AppRun with the same three users. The last test skips the screens and calls the HTTP
 * routes with per-user tokens to check the server's rules.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import static com.galvanex.zy.AppRun.clickRow;
import static com.galvanex.zy.AppRun.fragment;
import static com.galvanex.zy.AppRun.row;
import static com.galvanex.zy.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.greendao.MessageItemDao;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra0.Fra0Fragment;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.organization.BuildOrganizationActivity;
import com.galvanex.zy.ui.template0.fra1.organization.OrganizationActivity;
import com.galvanex.zy.ui.template0.fra4.Fra4Fragment;
import com.galvanex.zy.viewListener.PageListLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.CardRoutes;
import stubserver.ChatRoutes;
import stubserver.GroupRoutes;
import stubserver.ShellRoutes;

/**
 * The chat settings and group jobs from the program's start against the backend
 * replacement: one-to-one and group settings, group management, adding members, building and
 * listing groups, group services and complaints.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    /**
     * The running harness: the stub server, the request log that requested() checks, and the
     * start, token and http entry points used below.
     */
    private AppRun app;
    /**
     * Record of the account the UI tests log in as (phone 13800000000); its "id" is compared
     * against member lists, owner uids and group rows.
     */
    private Map<String, Object> me;
    private Map<String, Object> li;
    private Map<String, Object> wang;

    /**
     * Runs before each test, so every test starts with the same three users and the same two
     * friendships.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Grants the storage-reading permission to the shadowed application before any screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Arguments are country code, phone, password and display name; the phone and password are
        // what start and token use later, and the display name is the row text the lists are
        // searched for.
        me = app.server.addUser("86", "13800000000", "secret123", "测试用户");
        li = app.server.addUser("86", "13800000001", "secret123", "李雷");
        wang = app.server.addUser("86", "13800000002", "secret123", "王芳");
        // Befriending makes li and wang contacts of mine, which the contact pickers in the
        // add-member and build-group tests wait for, and gives li a card in my contacts for the
        // one-to-one test.
        CardRoutes.befriend(app.server, me, li);
        CardRoutes.befriend(app.server, me, wang);
    }

    /**
     * Runs after each test, stopping the harness so the next test's AppRun starts fresh.
     */
    @After
    public void tearDown() {
        app.stop();
    }

    // ---- helpers ----

    /** The chat tab of the main screen, its list showing {@code title}: the list. */
    private static RecyclerView chatTab(MainActivity0 main, String title) {
        // Child 0 of the tab layout is the chat tab; it is clicked even if already selected so the
        // fragment is the one shown.
        AppRun.click(((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(0));
        RecyclerView rv = fragment(main, Fra0Fragment.class).getView().findViewById(R.id.rv);
        // The list is filled from the server asynchronously, so the row is polled for rather than
        // read at once.
        AppRun.await(() -> row(rv, title) != null);
        return rv;
    }

    /** The chat tab, the conversation showing {@code title} tapped: its chat screen. */
    private static <T extends Activity> T openChat(MainActivity0 main, String title, Class<T> cls) {
        RecyclerView rv = chatTab(main, title);
        // The tap goes to the row's content child, the same child tapped in the service list,
        // whose rows also hold a right_menu_0 swipe button.
        AppRun.click(row(rv, title).findViewById(R.id.content));
        // AppRun.next yields the activity of class cls that main started; the cast to T rests on
        // the caller naming the right class.
        return AppRun.next(main, cls);
    }

    /** From a chat screen, its toolbar's settings item: the settings screen. */
    private static <T extends Activity> T settingsOf(Activity chat, Class<T> cls) {
        // Item 0 of each chat screen's toolbar is its settings entry.
        menu(chat, 0);
        return AppRun.next(chat, cls);
    }

    /** Taps the toolbar's menu item {@code index}. */
    private static void menu(Activity screen, int index) {
        // Flushes pending main-thread work before the toolbar's menu is read, so the item at index
        // exists when looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = screen.findViewById(R.id.t_bar);
        // (some items answer "not consumed"; their action has run all the same)
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(index).getItemId(), 0);
    }

    /** Answers "OK" in the confirmation dialog shown last. */
    private static void confirm() {
        // Idles first so the dialog has been shown before getLatestDialog is asked for it; the
        // cast holds only for appcompat AlertDialogs.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Normalises ids and flags that may arrive as whole numbers or as decimal text, e.g. 1.0 gives
     * "1.0", then "1", then 1, while 7 stays 7; a value such as 1.5 throws NumberFormatException.
     */
    private static int number(Object value) {
        return Integer.parseInt(String.valueOf(value).replaceAll("\\.0$", ""));
    }

    /**
     * Counts the messages the app keeps locally for one chat by querying the greenDAO MessageItem
     * table on Chat_id, with the id passed through number first.
     */
    private long localMessages(Object chatId) {
        return AppApplication.getDaoSession().getMessageItemDao().queryBuilder()
                .where(MessageItemDao.Properties.Chat_id.eq(number(chatId))).count();
    }

    // ---- C5 ----

    @Test
    public void oneToOneSettingsStickTheChatSearchAndClearItsHistoryAndOpenTheOthersCard() {
        // ChatRoutes.single returns the server's live record of my chat with li; the test both
        // writes card_id into it and polls is_sticky on it.
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        // the chat was started from li's card in my contacts
        withLi.put("card_id", Long.parseLong((String) CardRoutes.cardOf(app.server, me, li).get("id")));
        MainActivity0 main = app.start("13800000000", "secret123");
        SingleChatDetailActivity chat = openChat(main, "李雷", SingleChatDetailActivity.class);
        // what I send is kept in the local record too
        for (String message : new String[]{"你好", "明天下午开会"}) {
            ((TextView) chat.findViewById(R.id.et_content)).setText(message);
            AppRun.click(chat.findViewById(R.id.tv_send));
            // Waits for 1 after the first message and 2 after the second, so each send has reached
            // the local table before the next is typed.
            AppRun.await(() -> localMessages(withLi.get("id")) == (message.equals("你好") ? 1 : 2));
        }

        SingleChatSettingActivity settings = settingsOf(chat, SingleChatSettingActivity.class);
        // The name loads after the screen opens, so it is awaited before the switch is touched.
        AppRun.await(() -> "李雷".equals(text(settings, R.id.tv_name)));
        SwitchCompat top = settings.findViewById(R.id.switch_top);
        assertFalse(top.isChecked());
        AppRun.click(top);
        // The click is checked on the server record, where is_sticky turns to 1.
        AppRun.await(() -> number(withLi.get("is_sticky")) == 1);
        assertTrue(top.isChecked());

        // the history, searched in the local record
        AppRun.click(settings.findViewById(R.id.rel_search_history));
        SearchHistoryActivity search = AppRun.next(settings, SearchHistoryActivity.class);
        ((SearchView) search.findViewById(R.id.sv_content)).setQuery("开会", false);
        RecyclerView found = search.findViewById(R.id.irv);
        AppRun.await(() -> row(found, "明天下午开会") != null);
        assertNull(row(found, "你好"));
        // Finishing the search screen returns to the settings screen for the next steps.
        search.finish();

        // cleared after a confirmation: the chat screen behind drops its local record
        AppRun.click(settings.findViewById(R.id.rel_clear_record));
        confirm();
        // The clear is only carried out once confirmed; the local count for the chat then drops to
        // 0.
        AppRun.await(() -> localMessages(withLi.get("id")) == 0);

        // the other person's card
        AppRun.click(settings.findViewById(R.id.iv_avatar));
        // Only the class of the started screen is checked, not its extras.
        Intent card = shadowOf(settings).getNextStartedActivity();
        assertEquals(CardDetailActivity1.class.getName(), card.getComponent().getClassName());
    }

    // ---- C6 ----

    @Test
    public void groupSettingsRenameTheGroupSetMyNickTheNoticeAndTheSwitchesAndShowItsCode() {
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", me, Arrays.asList(li, wang));
        Object gid = group.get("id");
        MainActivity0 main = app.start("13800000000", "secret123");
        GroupChatDetailActivity chat = openChat(main, "项目组", GroupChatDetailActivity.class);
        GroupChatSettingActivity settings = settingsOf(chat, GroupChatSettingActivity.class);
        String info = settings.getString(R.string.group_chat_info);
        // The title is the group_chat_info string followed by the member count in full-width
        // brackets: me, li and wang make 3.
        AppRun.await(() -> (info + "（3）").equals(text(settings, R.id.tv_title)));
        AppRun.await(() -> "项目组".equals(text(settings, R.id.tv_group_name)));
        // With no nickname set in the group, my display name is shown.
        assertEquals("测试用户", text(settings, R.id.tv_group_nick));
        // the owner manages; the group offers no services
        AppRun.await(() -> settings.findViewById(R.id.rel_group_manage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, settings.findViewById(R.id.rel_group_service).getVisibility());

        // the name
        AppRun.click(settings.findViewById(R.id.line_group_name));
        GroupNameActivity name = AppRun.next(settings, GroupNameActivity.class);
        assertEquals("项目组", text(name, R.id.et_content));
        ((TextView) name.findViewById(R.id.et_content)).setText("新项目组");
        menu(name, 0);
        AppRun.await(name::isFinishing);
        // The rename shows in three places: the group record, li's own row for the group, and the
        // settings screen once the name screen closes.
        assertEquals("新项目组", group.get("name"));
        assertEquals("新项目组", GroupRoutes.rowOf(app.server, li, gid).get("name"));
        assertEquals("新项目组", text(settings, R.id.tv_group_name));

        // my nickname in the group
        AppRun.click(settings.findViewById(R.id.line_group_nick));
        GroupNickActivity nick = AppRun.next(settings, GroupNickActivity.class);
        ((TextView) nick.findViewById(R.id.et_content)).setText("老张");
        menu(nick, 0);
        AppRun.await(nick::isFinishing);
        // The nickname is stored on the group record as user_cardname.
        assertEquals("老张", group.get("user_cardname"));
        assertEquals("老张", text(settings, R.id.tv_group_nick));

        // the notice, which the owner may edit
        AppRun.click(settings.findViewById(R.id.rel_group_notice));
        GroupNoticeActivity notice = AppRun.next(settings, GroupNoticeActivity.class);
        // The field turns enabled only once the app has loaded the group and found me its owner,
        // so typing waits for that.
        AppRun.await(() -> notice.findViewById(R.id.et_content).isEnabled());
        ((TextView) notice.findViewById(R.id.et_content)).setText("周五交周报");
        menu(notice, 0);
        AppRun.await(notice::isFinishing);
        assertEquals("Group notice saved", ShadowToast.getTextOfLatestToast());
        // The notice is read from li's row to show that the members see it.
        assertEquals("周五交周报", GroupRoutes.rowOf(app.server, li, gid).get("notice"));

        // the group's QR code
        AppRun.click(settings.findViewById(R.id.rel_group_qr_code));
        GroupCodeActivity code = AppRun.next(settings, GroupCodeActivity.class);
        // The code screen's image is stored on the stub server under qrcode/group-<id>.png;
        // waiting for that key shows it was made.
        AppRun.await(() -> app.server.files.get("qrcode/group-" + gid + ".png") != null);
        code.finish();

        // sticky and do-not-disturb
        AppRun.click(settings.findViewById(R.id.switch_top));
        // Each switch is checked on the group record before the next is clicked, so the two
        // requests don't overlap.
        AppRun.await(() -> number(group.get("is_sticky")) == 1);
        AppRun.click(settings.findViewById(R.id.switch_dnd));
        AppRun.await(() -> number(group.get("is_mute")) == 1);
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switch_dnd)).isChecked());
        // Do-not-disturb applies to me alone: li's row for the group keeps is_mute at 0.
        assertEquals(0, number(GroupRoutes.rowOf(app.server, li, gid).get("is_mute")));
    }

    /** A member who is not the owner: no management, the notice only to read; quitting leaves the group. */
    @Test
    public void aMemberIsNotOfferedManagementReadsTheNoticeAndQuitsTheGroup() {
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", li, Arrays.asList(me, wang));
        Object gid = group.get("id");
        // The notice is written straight into the server's group record before the app starts.
        GroupRoutes.group(app.server, gid).put("notice", "周五交周报");
        MainActivity0 main = app.start("13800000000", "secret123");
        GroupChatSettingActivity settings = settingsOf(openChat(main, "项目组", GroupChatDetailActivity.class), GroupChatSettingActivity.class);
        // Without waiting for the group's detail and then idling, GONE could be the row's state
        // before loading rather than the answer to it.
        AppRun.await(() -> app.requested("GET /api/chat/group/" + gid));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, settings.findViewById(R.id.rel_group_manage).getVisibility());

        AppRun.click(settings.findViewById(R.id.rel_group_notice));
        GroupNoticeActivity notice = AppRun.next(settings, GroupNoticeActivity.class);
        AppRun.await(() -> "周五交周报".equals(text(notice, R.id.et_content)));
        assertFalse(notice.findViewById(R.id.et_content).isEnabled());
        // A non-owner gets no toolbar items at all on the notice screen, so there is no save.
        assertEquals(0, ((Toolbar) notice.findViewById(R.id.t_bar)).getMenu().size());
        notice.finish();

        // bt_delete is the quit button; quitting is confirmed in a dialog, and the settings screen
        // closes.
        AppRun.click(settings.findViewById(R.id.bt_delete));
        confirm();
        AppRun.await(settings::isFinishing);
        assertFalse(((List<?>) GroupRoutes.group(app.server, gid).get("members")).contains(me.get("id")));
        assertNull(GroupRoutes.rowOf(app.server, me, gid));
        // li's row now counts 2 members: li and wang.
        assertEquals(2, number(GroupRoutes.rowOf(app.server, li, gid).get("member_count")));
    }

    // ---- C7 ----

    @Test
    public void theOwnerRemovesAMemberAndHandsTheGroupOver() throws Exception {
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", me, Arrays.asList(li, wang));
        Object gid = group.get("id");
        MainActivity0 main = app.start("13800000000", "secret123");
        GroupChatSettingActivity settings = settingsOf(openChat(main, "项目组", GroupChatDetailActivity.class), GroupChatSettingActivity.class);
        String info = settings.getString(R.string.group_chat_info);
        AppRun.await(() -> settings.findViewById(R.id.rel_group_manage).getVisibility() == View.VISIBLE);

        AppRun.click(settings.findViewById(R.id.rel_group_manage));
        GroupManageActivity manage = AppRun.next(settings, GroupManageActivity.class);
        AppRun.click(manage.findViewById(R.id.rel_delete_member));
        GroupMemberActivity members = AppRun.next(manage, GroupMemberActivity.class);
        RecyclerView list = members.findViewById(R.id.rv);
        // the others: I am not offered
        AppRun.await(() -> row(list, "王芳") != null && row(list, "李雷") != null);
        assertNull(row(list, "测试用户"));
        // The title still counts 3, me included, though my row is not offered.
        assertEquals("Group members（3）", text(members, R.id.tv_title));
        // nothing picked: nothing is sent
        menu(members, 0);
        // With nothing picked, confirming sends no removal request.
        assertFalse(app.requested("POST /api/chat/remove/member"));
        clickRow(list, "王芳");
        menu(members, 0);
        AppRun.await(members::isFinishing);
        // The member list keeps its order with wang taken out: owner first, then li.
        assertEquals(Arrays.asList(me.get("id"), li.get("id")), GroupRoutes.group(app.server, gid).get("members"));
        assertNull(GroupRoutes.rowOf(app.server, wang, gid));
        // the settings read the members again
        AppRun.await(() -> (info + "（2）").equals(text(settings, R.id.tv_title)));

        // The management screen is still open under the closed member screen, so the handover
        // starts from it.
        AppRun.click(manage.findViewById(R.id.rel_admin_transfer));
        AdminTransferActivity transfer = AppRun.next(manage, AdminTransferActivity.class);
        RecyclerView candidates = transfer.findViewById(R.id.rv);
        clickRow(candidates, "李雷");
        assertNull(row(candidates, "测试用户"));
        // Picking li opens a confirmation; the handover goes out only after OK.
        confirm();
        AppRun.await(transfer::isFinishing);
        // uid on the group record is its owner, now li.
        assertEquals(li.get("id"), GroupRoutes.group(app.server, gid).get("uid"));
        // no longer the owner: the management screen closes and its row goes
        assertTrue(manage.isFinishing());
        assertEquals(View.GONE, settings.findViewById(R.id.rel_group_manage).getVisibility());
    }

    // ---- C8 ----

    @Test
    public void addMembersFromTheContactsTheMembersAlreadyInTheGroupStayFixed() {
        // The group starts with only me and li.
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", me, Arrays.asList(li));
        Object gid = group.get("id");
        MainActivity0 main = app.start("13800000000", "secret123");
        GroupChatSettingActivity settings = settingsOf(openChat(main, "项目组", GroupChatDetailActivity.class), GroupChatSettingActivity.class);
        String info = settings.getString(R.string.group_chat_info);
        RecyclerView grid = settings.findViewById(R.id.rv);
        // the grid comes after the group's detail; its last cell adds members to this group
        AppRun.await(() -> grid.getAdapter().getItemCount() == 3);
        // Idles so the grid has laid out its children before the last child is taken.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(grid.getChildAt(grid.getChildCount() - 1));
        AddMemberActivity add = AppRun.next(settings, AddMemberActivity.class);
        RecyclerView contacts = add.findViewById(R.id.rv);
        AppRun.await(() -> row(contacts, "王芳") != null && row(contacts, "李雷") != null);
        // li is in the group already: picked and fixed; with no one new picked nothing is sent
        menu(add, 0);
        // li counts as picked already, but with no one new picked no request to the chat route is
        // sent and the please_select toast is shown.
        assertFalse(app.requested("POST /api/chat?"));
        assertEquals(add.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        clickRow(contacts, "王芳");
        menu(add, 0);
        AppRun.await(add::isFinishing);
        // wang is appended after the existing members.
        assertEquals(Arrays.asList(me.get("id"), li.get("id"), wang.get("id")), GroupRoutes.group(app.server, gid).get("members"));
        assertNotNull(GroupRoutes.rowOf(app.server, wang, gid));
        // the new member joins the grid, before the "add" cell
        AppRun.await(() -> (info + "（3）").equals(text(settings, R.id.tv_title)));
        // Four cells now: three members and the add cell.
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    // ---- C9 ----

    @Test
    public void aGroupIsBuiltFromContactsAndMyGroupsAreListedSearchedPagedAndOpened() throws Exception {
        MainActivity0 main = app.start("13800000000", "secret123");
        AppRun.click(((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(0));
        Fra0Fragment tab = fragment(main, Fra0Fragment.class);
        AppRun.click(tab.getView().findViewById(R.id.iv_add));
        // The menu is a PopupWindow held in the fragment's private popupWindow field; its content
        // is not in the fragment's view tree, so reflection reaches it.
        Field popup = Fra0Fragment.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        AppRun.click(((PopupWindow) popup.get(tab)).getContentView().findViewById(R.id.line_build_group));
        BuildOrganizationActivity build = AppRun.next(main, BuildOrganizationActivity.class);
        RecyclerView contacts = build.findViewById(R.id.rv);
        AppRun.await(() -> row(contacts, "王芳") != null);
        // no one picked: nothing is sent
        menu(build, 0);
        assertFalse(app.requested("POST /api/chat?"));
        clickRow(contacts, "李雷");
        clickRow(contacts, "王芳");
        menu(build, 0);
        AppRun.await(build::isFinishing);
        List<Map<String, Object>> mine = GroupRoutes.groupsOf(app.server, me);
        assertEquals(1, mine.size());
        assertEquals(me.get("id"), mine.get(0).get("uid"));
        assertEquals(Arrays.asList(me.get("id"), li.get("id"), wang.get("id")), mine.get(0).get("members"));

        // eleven more groups, and a one-to-one chat that is no group
        for (int i = 1; i <= 11; i++) ChatRoutes.group(app.server, "兴趣小组" + i, li, Arrays.asList(me));
        ChatRoutes.single(app.server, me, wang);
        // the workbench's "organisation": my groups, ten a page
        AppRun.click(((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(1));
        AppRun.click(fragment(main, Fra4Fragment.class).getView().findViewById(R.id.rel_organization));
        OrganizationActivity groups =
                AppRun.next(main, OrganizationActivity.class);
        RecyclerView list = groups.findViewById(R.id.irv);
        // Waits both for the adapter to fill and for the groups request with type=2 to have gone
        // out.
        AppRun.await(() -> list.getAdapter().getItemCount() >= 10 && app.requested("GET /api/chat?type=2"));
        // The first page holds 10 of the 12 groups.
        AppRun.await(() -> rows(list) == 10);
        // The private listHelper is fetched by reflection and loadMore called on it directly,
        // standing in for a scroll to the footer.
        Field loader = groups.getClass().getDeclaredField("listHelper");
        loader.setAccessible(true);
        ((PageListLoader<?>) loader.get(groups)).loadMore();
        // The second page adds the remaining 2, making 12.
        AppRun.await(() -> rows(list) == 12);
        // searched by name
        ((SearchView) groups.findViewById(R.id.sv_content)).setQuery("兴趣小组1", true);
        // Submitted search for "兴趣小组1" matches 兴趣小组1, 兴趣小组10 and 兴趣小组11: 3 rows.
        AppRun.await(() -> rows(list) == 3);
        // a group opens its chat
        clickRow(list, "兴趣小组11");
        // Only the class of the started chat screen is checked.
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupChatDetailActivity.class.getName(), chat.getComponent().getClassName());
    }

    /** The data rows an IRecyclerView holds (it adds the refresh header, a header and the load-more footer). */
    private static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getItemCount() - 3;
    }

    // ---- C10 ----

    @Test
    public void groupServicesAreAddedFromWhatTheServerOffersOpenedByKindAndDeleted() {
        Map<String, Object> group = ChatRoutes.group(app.server, "业主群", me, Arrays.asList(li));
        Object gid = group.get("id");
        // the administrator lets the group hold houses for sale and to let
        GroupRoutes.offerServices(app.server, gid, "house-second,house-rent");
        MainActivity0 main = app.start("13800000000", "secret123");
        GroupChatSettingActivity settings = settingsOf(openChat(main, "业主群", GroupChatDetailActivity.class), GroupChatSettingActivity.class);
        AppRun.await(() -> settings.findViewById(R.id.rel_group_service).getVisibility() == View.VISIBLE);
        AppRun.click(settings.findViewById(R.id.rel_group_service));
        GroupServiceActivity services = AppRun.next(settings, GroupServiceActivity.class);
        RecyclerView list = services.findViewById(R.id.irv);
        // The list's first request is awaited before adding, so each later appearance of a row
        // comes from a re-read.
        AppRun.await(() -> app.requested("GET /api/chat/service?"));

        // Each pass opens the add screen from toolbar item 0, picks one offered house and confirms
        // with the add screen's own item 0.
        for (String title : new String[]{"望京花园 两室一厅 出售", "中关村 一室一厅 出租"}) {
            menu(services, 0);
            AddGroupServiceActivity add = AppRun.next(services, AddGroupServiceActivity.class);
            RecyclerView offered = add.findViewById(R.id.irv);
            clickRow(offered, title);
            menu(add, 0);
            AppRun.await(add::isFinishing);
            // the list reads the group's services again
            AppRun.await(() -> row(list, title) != null);
        }
        List<Map<String, Object>> attached = GroupRoutes.servicesOf(app.server, gid);
        assertEquals(2, attached.size());
        assertEquals("house-second", attached.get(0).get("service_type"));
        // service_tid "501" is the sale house's id on the stub server; the same id ends the detail
        // page's link below.
        assertEquals("501", attached.get(0).get("service_tid"));
        // what is added is offered no more
        menu(services, 0);
        AddGroupServiceActivity add = AppRun.next(services, AddGroupServiceActivity.class);
        RecyclerView offered = add.findViewById(R.id.irv);
        // Once a house is attached, the add screen no longer offers it.
        AppRun.await(() -> rows(offered) == 2);
        assertNull(row(offered, "望京花园 两室一厅 出售"));
        add.finish();

        // a house for sale and one to let open their own detail screens
        AppRun.click(row(list, "望京花园 两室一厅 出售").findViewById(R.id.content));
        GroupServiceDetailActivity0 sale = AppRun.next(services, GroupServiceDetailActivity0.class);
        // The detail screen shows the house's own title, which differs from the list row's.
        AppRun.await(() -> "望京花园 两室一厅 南北通透".equals(text(sale, R.id.tv_name)));
        assertEquals("520.0万", text(sale, R.id.tv_price));
        assertEquals("望京花园", text(sale, R.id.tv_plot));
        AppRun.click(sale.findViewById(R.id.tv_more));
        Intent page = shadowOf(sale).getNextStartedActivity();
        // The "more" link starts a screen with the house's page under the stub server's h5 path in
        // its "content" extra.
        assertEquals(app.server.url() + "h5/house-second/501", page.getStringExtra("content"));
        sale.finish();
        AppRun.click(row(list, "中关村 一室一厅 出租").findViewById(R.id.content));
        GroupServiceDetailActivity1 rent = AppRun.next(services, GroupServiceDetailActivity1.class);
        // The rental house opens a different detail class, showing its rent per month.
        AppRun.await(() -> "4500.0元/月".equals(text(rent, R.id.tv_rental)));
        rent.finish();

        // deleted from the row's swipe menu
        AppRun.click(row(list, "望京花园 两室一厅 出售").findViewById(R.id.right_menu_0));
        AppRun.await(() -> row(list, "望京花园 两室一厅 出售") == null);
        assertEquals(1, GroupRoutes.servicesOf(app.server, gid).size());
    }

    // ---- D7 ----

    @Test
    public void aComplaintTakesAReasonRefusesAnEmptyTextAndSendsTheTextWithItsUploadedPictures() throws Exception {
        // The complaint is about my one-to-one chat with li; its id is the tid checked at the end.
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        MainActivity0 main = app.start("13800000000", "secret123");
        SingleChatSettingActivity settings = settingsOf(openChat(main, "李雷", SingleChatDetailActivity.class), SingleChatSettingActivity.class);
        AppRun.click(settings.findViewById(R.id.rel_complaint));
        Complaint0Activity reasons = AppRun.next(settings, Complaint0Activity.class);
        // Picking a reason opens the form and closes the reason list.
        clickRow(reasons.findViewById(R.id.rv), "Fraud or scam");
        Complaint1Activity form = AppRun.next(reasons, Complaint1Activity.class);
        assertTrue(reasons.isFinishing());

        // an empty text is refused here
        menu(form, 0);
        // The empty text is refused on the form itself: a toast and no request.
        assertEquals("Please enter some content", ShadowToast.getTextOfLatestToast());
        assertFalse(app.requested("POST /api/complaint"));

        ((TextView) form.findViewById(R.id.et_content)).setText("冒充熟人借钱");
        GridView pics = form.findViewById(R.id.gv_pic);
        // The grid cell's view is built fresh from the adapter (convertView null) and its photo
        // view clicked, which starts the picker for a result.
        AppRun.click(pics.getAdapter().getView(0, null, pics).findViewById(R.id.img_photo));
        File picture = File.createTempFile("proof", ".png");
        // A tiny temporary file starting with the PNG signature's first bytes, enough for the
        // upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", pick);
        // The picker's answer is fed back as the "result" list of file paths, as the form reads
        // it.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(picture.getAbsolutePath()))));
        menu(form, 0);
        AppRun.await(() -> !GroupRoutes.complaints(app.server).isEmpty());
        Map<String, Object> complaint = GroupRoutes.complaints(app.server).get(0);
        assertEquals("chat", complaint.get("type"));
        // The complaint's tid is the chat id, sent as text.
        assertEquals(String.valueOf(withLi.get("id")), complaint.get("tid"));
        assertEquals("Fraud or scam", complaint.get("reason"));
        assertEquals("冒充熟人借钱", complaint.get("content"));
        String url = (String) complaint.get("pics");
        // The uploaded picture's link is the stub server's cdn path, and the rest of the link is a
        // key in its stored files.
        assertTrue(url, url.startsWith(app.server.url() + "cdn/"));
        assertTrue(app.server.files.containsKey(url.substring((app.server.url() + "cdn/").length())));
        // The form closes only after sending, and the "Sent" toast follows.
        AppRun.await(form::isFinishing);
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
    }

    // ---- template1 ----

    /** Template1 (the user's school has its skin): the group settings behind template1's own chat screen. */
    @Test
    public void template1GroupSettingsRenameTheGroupAndSwitchItSticky() {
        // Places me in a school on the stub server before starting, so start1 yields template1's
        // MainActivity1.
        ShellRoutes.placeInSchool(app.server, me, 2);
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", me, Arrays.asList(li));
        Object gid = group.get("id");
        MainActivity1 main = app.start1("13800000000", "secret123");
        // Template1's classes are fully qualified because their simple names clash with the
        // template0 ones imported above.
        RecyclerView rv = fragment(main, com.galvanex.zy.ui.template1.chat.Fra0Fragment.class).getView().findViewById(R.id.rv);
        AppRun.await(() -> row(rv, "项目组") != null);
        AppRun.click(row(rv, "项目组").findViewById(R.id.content));
        com.galvanex.zy.ui.template1.chat.GroupChatSettingActivity settings = settingsOf(
                AppRun.next(main, com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.class),
                com.galvanex.zy.ui.template1.chat.GroupChatSettingActivity.class);
        String info = settings.getString(R.string.group_chat_info);
        // 2 members here: me and li.
        AppRun.await(() -> (info + "（2）").equals(text(settings, R.id.tv_title)));
        assertEquals("项目组", text(settings, R.id.tv_group_name));
        AppRun.await(() -> settings.findViewById(R.id.rel_group_manage).getVisibility() == View.VISIBLE);

        AppRun.click(settings.findViewById(R.id.line_group_name));
        GroupNameActivity name = AppRun.next(settings, GroupNameActivity.class);
        ((TextView) name.findViewById(R.id.et_content)).setText("");
        // an empty name is refused here
        menu(name, 0);
        // An empty name is refused on the screen: no PUT to the chat route is sent.
        assertFalse(app.requested("PUT /api/chat/"));
        ((TextView) name.findViewById(R.id.et_content)).setText("新项目组");
        menu(name, 0);
        AppRun.await(name::isFinishing);
        assertEquals("新项目组", GroupRoutes.rowOf(app.server, li, gid).get("name"));
        assertEquals("新项目组", text(settings, R.id.tv_group_name));

        AppRun.click(settings.findViewById(R.id.switch_top));
        AppRun.await(() -> number(group.get("is_sticky")) == 1);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void onlyTheOwnerChangesTheGroupAndServicesAndComplaintsAreChecked() throws Exception {
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", me, Arrays.asList(li));
        // The id as text, since it goes into paths and form bodies.
        String gid = String.valueOf(group.get("id"));
        GroupRoutes.offerServices(app.server, gid, "house-rent");
        // Tokens are fetched for each user directly, without starting any screen.
        String mine = app.token("13800000000", "secret123");
        String his = app.token("13800000001", "secret123");
        String hers = app.token("13800000002", "secret123");
        // the group is its members' only; changed by its owner only, handed to a member only
        assertEquals("404", call(hers, "GET", "api/chat/group/" + gid, null));
        // li is a member but not the owner, so editing is refused: 403.
        assertEquals("403", call(his, "PUT", "api/chat/group/" + gid, "notice=x"));
        // Handing the group to wang, who is not a member, is refused: 422.
        assertEquals("422", call(mine, "PUT", "api/chat/group/" + gid, "uid=" + wang.get("id")));
        // members are removed by the owner, who can't remove himself
        assertEquals("403", call(his, "POST", "api/chat/remove/member", "group_id=" + gid + "&chat_id=" + me.get("id")));
        assertEquals("422", call(mine, "POST", "api/chat/remove/member", "group_id=" + gid + "&chat_id=" + me.get("id")));
        assertEquals("422", call(mine, "POST", "api/chat/remove/member", "group_id=" + gid + "&chat_id=" + wang.get("id")));
        // services: only the kinds the group may hold, each once; taken away by who added it or the owner
        assertEquals("422", call(his, "POST", "api/chat/service", "chat_id=" + gid + "&service_type=house-second&service_tid=501"));
        assertEquals("200", call(his, "POST", "api/chat/service", "chat_id=" + gid + "&service_type=house-rent&service_tid=601"));
        // The same house again is refused even for the owner; another house of the same kind, 602,
        // is accepted.
        assertEquals("422", call(mine, "POST", "api/chat/service", "chat_id=" + gid + "&service_type=house-rent&service_tid=601"));
        assertEquals("200", call(mine, "POST", "api/chat/service", "chat_id=" + gid + "&service_type=house-rent&service_tid=602"));
        List<Map<String, Object>> services = GroupRoutes.servicesOf(app.server, gid);
        // li is refused deleting the entry at index 1, while the owner deletes the one at index 0,
        // leaving one.
        assertEquals("403", call(his, "DELETE", "api/chat/service/" + services.get(1).get("id"), null));
        assertEquals("200", call(mine, "DELETE", "api/chat/service/" + services.get(0).get("id"), null));
        assertEquals(1, GroupRoutes.servicesOf(app.server, gid).size());
        // a complaint needs its text; nine pictures at most
        String about = "type=group&tid=" + gid + "&reason=Other";
        // In form encoding "+" is a space, so a text of only a space is refused.
        assertEquals("422", call(his, "POST", "api/complaint", about + "&content=+"));
        // Pictures are split on "|": ten are one over the limit of nine and refused; two pass.
        assertEquals("422", call(his, "POST", "api/complaint", about + "&content=spam&pics=a|b|c|d|e|f|g|h|i|j"));
        assertEquals("200", call(his, "POST", "api/complaint", about + "&content=spam&pics=a|b"));
        // Only the accepted complaint is stored.
        assertEquals(1, GroupRoutes.complaints(app.server).size());
    }

    /** A request of the user with the token, as the app makes it: the envelope's code. */
    private String call(String token, String method, String path, String form) {
        // The reply body is parsed as JSON and its "code" read as text, so a numeric 403 compares
        // as "403".
        return new Gson().fromJson(app.http(method, path, form, token), JsonObject.class).get("code").getAsString();
    }
}
