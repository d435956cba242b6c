/*
 * Runs the chat features end to end under Robolectric. Each test seeds users, conversations and
 * messages in the in-process server through ChatRoutes, CardRoutes and ShellRoutes, logs in
 * through AppRun, then acts on the real screens and checks both the views and the server's
 * records. A set of helpers carries the flow. chatTab opens the first tab and waits for its list,
 * and row and clickRow lay out a RecyclerView before reading or clicking its children. shown and
 * contents read a chat screen's message list by reflection, and menu drives the long-press dialog.
 * setUp creates the three users every test relies on, and tearDown destroys each service started
 * through runService before stopping the app.
 */
package com.galvanex.zy.ui.template0.fra0;

import static com.galvanex.zy.AppRun.fragment;
import static com.galvanex.zy.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.app.AppApplication;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.greendao.MessageItemDao;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.SingleChatSettingActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.CardRoutes;
import stubserver.ChatRoutes;
import stubserver.ShellRoutes;

/**
 * The chat jobs from the program's start against the backend replacement and its push
 * channel: the conversation list, one-to-one and group chat, message actions, live messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Recreated in setUp for every test, so each test gets its own server holding only what it
     * seeds.
     */
    private AppRun app;
    /**
     * The server's records for the logged-in user and the two other parties; tests pass these maps
     * back to the routes and read their "id" and "code" keys.
     */
    private Map<String, Object> me;
    private Map<String, Object> li;
    private Map<String, Object> wang;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Granted before any activity starts; RECORD_AUDIO is granted separately, only in the
        // voice test and just before it records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // All three share country code 86 and the password "secret123"; the tests log in by these
        // phone numbers, and the last argument is the display name the screens show.
        me = app.server.addUser("86", "13800000000", "secret123", "测试用户");
        li = app.server.addUser("86", "13800000001", "secret123", "李雷");
        wang = app.server.addUser("86", "13800000002", "secret123", "王芳");
    }

    /** The services this test ran; stopped with the app. */
    private final List<org.robolectric.android.controller.ServiceController<?>> services = new ArrayList<>();

    @After
    public void tearDown() {
        // Every service built through runService is destroyed before app.stop(), in the order it
        // was started.
        for (org.robolectric.android.controller.ServiceController<?> service : services) service.destroy();
        app.stop();
    }

    /** The program's start and the chat tab, its list loaded and the push channel subscribed. */
    private Fra0Fragment chatTab(MainActivity0 main, int rows) {
        // Tab 0 is the chat tab; clicking it makes MainActivity0 show its Fra0Fragment, which
        // fragment() then looks up.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        AppRun.click(tabs.getChildAt(0));
        Fra0Fragment tab = fragment(main, Fra0Fragment.class);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // the list loads when the push channel connects and when the tab is first shown
        AppRun.await(() -> app.requests("GET /api/chat?") >= 2);
        // rows must equal the number of conversations seeded for this user; for example, one group
        // plus one single chat means 2.
        AppRun.await(() -> rv.getAdapter().getItemCount() == rows);
        // Even after the count matches, the second load may still be writing to the database and
        // redrawing, so the queues are drained once more.
        settle();
        return tab;
    }

    /** Lets the answers under way arrive (the list is stored on a worker thread, then shown). */
    private static void settle() {
        // Eight rounds of idling the main looper and sleeping 50 ms give about 400 ms of wall
        // time. Idling runs work posted to the main thread, and each sleep lets worker threads
        // post more for the next round.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The row views of a list, laid out. */
    private static View row(RecyclerView rv, int position) {
        // A RecyclerView under Robolectric binds no holders until it is measured and laid out; an
        // exact 1080x1920 pass binds the rows that fit on that screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // position must be one of the rows that fit in the 1920-pixel height, or there is no
        // holder whose itemView can be returned.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row of a list that shows the text. */
    private static void clickRow(RecyclerView rv, String text) {
        // Called only for its layout side effect, so that getChildAt below covers every row that
        // fits on screen.
        row(rv, 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // The first laid-out row whose text contains the string wins; matching is by contains,
            // so "李" would match the row for 李雷.
            if (shows(child, text)) {
                // a conversation row opens from its content (the rest is its swipe menu)
                AppRun.click(child.findViewById(R.id.content) != null ? child.findViewById(R.id.content) : child);
                return;
            }
        }
        // Reached only when no laid-out row contains the text, including rows below the 1920-pixel
        // area.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Walks depth-first. A TextView matches when its text contains the string, and a ViewGroup
     * matches when any descendant does. Other views never match, and visibility is not checked, so
     * hidden text counts too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The messages a chat screen shows (its ChatPanel's list). */
    private static List<MessageItem> shown(Activity chat) {
        try {
            // getDeclaredField looks only at the activity's own class, not its superclasses, so
            // each chat screen passed in must itself declare chatPanel.
            java.lang.reflect.Field panel = chat.getClass().getDeclaredField("chatPanel");
            panel.setAccessible(true);
            return ((com.galvanex.zy.chat.conversation.ChatPanel) panel.get(chat)).getAdapter().getAll();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> contents(Activity chat) {
        List<String> result = new ArrayList<>();
        // Text messages (type "1") add their content, and every other type becomes its code in
        // brackets; a received voice message of type "4" reads as "[4]".
        for (MessageItem m : shown(chat)) result.add(m.getType().equals("1") ? m.getContent() : "[" + m.getType() + "]");
        return result;
    }

    /** The service the app started last of the given class, run as the system would run it. */
    private <T extends android.app.Service> T runService(Class<T> cls) {
        // Robolectric only records started services, so this drains the recorded start intents
        // until one names cls. Intents for other services taken off the queue before it are
        // dropped. The matching service is built from that intent and given onCreate and
        // onStartCommand with flags 0 and startId 1.
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (cls.getName().equals(intent.getComponent().getClassName())) {
                org.robolectric.android.controller.ServiceController<T> service = Robolectric.buildService(cls, intent).create().startCommand(0, 1);
                // Kept so tearDown can destroy it when the test ends.
                services.add(service);
                return service.get();
            }
        }
        // Thrown when the queue runs out with no start intent for cls.
        throw new AssertionError("the app did not start " + cls.getSimpleName());
    }

    private boolean subscribed(Object code) {
        // The app subscribes the push socket by each conversation's "code", so membership of that
        // set shows the app is listening to that conversation.
        return ChatRoutes.socket(app.server).channels().contains(code);
    }

    @Test
    public void theChatTabListsTheConversationsStickyFirstThenNewestWithUnreadCountsAndDeletesOne() {
        // The order of these calls sets recency: li's two messages come first, then the group,
        // then wang's message. Among the non-sticky rows, that makes wang's chat newer than li's.
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        ChatRoutes.send(app.server, li, withLi.get("id"), "你好");
        ChatRoutes.send(app.server, li, withLi.get("id"), "在吗");
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", wang, Arrays.asList(me, li));
        Map<String, Object> withWang = ChatRoutes.single(app.server, me, wang);
        ChatRoutes.send(app.server, wang, withWang.get("id"), "明天见");
        // the group is sticky for me
        ChatRoutes.group(app.server, "x", me, new ArrayList<>()).put("state", 0);
        // join returns my membership record in the group, and is_sticky 1 on it is what lifts the
        // group to the top.
        ChatRoutes.join(app.server, group, me).put("is_sticky", 1);

        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 3);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // The sticky group is first even though wang's message was sent after it.
        assertEquals("项目组", text(row(rv, 0), R.id.tv_title));
        assertEquals("王芳", text(row(rv, 1), R.id.tv_title));
        assertEquals("明天见", text(row(rv, 1), R.id.tv_content));
        assertEquals("李雷", text(row(rv, 2), R.id.tv_title));
        assertEquals("在吗", text(row(rv, 2), R.id.tv_content));
        assertEquals("2", text(row(rv, 2), R.id.tv_dot));
        // kept in the local database
        assertEquals(3, AppApplication.getDaoSession().getConversationItemDao().loadAll().size());
        // the tab's badge counts the unread messages
        AppRun.await(() -> "3".equals(((CommonTabLayout) main.findViewById(R.id.tab_layout)).getMsgView(0).getText().toString()));
        // the push channel listens to each conversation
        AppRun.await(() -> subscribed(withLi.get("code")) && subscribed(group.get("code")));

        // search
        tab.svContent.setQuery("李", true);
        // setQuery with submit set to true is what opens the search screen.
        SearchConversationActivity search = AppRun.next(main, SearchConversationActivity.class);
        IRecyclerView found = search.findViewById(R.id.irv);
        row(found, 0);
        // by name and by member: the chat with 李雷 and the group he is in, not the chat with 王芳
        assertTrue(shows(found, "李雷") && shows(found, "项目组"));
        assertFalse(shows(found, "王芳"));

        // delete from the swipe menu
        AppRun.click(row(rv, 1).findViewById(R.id.right_menu_0));
        AppRun.await(() -> rv.getAdapter().getItemCount() == 2);
        // The server keeps the conversation's record and sets its state to 0.
        assertEquals("0", String.valueOf(withWang.get("state")));
    }

    @Test
    public void aOneToOneChatShowsItsHistorySendsTextAndAPictureAndTheOtherSideGetsThem() throws Exception {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 1);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // The test waits for the subscription before li sends, so the push goes out while the app
        // is listening and the row can update live.
        AppRun.await(() -> subscribed(withLi.get("code")));
        // a message that arrives while the app runs is kept: it is the chat's history
        ChatRoutes.send(app.server, li, withLi.get("id"), "你好");
        AppRun.await(() -> "你好".equals(text(row(rv, 0), R.id.tv_content)));

        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        assertEquals("李雷", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // The chat screen shows the pushed message, though li sent it only after the app had
        // started.
        AppRun.await(() -> contents(chat).equals(Arrays.asList("你好")));

        // text with an emoji
        ((TextView) chat.findViewById(R.id.et_content)).setText("晚上好😀");
        AppRun.click(chat.findViewById(R.id.tv_send));
        AppRun.await(() -> contents(chat).equals(Arrays.asList("你好", "晚上好😀")));
        // Index 1, because li's "你好" is message 0 in this conversation.
        Map<String, Object> sent = ChatRoutes.messages(app.server, withLi.get("id")).get(1);
        assertEquals("晚上好😀", sent.get("content"));
        // The sender is checked as text against my record's id.
        assertEquals(me.get("id"), String.valueOf(sent.get("uid")));
        // The input box is emptied once the message is sent.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_content)).getText().toString());
        assertEquals(1, AppApplication.getDaoSession().getMessageItemDao().queryBuilder()
                .where(MessageItemDao.Properties.Content.eq("晚上好😀")).count());
        // the other side has it unread in its list
        assertEquals("1", String.valueOf(ChatRoutes.single(app.server, li, me).get("unread_count")));

        // a picture from the "+" panel: uploaded, then sent as the message's pics
        java.io.File picture = new java.io.File(chat.getCacheDir(), "photo.png");
        // An 8x8 PNG written to the cache dir gives the upload a real image file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // the toggle has no click listener of its own (it switches the panel when checked)
        chat.findViewById(R.id.tbt_add).performClick();
        AppRun.click(chat.findViewById(R.id.line_photo));
        // line_photo starts a picker for a result; the test answers it directly, passing the path
        // in the "result" string-list extra.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(picture.getPath()))));
        // Three messages now: li's text, my text, then the picture.
        AppRun.await(() -> ChatRoutes.messages(app.server, withLi.get("id")).size() == 3);
        Map<String, Object> pictureMessage = ChatRoutes.messages(app.server, withLi.get("id")).get(2);
        assertEquals("2", pictureMessage.get("type"));
        String pics = String.valueOf(pictureMessage.get("pics"));
        // The pics address must lie under the server's cdn/ path, and the rest of it is the key
        // into server.files, which shows the upload landed first.
        assertTrue(pics, pics.startsWith(app.server.url() + "cdn/"));
        assertTrue(app.server.files.containsKey(pics.substring((app.server.url() + "cdn/").length())));
        AppRun.await(() -> contents(chat).size() == 3);

        // a file from the "+" panel: uploaded, then sent with its name and size
        java.io.File file = new java.io.File(chat.getCacheDir(), "notes.txt");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write("会议记录".getBytes("UTF-8"));
        }
        AppRun.click(chat.findViewById(R.id.line_file));
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        AppRun.await(() -> ChatRoutes.messages(app.server, withLi.get("id")).size() == 4);
        Map<String, Object> fileMessage = ChatRoutes.messages(app.server, withLi.get("id")).get(3);
        assertEquals("3", fileMessage.get("type"));
        assertEquals("notes.txt", fileMessage.get("file_name"));
        assertFalse(String.valueOf(fileMessage.get("file_size")).isEmpty());
        String fileUrl = String.valueOf(fileMessage.get("file_url"));
        assertTrue(fileUrl, fileUrl.startsWith(app.server.url() + "cdn/"));
        // The stored bytes, decoded as UTF-8, must equal what was written, so the upload kept the
        // content unchanged.
        assertEquals("会议记录", new String(app.server.files.get(fileUrl.substring((app.server.url() + "cdn/").length())), "UTF-8"));
        AppRun.await(() -> contents(chat).size() == 4);

        // a voice message: hold to talk for two seconds (the recording stands in for the microphone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // tbt_record switches the input to the hold-to-talk button; idling lets the switch apply
        // before its visibility is checked.
        chat.findViewById(R.id.tbt_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hold = chat.findViewById(R.id.bt_record);
        assertEquals(View.VISIBLE, hold.getVisibility());
        // ACTION_DOWN at event time 0 starts a recording, whose target path the button keeps in
        // its mFilePath field.
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        java.lang.reflect.Field recording = hold.getClass().getDeclaredField("mFilePath");
        recording.setAccessible(true);
        // Sixty-four zero bytes are written at that path so a file exists to upload, as
        // Robolectric records no sound.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream((String) recording.get(hold))) {
            out.write(new byte[64]);
        }
        // Advancing the system clock by two seconds between down and up is what yields a duration
        // of 2.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // ACTION_UP at event time 2000 ends the hold and triggers the upload and send.
        hold.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.await(() -> ChatRoutes.messages(app.server, withLi.get("id")).size() == 5);
        Map<String, Object> voice = ChatRoutes.messages(app.server, withLi.get("id")).get(4);
        assertEquals("4", voice.get("type"));
        // The duration is stored as the integer 2, in seconds.
        assertEquals(2, voice.get("duration"));
        assertTrue(String.valueOf(voice.get("file_url")).startsWith(app.server.url() + "cdn/"));
        AppRun.await(() -> contents(chat).size() == 5);
    }

    @Test
    public void blankTextIsNotSentAndTheServerRefusesEmptyMessagesAndStrangers() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 1);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        ((TextView) chat.findViewById(R.id.et_content)).setText("   ");
        AppRun.click(chat.findViewById(R.id.tv_send));
        // Idling flushes any send the click might have posted before the request log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No request went out, so the blank text was stopped on the device before any network
        // call.
        assertFalse(app.requested("POST /api/chat/message"));

        // ChatRoutes.send throws IllegalStateException carrying the server's refusal text; here a
        // single space from a member is refused as empty content.
        assertRefused("消息内容不能为空", () -> ChatRoutes.send(app.server, li, withLi.get("id"), " "));
        // wang is not a member of the chat between me and li, so the server refuses as if the
        // conversation did not exist.
        assertRefused("会话不存在", () -> ChatRoutes.send(app.server, wang, withLi.get("id"), "你好"));
        // Neither refused call stored a message.
        assertTrue(ChatRoutes.messages(app.server, withLi.get("id")).isEmpty());
    }

    /**
     * Passes only if call throws IllegalStateException with exactly this message. Any other
     * exception type propagates out, and a call that returns normally fails with "not refused".
     */
    private static void assertRefused(String message, Runnable call) {
        try {
            call.run();
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
            return;
        }
        throw new AssertionError("not refused");
    }

    @Test
    public void aMutedConversationCountsItsMessageButNeitherNotifiesNorBadges() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        // The mute flag is set on the conversation's record before login, so the app reads it with
        // the first list.
        withLi.put("is_mute", 1);
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 1);
        // Run after chatTab, by which point the app has asked for the service; runService fails if
        // it never did.
        runService(com.galvanex.zy.service.NotificationAndBadgeService.class);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        AppRun.await(() -> subscribed(withLi.get("code")));
        ChatRoutes.send(app.server, li, withLi.get("id"), "晚点到");
        AppRun.await(() -> "晚点到".equals(text(row(rv, 0), R.id.tv_content)));
        ConversationItem stored = AppApplication.getDaoSession().getConversationItemDao().loadAll().get(0);
        // The muted chat still counts the message as unread in the stored row.
        assertEquals(1, stored.getUnread_count());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing was posted to the notification manager.
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(0, com.galvanex.zy.helper.UnreadBadgeManager.getUnreadCount());
        // The chat tab's badge view is hidden even though one message is unread.
        assertEquals(View.GONE, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getMsgView(0).getVisibility());
    }

    @Test
    public void template1sChatTabListsTheConversationsAndItsChatScreenSendsAndReceives() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        ChatRoutes.send(app.server, li, withLi.get("id"), "你好");
        // The user is placed in a school before start1, which logs in and opens MainActivity1.
        ShellRoutes.placeInSchool(app.server, me, 2);
        com.galvanex.zy.ui.other.MainActivity1 main = app.start1("13800000000", "secret123");
        com.galvanex.zy.ui.template1.chat.Fra0Fragment tab = null;
        // Scans the fragment manager for template1's chat fragment, keeping the last match; if
        // none exists, tab stays null and the next step cannot read its view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.galvanex.zy.ui.template1.chat.Fra0Fragment) tab = (com.galvanex.zy.ui.template1.chat.Fra0Fragment) f;
        }
        // the list loads when the push channel connects
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        // Here the test waits only for the row count, not for the two list requests that chatTab
        // waits for.
        AppRun.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("李雷", text(row(rv, 0), R.id.tv_title));
        assertEquals("你好", text(row(rv, 0), R.id.tv_content));
        AppRun.await(() -> subscribed(withLi.get("code")));

        // the row opens template1's chat screen
        clickRow(rv, "李雷");
        com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity chat = AppRun.next(main, com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.class);
        AppRun.await(() -> contents(chat).equals(Arrays.asList("你好")));
        ((TextView) chat.findViewById(R.id.et_content)).setText("收到");
        AppRun.click(chat.findViewById(R.id.tv_send));
        AppRun.await(() -> contents(chat).equals(Arrays.asList("你好", "收到")));
        assertEquals("收到", ChatRoutes.messages(app.server, withLi.get("id")).get(1).get("content"));
        ChatRoutes.send(app.server, li, withLi.get("id"), "好的");
        // li's reply arrives by push and is appended after my message, while the screen stays
        // open.
        AppRun.await(() -> contents(chat).equals(Arrays.asList("你好", "收到", "好的")));
    }

    @Test
    public void aGroupChatShowsItsTitleAndMentionsAMemberPickedFromTheMembers() {
        Map<String, Object> group = ChatRoutes.group(app.server, "项目组", me, Arrays.asList(li, wang));
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 1);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity chat =
                AppRun.next(main, com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity.class);
        assertEquals("项目组", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        // typing "@" opens the member picker, which leaves me out
        TextView input = chat.findViewById(R.id.et_content);
        // Appending "@" to the input is what triggers the picker.
        input.append("@");
        com.galvanex.zy.ui.template0.fra0.chatDetail.SelectAtMemberActivity picker =
                AppRun.next(chat, com.galvanex.zy.ui.template0.fra0.chatDetail.SelectAtMemberActivity.class);
        RecyclerView members = picker.findViewById(R.id.rv);
        // At least two rows (li and wang), and my own name must not be among them.
        AppRun.await(() -> members.getAdapter().getItemCount() >= 2);
        assertFalse(shows(members, "测试用户"));
        clickRow(members, "李雷");
        // Picking a member puts "@李雷 " into the input, with a trailing space before the rest of
        // the text.
        AppRun.await(() -> input.getText().toString().equals("@李雷 "));
        input.append("开会");
        AppRun.click(chat.findViewById(R.id.tv_send));
        AppRun.await(() -> ChatRoutes.messages(app.server, group.get("id")).size() == 1);
        Map<String, Object> sent = ChatRoutes.messages(app.server, group.get("id")).get(0);
        assertEquals("@李雷 开会", sent.get("content"));
        // at_tcid carries the picked member's id alongside the text.
        assertEquals(li.get("id"), sent.get("at_tcid"));
        // The message is filed under the group; both sides are compared as text.
        assertEquals(String.valueOf(group.get("id")), String.valueOf(sent.get("group_id")));
        AppRun.await(() -> contents(chat).equals(Arrays.asList("@李雷 开会")));
        // each member but me has it unread
        assertEquals("1", String.valueOf(ChatRoutes.join(app.server, group, wang).get("unread_count")));
        assertEquals("0", String.valueOf(ChatRoutes.join(app.server, group, me).get("unread_count")));
    }

    @Test
    public void aChatTheOtherStartedBeforeMyAppRanShowsEveryMessageTheServerHoldsAndItsSettingsOpenTheirCard() {
        CardRoutes.befriend(app.server, me, li);
        // li starts the chat from his card of me and writes twelve messages, none with a uuid
        app.post("api/chat", "type=1&card_id=" + CardRoutes.cardOf(app.server, li, me).get("id"), app.token("13800000001", "secret123"));
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            all.add("消息" + i);
            // Twelve messages are sent, 消息1 to 消息12, in this order, which is also the order of
            // all.
            ChatRoutes.send(app.server, li, withLi.get("id"), "消息" + i);
        }
        MainActivity0 main = app.start("13800000000", "secret123");
        RecyclerView rv = chatTab(main, 1).getView().findViewById(R.id.rv);
        // All twelve are unread when my list first loads.
        assertEquals("12", text(row(rv, 0), R.id.tv_dot));
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        // read from the server and kept, one row each: the newest ten shown
        AppRun.await(() -> contents(chat).equals(all.subList(2, 12)));
        assertTrue(app.requested("GET /api/chat/message?"));
        // All twelve are stored locally even though only ten are shown; the chat id is compared as
        // an int.
        assertEquals(12, AppApplication.getDaoSession().getMessageItemDao().queryBuilder()
                .where(MessageItemDao.Properties.Chat_id.eq(((Number) withLi.get("id")).intValue())).count());
        // the older ones by dragging the list down to its top and letting go
        IRecyclerView messages = chat.findViewById(R.id.irv);
        long t = android.os.SystemClock.uptimeMillis();
        // A pull-down: press at y=100, move twice to y=5000 at half-second steps, then release
        // there, dragging far past the list's top.
        messages.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        messages.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_MOVE, 100, 5000, 0));
        messages.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 100, 5000, 0));
        messages.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1500, android.view.MotionEvent.ACTION_UP, 100, 5000, 0));
        // After the pull, the full twelve show, oldest first.
        AppRun.await(() -> contents(chat).equals(all));

        // the settings' avatar opens my card of li
        Toolbar bar = chat.findViewById(R.id.t_bar);
        // The toolbar's first menu item opens the chat's settings.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        SingleChatSettingActivity settings = AppRun.next(chat, SingleChatSettingActivity.class);
        AppRun.await(() -> "李雷".equals(text(settings, R.id.tv_name)));
        AppRun.click(settings.findViewById(R.id.iv_avatar));
        Intent card = shadowOf(settings).getNextStartedActivity();
        assertEquals(CardDetailActivity1.class.getName(), card.getComponent().getClassName());
        // The card id is passed as the int extra "id" (0 when missing) and compared as text with
        // my card of li on the server.
        assertEquals(CardRoutes.cardOf(app.server, me, li).get("id"), String.valueOf(card.getIntExtra("id", 0)));
    }

    @Test
    public void aChatOpenedFromACardThatTheListDoesNotHoldShowsWhatISendAndTheReplies() {
        CardRoutes.befriend(app.server, me, li);
        ShellRoutes.placeInSchool(app.server, me, 2);
        com.galvanex.zy.ui.other.MainActivity1 main = app.start1("13800000000", "secret123");
        // Tab 1 of MainActivity1 shows the card list that holds li's card.
        AppRun.click(((CommonTabLayout) main.findViewById(R.id.tab_layout)).getChildAt(1));
        // This uses AppRun.clickRow, not this class's own helper.
        AppRun.clickRow(com.galvanex.zy.ui.template1.fra1.Fra1Fragment.getInstance().getView().findViewById(R.id.rv), "李雷");
        CardDetailActivity1 card = AppRun.next(main, CardDetailActivity1.class);
        AppRun.click(card.findViewById(R.id.bt_message_contact));
        // The chat screen starts only after the card screen's own work finishes, so the test waits
        // for the start intent.
        AppRun.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity chat = AppRun.next(card, com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.class);
        // the chat listens to its own channel
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        AppRun.await(() -> subscribed(withLi.get("code")));

        ((TextView) chat.findViewById(R.id.et_content)).setText("好久不见");
        AppRun.click(chat.findViewById(R.id.tv_send));
        AppRun.await(() -> contents(chat).equals(Arrays.asList("好久不见")));
        ChatRoutes.send(app.server, li, withLi.get("id"), "是啊");
        AppRun.await(() -> contents(chat).equals(Arrays.asList("好久不见", "是啊")));
    }

    @Test
    public void aReceivedVoiceMessageTappedIsDownloadedAndPlaysUntilTheChatIsLeft() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        // Sixty-four bytes are stored under "voice/hello.amr", the key that the cdn address posted
        // below points to.
        app.server.files.put("voice/hello.amr", new byte[64]);
        // Posted as li before my app starts: a type 4 message of 3 seconds whose file_url points
        // at those bytes.
        app.post("api/chat/message", "type=4&duration=3&file_name=hello.amr&file_url=" + app.server.url() + "cdn/voice/hello.amr&chat_id="
                + withLi.get("id"), app.token("13800000001", "secret123"));
        MainActivity0 main = app.start("13800000000", "secret123");
        RecyclerView rv = chatTab(main, 1).getView().findViewById(R.id.rv);
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        AppRun.await(() -> contents(chat).equals(Arrays.asList("[4]")));
        // The path where the downloaded file is expected, under the app's external files dir and
        // the message record folder.
        java.io.File played = new java.io.File(chat.getExternalFilesDir(null),
                com.ma32767.common.media.MediaConstants.FilePath.MESSAGE_RECORD_DIR + "/hello.amr");
        // Robolectric's MediaPlayer needs media info registered for a data source before it will
        // prepare it; this registers 3000 ms for the expected path.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(played.getAbsolutePath()),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));

        IRecyclerView messages = chat.findViewById(R.id.irv);
        // The row holding the voice view is bound asynchronously, so the test waits for it before
        // clicking.
        AppRun.await(() -> messages.findViewById(R.id.voice_view) != null);
        AppRun.click(messages.findViewById(R.id.voice_view).findViewById(R.id.rel_bg));
        // downloaded from the message's address, then played; its row shows it playing
        AppRun.await(() -> played.exists() && shown(chat).get(0).isPlaying());
        // playingIndex is static; 0 is the first message row.
        assertEquals(0, com.galvanex.zy.views.VoiceView.playingIndex);
        // leaving the chat stops it
        AppRun.clearTask();
        // Leaving the chat clears the row's playing flag and resets playingIndex to -1.
        assertFalse(shown(chat).get(0).isPlaying());
        assertEquals(-1, com.galvanex.zy.views.VoiceView.playingIndex);
    }

    @Test
    public void aLongPressedMessageIsCopiedFavouritedForwardedAndDeleted() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        Map<String, Object> withWang = ChatRoutes.single(app.server, me, wang);
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 2);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        AppRun.await(() -> subscribed(withLi.get("code")));
        // The returned record is kept so its id can be used later to check the local delete.
        Map<String, Object> hello = ChatRoutes.send(app.server, li, withLi.get("id"), "明天开会");
        AppRun.await(() -> "明天开会".equals(text(row(rv, 0), R.id.tv_content)));
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        IRecyclerView messages = chat.findViewById(R.id.irv);
        AppRun.await(() -> contents(chat).size() == 1);

        // copy
        menu(messages, 0);
        assertEquals("明天开会", ((android.content.ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // favourite
        menu(messages, 2);
        // Only the request is checked, not what the server stored.
        AppRun.await(() -> app.requested("POST /api/favorite"));
        // forward: TranspondService opens the conversation picker, the pick sends it there
        menu(messages, 1);
        // Forwarding starts TranspondService, which runs only once runService drives it.
        runService(com.galvanex.zy.service.TranspondService.class);
        com.galvanex.zy.ui.template0.fra0.chatDetail.SelectConversationActivity select = AppRun.next(chat,
                com.galvanex.zy.ui.template0.fra0.chatDetail.SelectConversationActivity.class);
        clickRow(select.findViewById(R.id.irv), "王芳");
        AppRun.await(() -> ChatRoutes.messages(app.server, withWang.get("id")).size() == 1);
        assertEquals("明天开会", ChatRoutes.messages(app.server, withWang.get("id")).get(0).get("content"));
        // The forwarded copy in wang's chat is sent under my id, not li's.
        assertEquals(me.get("id"), String.valueOf(ChatRoutes.messages(app.server, withWang.get("id")).get(0).get("uid")));
        // delete: gone from the screen and from the local history
        menu(messages, 3);
        AppRun.await(() -> contents(chat).isEmpty());
        // The deleted message's id no longer appears among the stored messages.
        assertEquals(0, AppApplication.getDaoSession().getMessageItemDao().queryBuilder()
                .where(MessageItemDao.Properties.Id.eq(((Number) hello.get("id")).longValue())).count());
    }

    @Test
    public void aDeletedMessageAndAClearedHistoryStayGoneWhenTheChatOpensAgainAndWhatCameMeanwhileShows() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        ChatRoutes.send(app.server, li, withLi.get("id"), "一");
        ChatRoutes.send(app.server, li, withLi.get("id"), "二");
        MainActivity0 main = app.start("13800000000", "secret123");
        RecyclerView rv = chatTab(main, 1).getView().findViewById(R.id.rv);
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        AppRun.await(() -> contents(chat).equals(Arrays.asList("一", "二")));
        // one received while the chat is open, then deleted
        ChatRoutes.send(app.server, li, withLi.get("id"), "三");
        AppRun.await(() -> contents(chat).size() == 3);
        // menu picks the last laid-out row with text, which here is "三", the one received while
        // the chat was open.
        menu(chat.findViewById(R.id.irv), 3);
        AppRun.await(() -> contents(chat).equals(Arrays.asList("一", "二")));
        // Finishing the chat returns to the list, so its row can be clicked again.
        chat.finish();
        // opened again: the server's messages are read again, the deleted one stays gone
        AppRun.click(row(rv, 0).findViewById(R.id.content));
        SingleChatDetailActivity again = AppRun.next(main, SingleChatDetailActivity.class);
        // The server's messages are read again when the chat reopens, but "三" does not return.
        AppRun.await(() -> contents(again).equals(Arrays.asList("一", "二")));

        // the history cleared in the chat's settings stays gone after a restart; what came meanwhile shows
        Toolbar bar = again.findViewById(R.id.t_bar);
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        SingleChatSettingActivity settings = AppRun.next(again, SingleChatSettingActivity.class);
        AppRun.await(() -> "李雷".equals(text(settings, R.id.tv_name)));
        // rel_clear_record asks for confirmation in a dialog; idling lets the dialog show before
        // its positive button is clicked.
        AppRun.click(settings.findViewById(R.id.rel_clear_record));
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.await(() -> contents(again).isEmpty());
        AppRun.clearTask();
        // "四" is sent after the task is cleared, so the app learns of it only on restart.
        ChatRoutes.send(app.server, li, withLi.get("id"), "四");
        MainActivity0 restarted = AppRun.next(AppRun.restart(), MainActivity0.class);
        RecyclerView list = chatTab(restarted, 1).getView().findViewById(R.id.rv);
        AppRun.click(row(list, 0).findViewById(R.id.content));
        SingleChatDetailActivity later = AppRun.next(restarted, SingleChatDetailActivity.class);
        // Only "四" shows: the earlier messages were cleared and do not come back from the server.
        AppRun.await(() -> contents(later).equals(Arrays.asList("四")));
    }

    @Test
    public void theNextAccountOnThePhoneListsItsConversationsWithTheGroupItSharesWithTheLastOne() {
        // wang's group holds me and li. With the two single chats below, both me and li see two
        // rows each.
        ChatRoutes.group(app.server, "读书小组", wang, Arrays.asList(me, li));
        ChatRoutes.single(app.server, me, wang);
        ChatRoutes.single(app.server, li, wang);
        MainActivity0 main = app.start("13800000000", "secret123");
        chatTab(main, 2);

        // li logs in after me on the same phone: the shared group's stored row is li's now
        MainActivity0 second = logoutAndLogin(main, "13800000001");
        RecyclerView rv = chatTab(second, 2).getView().findViewById(R.id.rv);
        clickRow(rv, "读书小组");
        com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity chat =
                AppRun.next(second, com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity.class);
        assertEquals("读书小组", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        AppRun.clearTask();

        // and I still see mine when I log in again
        MainActivity0 third = logoutAndLogin(AppRun.next(AppRun.restart(), MainActivity0.class), "13800000000");
        RecyclerView mine = chatTab(third, 2).getView().findViewById(R.id.rv);
        // Both my rows are still there after li used the same phone.
        assertTrue(shows(mine, "读书小组") && shows(mine, "王芳"));
    }

    /** Me → Settings → Log out, then the login screen it shows logs the other user in. */
    private static MainActivity0 logoutAndLogin(MainActivity0 main, String phone) {
        // AppRun.settings opens Settings from main; logging out there asks for confirmation in a
        // dialog.
        com.galvanex.zy.ui.template0.fra3.setting.SettingActivity setting = AppRun.settings(main);
        AppRun.click(setting.findViewById(R.id.bt_logout));
        AppRun.click(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The login screen starts only after the logout finishes, so the test waits for its
        // intent.
        AppRun.await(() -> shadowOf(setting).peekNextStartedActivity() != null);
        com.galvanex.zy.ui.other.LoginActivity login = AppRun.next(setting, com.galvanex.zy.ui.other.LoginActivity.class);
        AppRun.login(login, phone, "secret123");
        AppRun.clearTask();
        MainActivity0 next = AppRun.next(login, MainActivity0.class);
        android.app.Dialog privacy = AppRun.privacyDialog();
        // The privacy dialog may or may not appear after a login; it is agreed to only when
        // present.
        if (privacy != null) AppRun.click(privacy.findViewById(R.id.tv_agree));
        return next;
    }

    /** Long-presses the first message and picks an item of its menu. */
    private static void menu(IRecyclerView messages, int item) {
        // The last child serves as a fallback. After layout, the loop keeps overwriting it, so the
        // last laid-out row that has a tv_content is the one long-pressed.
        View row = messages.getChildAt(messages.getChildCount() - 1);
        row(messages, 0);
        for (int i = 0; i < messages.getChildCount(); i++) {
            View content = messages.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null) row = content;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // performLongClick returns true only when a listener handled the press, which is what
        // opens the menu dialog.
        assertTrue(row.performLongClick());
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // item is used as both the position and the id of the clicked list entry.
        dialog.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMessageForTheOpenChatShowsAtOnceAndOneForAnotherNotifiesAndBadgesAndItsNotificationOpensThatChat() {
        Map<String, Object> withLi = ChatRoutes.single(app.server, me, li);
        Map<String, Object> withWang = ChatRoutes.single(app.server, me, wang);
        MainActivity0 main = app.start("13800000000", "secret123");
        Fra0Fragment tab = chatTab(main, 2);
        // The notification service is run only after chatTab, once the app has asked for it.
        runService(com.galvanex.zy.service.NotificationAndBadgeService.class);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        AppRun.await(() -> subscribed(withLi.get("code")) && subscribed(withWang.get("code")));
        clickRow(rv, "李雷");
        SingleChatDetailActivity chat = AppRun.next(main, SingleChatDetailActivity.class);
        // The chat opens empty, since nothing was sent before login.
        AppRun.await(() -> contents(chat).isEmpty());

        // for the open chat: shown at once, not unread, no notification
        ChatRoutes.send(app.server, li, withLi.get("id"), "到了吗");
        AppRun.await(() -> contents(chat).equals(Arrays.asList("到了吗")));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The message for the open chat posted no notification.
        assertEquals(0, shadowOf(notifications).size());

        // for another conversation: its row, the unread count, the tab's badge, a notification
        ChatRoutes.send(app.server, wang, withWang.get("id"), "在吗");
        AppRun.await(() -> shadowOf(notifications).size() == 1);
        // wang's chat moves to the top of the list with its new message.
        assertEquals("在吗", text(row(rv, 0), R.id.tv_content));
        assertEquals("1", text(row(rv, 0), R.id.tv_dot));
        // li's row has no unread dot, since its message arrived while the chat was open.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_dot).getVisibility());
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("1", tabs.getMsgView(0).getText().toString());
        assertEquals(1, com.galvanex.zy.helper.UnreadBadgeManager.getUnreadCount());
        // The notification is posted with the conversation's id as its notification id.
        Notification notification = shadowOf(notifications).getNotification(((Number) withWang.get("id")).intValue());
        assertEquals("在吗", String.valueOf(notification.tickerText));

        // tapping it opens that chat
        try {
            // Sending the PendingIntent, then idling, starts the activity, which the application
            // shadow then records.
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleChatDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The "values" extra is wang's conversation; getMyName returns 王芳 on it.
        assertEquals("王芳", ((ConversationItem) opened.getParcelableExtra("values")).getMyName());
    }
}
