/*
 * Drives the app under Robolectric against the in-process stub server in app.server to check
 * contact cards, card requests, tags and QR codes from screen to stored row. Each test seeds users
 * and relationships straight into the server through addUser, CardRoutes, ShellRoutes or
 * ChatRoutes, then walks the screens by clicking views and following each started activity with
 * AppRun.next. It then checks both the views and what the server stored or logged through
 * requested. The helpers find laid-out RecyclerView rows, gather visible texts, fire toolbar menu
 * items, call the server as another user, and build QR pictures to hand to the scanner's album
 * picker.
 */
package com.galvanex.zy.ui.template0.fra1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.galvanex.zy.ui.template0.fra1.card.AddCardActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity0;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity2;
import com.galvanex.zy.ui.template0.fra1.card.ContactsActivity;
import com.galvanex.zy.ui.template0.fra1.card.NewCardActivity;
import com.galvanex.zy.ui.template0.fra1.card.SetRemarkAndTagActivity0;
import com.galvanex.zy.ui.template0.fra1.card.SetRemarkAndTagActivity1;
import com.galvanex.zy.ui.template0.fra1.card.SetTagActivity1;
import com.galvanex.zy.ui.template0.fra1.schoolNo.SchoolNoActivity;
import com.galvanex.zy.ui.template0.fra1.tag.AddMemberActivity;
import com.galvanex.zy.ui.template0.fra1.tag.TagActivity;
import com.galvanex.zy.ui.template0.fra1.tag.TagDetailActivity;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanResultActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCodeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.CardRoutes;
import stubserver.ShellRoutes;

/**
 * Contacts, cards and tags (template1's contacts tab and the screens reached from it; template0
 * reaches the card screens from its chat "+" menu and its "me" tab), and the QR codes, against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    /**
     * Harness created fresh for every test; it owns the stub server, and stop() in tearDown ends
     * it.
     */
    private AppRun app;
    /**
     * The user who logs in through the UI in each test; a server row whose "id" is used in request
     * paths, file names and the new-card preference key.
     */
    private Map<String, Object> me;
    /**
     * Second user and the usual other side of card requests; this user acts only through call(),
     * never through the UI.
     */
    private Map<String, Object> li;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        // Granted before any screen starts, so code that checks this permission finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The phone and password pairs registered here are the same ones later passed to start1,
        // start and call, so they must stay in step.
        me = app.server.addUser("86", "13800000000", "secret123", "测试用户");
        li = app.server.addUser("86", "13900000000", "secret456", "李四");
    }

    @After
    public void tearDown() {
        // Ends the harness after every test, pass or fail, so the next test's new AppRun starts on
        // its own.
        app.stop();
    }

    // ---- helpers ----

    /** The program's start for a user whose school has template1's skin, then template1's contacts tab; returns its list. */
    private RecyclerView contacts() {
        // The school placement has to come before login, since it is what makes the start land on
        // MainActivity1 instead of MainActivity0.
        ShellRoutes.placeInSchool(app.server, me, 2);
        MainActivity1 main = app.start1("13800000000", "secret123");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 1 is the contacts tab; changing the tab order would send every contacts test
        // to the wrong fragment.
        AppRun.click(tabs.getChildAt(1));
        // Kept so tests can follow activities started from the main screen; tests that never call
        // contacts() leave it null.
        this.main1 = main;
        RecyclerView rv = com.galvanex.zy.ui.template1.fra1.Fra1Fragment.getInstance().getView().findViewById(R.id.rv);
        // The adapter always holds the header row first (an empty contact list still counts 1), so
        // this waits for that row to be laid out, not for contacts to load; tests wait for their
        // own counts after.
        AppRun.await(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    private MainActivity1 main1;

    /** The contacts tab's view. */
    private static View tab() {
        return com.galvanex.zy.ui.template1.fra1.Fra1Fragment.getInstance().getView();
    }

    /** The row at a list position, laid out. */
    private static View row(RecyclerView rv, int position) {
        // Scrolling first lets rows beyond the first screen get a view holder;
        // findViewHolderForAdapterPosition returns null until the row is laid out, hence the wait
        // before reading it.
        rv.scrollToPosition(position);
        AppRun.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text shown under the view. */
    private static List<String> texts(View view) {
        // Idling the main looper first lets pending bindings and text updates land before reading.
        // The walk is depth first, with a view's own text before its children's; EditText counts
        // as a TextView, so typed text is included. Visibility is not checked, so hidden views add
        // their text too.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void menu(Activity screen, int index) {
        // Idled first so pending main-thread work has run before getItem reads the menu. index is
        // the item's position in the toolbar menu, not its id, and performIdentifierAction runs
        // the item as a tap would.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = screen.findViewById(R.id.t_bar);
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(index).getItemId(), 0);
    }

    /** A call to the server as another user's app would make it; returns the answer's data. */
    private JsonObject call(String phone, String password, String method, String path, String form) {
        // Logs in as the given user through app.token, sends the request with that token, and
        // parses the whole reply; tests read both its "code" and its "data" members. path carries
        // no leading slash here, and form may be null for GETs.
        return new Gson().fromJson(app.http(method, path, form, app.token(phone, password)), JsonObject.class);
    }

    private static String enc(String s) throws Exception {
        // Form values go through UTF-8 URL encoding so Chinese names and URLs with ':' and '/'
        // survive the form body; for example "a b" becomes "a+b".
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Picks the picture from the album of the scanner, as the picker would answer. */
    private static void pick(ScanActivity scan, File picture) {
        // Finds the album entry by its text from resources and clicks it; each matching TextView
        // is clicked, so a second match would start a second picker.
        for (View v : views(scan.getWindow().getDecorView())) {
            if (v instanceof TextView && scan.getString(R.string.qrcode_album).contentEquals(((TextView) v).getText())) AppRun.click(v);
        }
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        // The album tap must start the image selector library's screen for a result; the check
        // fails fast if the scanner starts anything else.
        assertEquals("com.yuyh.library.imgsel.ImgSelActivity", picker.getComponent().getClassName());
        // Drains the plain started-activity queue so the AppRun.next that follows the result sees
        // only screens started after it, not the picker.
        while (shadowOf(scan).getNextStartedActivity() != null) {
            // the picker's screen, which answers below
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // Answers as the picker would, with RESULT_OK and a "result" list of one absolute path,
        // sent back against the picker's own intent so the scanner matches it to its request.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    private static List<View> views(View view) {
        // Collects the view and all descendants depth first, parents before children, visible or
        // not.
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    private static File qr(String text) throws Exception {
        // Encodes a 240 by 240 QR code with a UTF-8 character set hint so non-ASCII text such as
        // the meeting-room text below comes back intact when decoded.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // matrix.get takes column then row; set modules become black (0) and clear ones white,
        // giving the dark-on-light picture decoders expect.
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        // Saved to a temporary PNG whose absolute path pick() hands to the scanner.
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    // ---- D1 ----

    @Test
    public void contactsListSortedByPinyinWithHeaderAndSearch() {
        // The users added here have no password needed by the test; they only appear as contacts
        // of me.
        Map<String, Object> zhang = app.server.addUser("86", "13700000000", "x", "张三");
        Map<String, Object> alice = app.server.addUser("86", "13600000000", "x", "Alice");
        CardRoutes.befriend(app.server, me, zhang);
        CardRoutes.befriend(app.server, me, li);
        CardRoutes.befriend(app.server, me, alice);
        // a new request has come in (the push sets this flag)
        com.ma32767.common.commonutils.SPUtils.setSharedBooleanData("new_card" + me.get("id"), true);
        RecyclerView rv = contacts();
        // The list is asked for sorted by the name's pinyin ascending with a limit of 500, so the
        // order checked below comes from the server's sorting.
        assertTrue(app.requested("GET /api/card?orderby=name_zhPY-asc&limit=500"));
        // Four items: the header row plus three contacts.
        AppRun.await(() -> rv.getAdapter().getItemCount() == 4);
        // the header row, then Alice (A), 李四 (L), 张三 (Z)
        View header = row(rv, 0);
        // The dot shows because the new-card flag was set before the tab loaded.
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_dot).getVisibility());
        assertTrue(texts(row(rv, 1)).contains("Alice"));
        assertTrue(texts(row(rv, 2)).contains("李四"));
        assertTrue(texts(row(rv, 3)).contains("张三"));
        SearchView search = tab().findViewById(R.id.sv_content);
        // While a query is set the list holds only the matches and no header row, so one match
        // means count 1 at position 0.
        search.setQuery("张", false);
        AppRun.await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0)).contains("张三"));
        // Clearing the query brings back the header and all three contacts.
        search.setQuery("", false);
        AppRun.await(() -> rv.getAdapter().getItemCount() == 4);
        // the header's rows open the new cards (clearing the dot), organisations, tags and school number
        AppRun.click(row(rv, 0).findViewById(R.id.rel_new_card));
        NewCardActivity newCards = AppRun.next(main1, NewCardActivity.class);
        // Opening the new-cards screen clears the flag under this user's key.
        assertFalse(com.ma32767.common.commonutils.SPUtils.getSharedBooleanData("new_card" + me.get("id")));
        // Finished so later clicks are followed from main1 without this screen in the way.
        newCards.finish();
        AppRun.click(row(rv, 0).findViewById(R.id.line_organization));
        assertEquals(com.galvanex.zy.ui.template0.fra1.organization.OrganizationActivity.class.getName(),
                shadowOf(main1).getNextStartedActivity().getComponent().getClassName());
        AppRun.click(row(rv, 0).findViewById(R.id.line_sign));
        AppRun.next(main1, TagActivity.class);
    }

    @Test
    public void noContactsShowsThePlaceholder() {
        // No friends were added, so the list keeps only its header.
        RecyclerView rv = contacts();
        AppRun.await(() -> app.requested("GET /api/card?"));
        // The placeholder shows only after the card request has been made and come back empty.
        AppRun.await(() -> tab().findViewById(R.id.line_default).getVisibility() == View.VISIBLE);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    // ---- D8 ----

    @Test
    public void schoolNumberIsItsPlaceholder() {
        RecyclerView rv = contacts();
        // The school number row sits in the header, at position 0.
        AppRun.click(row(rv, 0).findViewById(R.id.line_school_number));
        SchoolNoActivity school = AppRun.next(main1, SchoolNoActivity.class);
        assertEquals(View.VISIBLE, school.findViewById(R.id.line_default).getVisibility());
        // The placeholder must show the resource's tip text, not just be visible.
        assertTrue(texts(school.findViewById(R.id.line_default)).contains(school.getString(R.string.no_school_number_tips)));
    }

    // ---- D2, D3 ----

    @Test
    public void addCardSearchesAndAsksForTheCardWithRemarkPhonesAndCircleChoices() throws Exception {
        RecyclerView rv = contacts();
        AppRun.click(tab().findViewById(R.id.iv_add_user));
        AddCardActivity add = AppRun.next(main1, AddCardActivity.class);
        SearchView search = add.findViewById(R.id.sv_content);
        // nothing found says so
        search.setQuery("13000000000", true);
        AppRun.await(() -> add.getString(R.string.this_user_not_exist).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(add).peekNextStartedActivity());
        // a user not in my cards: CardDetailActivity0
        search.setQuery("13900000000", true);
        AppRun.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        CardDetailActivity0 detail = AppRun.next(add, CardDetailActivity0.class);
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("李四"));
        // remark, phones and description
        AppRun.click(detail.findViewById(R.id.line_set_remark));
        SetRemarkAndTagActivity0 remark = AppRun.next(detail, SetRemarkAndTagActivity0.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("老李");
        ((EditText) remark.findViewById(R.id.et_desc)).setText("同学");
        // Each tap on add-phone adds one row to the phones list; the two rows filled here are sent
        // joined by "|", as the server row shows below.
        AppRun.click(remark.findViewById(R.id.line_add_phone));
        RecyclerView phones = remark.findViewById(R.id.rv);
        ((EditText) row(phones, 0).findViewById(R.id.et_phone)).setText("13900000000");
        AppRun.click(remark.findViewById(R.id.line_add_phone));
        ((EditText) row(phones, 1).findViewById(R.id.et_phone)).setText("02088888888");
        // Toolbar item 0 saves; the remark screen finishes and the detail screen then shows the
        // remark as the name.
        menu(remark, 0);
        assertTrue(remark.isFinishing());
        assertEquals("老李", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // "don't let him see my circle" on
        shadowOf(Looper.getMainLooper()).idle();
        // The "my circle" switch maps to forbid_circle, while switch_other_circle maps to
        // hide_circle, as the later tests show.
        detail.findViewById(R.id.switch_my_circle).performClick();
        AppRun.click(detail.findViewById(R.id.bt_add_to_card));
        AppRun.await(detail::isFinishing);
        // me's card row for li holds the request: the remark as name, the phones, the description
        // and both circle flags.
        Map<String, Object> asked = CardRoutes.cardOf(app.server, me, li);
        assertEquals("老李", asked.get("name"));
        assertEquals("13900000000|02088888888", asked.get("phone"));
        assertEquals("同学", asked.get("description"));
        assertEquals("1", String.valueOf(asked.get("forbid_circle")));
        assertEquals("0", String.valueOf(asked.get("hide_circle")));
        // the other user sees the request
        JsonObject applies = call("13900000000", "secret456", "GET", "api/card/apply?cate=approve&limit=10", null);
        // The request lands in li's approve list under me's nickname.
        assertEquals("测试用户", applies.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("nickname").getAsString());
        // asking twice is fine; a contact's card opens CardDetailActivity1 instead
        CardRoutes.befriend(app.server, me, li);
        AppRun.click(tab().findViewById(R.id.iv_add_user));
        AddCardActivity again = AppRun.next(main1, AddCardActivity.class);
        ((SearchView) again.findViewById(R.id.sv_content)).setQuery(String.valueOf(li.get("id")), true);
        AppRun.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        CardDetailActivity1 contact = AppRun.next(again, CardDetailActivity1.class);
        AppRun.await(() -> "老李".contentEquals(((TextView) contact.findViewById(R.id.tv_name)).getText()));
        // the scan and phone-contacts rows
        AppRun.click(again.findViewById(R.id.rel_scan_one_scan));
        assertEquals(ScanActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        AppRun.click(again.findViewById(R.id.rel_contacts));
        ContactsActivity phoneContacts = AppRun.next(again, ContactsActivity.class);
        // The phone-contacts screen shows its placeholder here, since the test adds no device
        // contacts.
        assertEquals(View.VISIBLE, phoneContacts.findViewById(R.id.line_default).getVisibility());
    }

    @Test
    public void askingForOwnCardOrAContactsCardIsRefused() throws Exception {
        // Codes are compared as strings so they pass whether the server sends them as numbers or
        // text: asking for one's own card gives 422.
        JsonObject self = call("13800000000", "secret123", "POST", "api/card/apply", "tcid=" + me.get("id"));
        assertEquals("422", self.get("code").getAsString());
        CardRoutes.befriend(app.server, me, li);
        // Asking again for a card that is already a contact also gives 422.
        JsonObject twice = call("13800000000", "secret123", "POST", "api/card/apply", "tcid=" + li.get("id"));
        assertEquals("422", twice.get("code").getAsString());
        // An empty search key is refused with 422, and an id no user has gives 404.
        JsonObject empty = call("13800000000", "secret123", "GET", "api/user/card/search?sk=", null);
        assertEquals("422", empty.get("code").getAsString());
        JsonObject nobody = call("13800000000", "secret123", "POST", "api/card/apply", "tcid=99999");
        assertEquals("404", nobody.get("code").getAsString());
    }

    // ---- D5 ----

    @Test
    public void cardRequestsAreAcceptedOrRefusedAndAcceptedCardsAreInBothContacts() throws Exception {
        Map<String, Object> wang = app.server.addUser("86", "13700000000", "secret789", "王五");
        // li's request carries a name, given URL-encoded, that li gives me on his side; it
        // reappears in li's own contact list below.
        call("13900000000", "secret456", "POST", "api/card/apply", "tcid=" + me.get("id") + "&name=" + enc("测试"));
        call("13700000000", "secret789", "POST", "api/card/apply", "tcid=" + me.get("id"));
        RecyclerView rv = contacts();
        AppRun.click(row(rv, 0).findViewById(R.id.rel_new_card));
        NewCardActivity newCards = AppRun.next(main1, NewCardActivity.class);
        RecyclerView list = newCards.findViewById(R.id.rv);
        // Both requests were sent before me logged in, so the new-cards list starts with two rows.
        AppRun.await(() -> list.getAdapter().getItemCount() == 2);
        // newest first: 王五, then 李四; accept 李四 in the list
        assertTrue(texts(row(list, 0)).contains("王五"));
        assertTrue(texts(row(list, 1)).contains("李四"));
        AppRun.click(row(list, 1).findViewById(R.id.tv_accept));
        // Accepting sets state "1" on both sides' card rows, me's for li and li's for me.
        AppRun.await(() -> "1".equals(String.valueOf(CardRoutes.cardOf(app.server, me, li).get("state"))));
        assertEquals("1", String.valueOf(CardRoutes.cardOf(app.server, li, me).get("state")));
        // Once accepted, the row loses its accept button.
        AppRun.await(() -> row(list, 1).findViewById(R.id.tv_accept) == null);
        // refuse 王五 from his card
        AppRun.click(row(list, 0));
        CardDetailActivity2 request = AppRun.next(newCards, CardDetailActivity2.class);
        AppRun.await(() -> "王五".contentEquals(((TextView) request.findViewById(R.id.tv_name)).getText()));
        AppRun.click(request.findViewById(R.id.bt_reject));
        AppRun.await(request::isFinishing);
        assertEquals("2", String.valueOf(CardRoutes.cardOf(app.server, me, wang).get("state")));
        // 李四 is in my contacts (reloaded), I am in his
        AppRun.await(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rv, 1)).contains("李四"));
        JsonObject his = call("13900000000", "secret456", "GET", "api/card?orderby=name_zhPY-asc&limit=500", null);
        assertEquals("测试", his.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("name").getAsString());
        // a handled request can't be handled again
        JsonObject again = call("13800000000", "secret123", "POST", "api/card/approve",
                "id=" + CardRoutes.cardOf(app.server, me, wang).get("id") + "&state=1");
        assertEquals("422", again.get("code").getAsString());
    }

    // ---- D4 ----

    @Test
    public void contactCardRemarkTagsCircleAndDelete() {
        CardRoutes.befriend(app.server, me, li);
        RecyclerView rv = contacts();
        // The header plus li.
        AppRun.await(() -> rv.getAdapter().getItemCount() == 2);
        AppRun.click(row(rv, 1));
        CardDetailActivity1 card = AppRun.next(main1, CardDetailActivity1.class);
        AppRun.await(() -> "李四".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        // The later asserts read this same map, so the test relies on the server updating the
        // stored row in place rather than replacing it.
        Map<String, Object> mine = CardRoutes.cardOf(app.server, me, li);
        // remark and description
        AppRun.click(card.findViewById(R.id.line_set_remark));
        SetRemarkAndTagActivity1 remark = AppRun.next(card, SetRemarkAndTagActivity1.class);
        ((EditText) remark.findViewById(R.id.et_remark)).setText("小李");
        ((EditText) remark.findViewById(R.id.et_desc)).setText("邻居");
        // tags: a new one typed in
        AppRun.click(remark.findViewById(R.id.rel_tag));
        SetTagActivity1 tags = AppRun.next(remark, SetTagActivity1.class);
        RecyclerView chosen = tags.findViewById(R.id.rv_add);
        // Row 0 of the chosen-tags list is the input; typing a name and pressing done adds the
        // tag, after which the list holds two items.
        EditText typed = row(chosen, 0).findViewById(R.id.et_tag);
        typed.setText("邻居");
        typed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.await(() -> chosen.getAdapter().getItemCount() == 2);
        // Saving the tags finishes their screen and the remark screen then shows the tag's name.
        menu(tags, 0);
        AppRun.await(tags::isFinishing);
        AppRun.await(() -> "邻居".contentEquals(((TextView) remark.findViewById(R.id.tv_tag)).getText()));
        // Saving the remark writes name and description to the card row and shows the remark on
        // the card page.
        menu(remark, 0);
        AppRun.await(remark::isFinishing);
        assertEquals("小李", mine.get("name"));
        assertEquals("邻居", mine.get("description"));
        assertEquals("小李", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        // circle choices
        AppRun.click(card.findViewById(R.id.switch_other_circle));
        AppRun.await(() -> "1".equals(String.valueOf(mine.get("hide_circle"))));
        assertEquals("0", String.valueOf(mine.get("forbid_circle")));
        // complain
        AppRun.click(card.findViewById(R.id.rel_complaint));
        // The complaint screen is checked by class name only.
        assertEquals("com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity",
                shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // delete
        AppRun.click(card.findViewById(R.id.bt_delete_card));
        AppRun.await(card::isFinishing);
        assertNull(CardRoutes.cardOf(app.server, me, li));
        AppRun.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void messageOpensTheOneToOneChat() throws Exception {
        CardRoutes.befriend(app.server, me, li);
        RecyclerView rv = contacts();
        AppRun.await(() -> rv.getAdapter().getItemCount() == 2);
        AppRun.click(row(rv, 1));
        CardDetailActivity1 card = AppRun.next(main1, CardDetailActivity1.class);
        AppRun.await(() -> "李四".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        // The message button creates the chat on the server before opening the one-to-one chat
        // screen.
        AppRun.click(card.findViewById(R.id.bt_message_contact));
        AppRun.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        assertTrue(app.requested("POST /api/chat"));
        assertTrue(shadowOf(card).getNextStartedActivity().getComponent().getClassName().endsWith("SingleChatDetailActivity"));
        JsonObject his = call("13900000000", "secret456", "GET", "api/chat?limit=100&state=all", null);
        // li's chat list holds exactly one chat, so one POST made the chat for both sides.
        assertEquals(1, his.getAsJsonObject("data").getAsJsonArray("list").size());
    }

    // ---- D6 ----

    @Test
    public void tagsAreCreatedRenamedAndHoldCards() throws Exception {
        Map<String, Object> zhang = app.server.addUser("86", "13700000000", "x", "张三");
        CardRoutes.befriend(app.server, me, li);
        CardRoutes.befriend(app.server, me, zhang);
        RecyclerView rv = contacts();
        AppRun.click(row(rv, 0).findViewById(R.id.line_sign));
        TagActivity tagList = AppRun.next(main1, TagActivity.class);
        // a new tag with 李四 and 张三
        menu(tagList, 0);
        TagDetailActivity create = AppRun.next(tagList, TagDetailActivity.class);
        menu(create, 0);
        // Saving with no name sets an error on the field and keeps the screen open.
        assertNotNull(((EditText) create.findViewById(R.id.et_tag_name)).getError());
        ((EditText) create.findViewById(R.id.et_tag_name)).setText("同学");
        AppRun.click(create.findViewById(R.id.line_add_member));
        AddMemberActivity pick = AppRun.next(create, AddMemberActivity.class);
        RecyclerView people = pick.findViewById(R.id.rv);
        // The member picker lists both contacts; tapping a row selects it and toolbar item 0
        // confirms.
        AppRun.await(() -> people.getAdapter().getItemCount() == 2);
        AppRun.click(row(people, 0));
        AppRun.click(row(people, 1));
        menu(pick, 0);
        RecyclerView members = create.findViewById(R.id.rv);
        AppRun.await(() -> members.getAdapter().getItemCount() == 2);
        menu(create, 0);
        AppRun.await(create::isFinishing);
        RecyclerView tags = tagList.findViewById(R.id.irv);
        // The tag list shows the new tag's name and its member count; the "2" may match any text
        // in the list.
        AppRun.await(() -> texts(tags).contains("同学") && texts(tags).contains("2"));
        // rename it and take 张三 out
        View tagRow = null;
        // The row is found by its text, not a position; if several rows matched, the last one
        // would win.
        for (int i = 0; i < tags.getChildCount(); i++) if (texts(tags.getChildAt(i)).contains("同学")) tagRow = tags.getChildAt(i);
        AppRun.click(tagRow);
        TagDetailActivity edit = AppRun.next(tagList, TagDetailActivity.class);
        RecyclerView current = edit.findViewById(R.id.rv);
        AppRun.await(() -> current.getAdapter().getItemCount() == 2);
        // The member order is not assumed, so zhang's row is found by text.
        int zhangAt = texts(row(current, 0)).contains("张三") ? 0 : 1;
        // The row's right_menu_0 view removes that member, leaving one.
        AppRun.click(row(current, zhangAt).findViewById(R.id.right_menu_0));
        AppRun.await(() -> current.getAdapter().getItemCount() == 1);
        ((EditText) edit.findViewById(R.id.et_tag_name)).setText("老同学");
        menu(edit, 0);
        AppRun.await(edit::isFinishing);
        AppRun.await(() -> texts(tags).contains("老同学") && texts(tags).contains("1"));
        JsonObject myTags = call("13800000000", "secret123", "GET", "api/tag?type=card", null);
        // me has only this card tag, so it is the first in the list.
        String tagId = myTags.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject tagCards = call("13800000000", "secret123", "GET", "api/card/tag?tag_id=" + tagId, null);
        // The server's cards for the tag hold only li after the removal.
        assertEquals(1, tagCards.getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals("李四", tagCards.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("nickname").getAsString());
        // a tag with no name is refused by the server too
        assertEquals("422", call("13800000000", "secret123", "POST", "api/tag", "type=card&name=").get("code").getAsString());
    }

    // ---- G2, E1 ----

    @Test
    public void myQrCodeIsTheServersPictureAndScanningItOpensTheCardPage() throws Exception {
        // app.start without a school placement lands on MainActivity0.
        MainActivity0 main = app.start("13800000000", "secret123");
        com.galvanex.zy.ui.template0.fra3.Fra3Fragment me3 = null;
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab 3 is the "me" tab; its fragment is found by scanning the fragment manager, and would
        // stay null if it were never added.
        AppRun.click(tabs.getChildAt(3));
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.galvanex.zy.ui.template0.fra3.Fra3Fragment) me3 = (com.galvanex.zy.ui.template0.fra3.Fra3Fragment) f;
        }
        AppRun.click(me3.getView().findViewById(R.id.iv_code));
        MyCodeActivity code = AppRun.next(main, MyCodeActivity.class);
        // The code screen asks the server for the QR picture by card_id, which equals me's id.
        AppRun.await(() -> app.requested("GET /api/qrcode/avatar?card_id=" + me.get("id")));
        AppRun.await(() -> "测试用户".contentEquals(((TextView) code.findViewById(R.id.tv_nick)).getText()));
        // The server stores the picture under this file name; decoding it with ZXing from its ARGB
        // pixels must give the server's card page URL.
        byte[] png = app.server.files.get("qrcode/card-" + me.get("id") + ".png");
        assertNotNull(png);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals(app.server.url() + "h5/card/" + me.get("id"), text);
        // scanned from the workbench's "scan": the card's page opens in the browser
        File picture = File.createTempFile("code", ".png");
        Files.write(picture.toPath(), png);
        code.finish();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The workbench fragment's scan row must exist in the fragment manager, or AppRun.next
            // below finds nothing started.
            if (f instanceof com.galvanex.zy.ui.template0.fra4.Fra4Fragment) AppRun.click(f.getView().findViewById(R.id.line_scan_code));
        }
        ScanActivity scan = AppRun.next(main, ScanActivity.class);
        pick(scan, picture);
        // A URL result opens ShowWebActivity with the URL in "content" and the result screen
        // finishes itself.
        ScanResultActivity result = AppRun.next(scan, ScanResultActivity.class);
        AppRun.await(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent web = shadowOf(result).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(app.server.url() + "h5/card/" + me.get("id"), web.getStringExtra("content"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void groupQrCodeIsTheServersPictureOfTheGroupsPage() throws Exception {
        MainActivity0 main = app.start("13800000000", "secret123");
        Map<String, Object> row = stubserver.ChatRoutes.group(app.server, "项目组", me, java.util.Collections.singletonList(li));
        // The server row is turned into a ConversationItem by a JSON round trip, so field names
        // must match that entity's.
        com.galvanex.zy.entity.fra0.ConversationItem group = new Gson().fromJson(new Gson().toJson(row),
                com.galvanex.zy.entity.fra0.ConversationItem.class);
        com.galvanex.zy.ui.template0.fra0.chatSetting.GroupCodeActivity.start(main, group);
        Activity code = AppRun.next(main, com.galvanex.zy.ui.template0.fra0.chatSetting.GroupCodeActivity.class);
        // group_id may come back as a Number, so it goes through idOf before being built into
        // paths.
        String groupId = idOf(row.get("group_id"));
        AppRun.await(() -> app.requested("GET /api/qrcode/avatar?group_id=" + groupId));
        AppRun.await(() -> "项目组".contentEquals(((TextView) code.findViewById(R.id.tv_nick)).getText()));
        assertNotNull(app.server.files.get("qrcode/group-" + groupId + ".png"));
        // li parses the group page URL on the server and gets type "url".
        JsonObject parsed = call("13900000000", "secret456", "POST", "api/qrcode/parse", "content=" + enc(app.server.url() + "h5/group/" + groupId));
        assertEquals("url", parsed.getAsJsonObject("data").get("type").getAsString());
    }

    private static String idOf(Object v) {
        // Numbers are written as whole longs, so 7.0 becomes "7"; anything else goes through
        // String.valueOf, and null becomes "null".
        return v instanceof Number ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
    }

    /** An avatar tap (chat, circle) checks the card: not mine yet → CardDetailActivity3, a contact → CardDetailActivity1. */
    @Test
    public void userCardFromAnAvatarIsAskedForOrOpensTheContact() {
        MainActivity0 main = app.start("13800000000", "secret123");
        // li's id is stored as a String in this row, so it is parsed to the int that
        // checkContactCard takes.
        int liId = Integer.parseInt((String) li.get("id"));
        com.galvanex.zy.helper.AppUtil.checkContactCard(main, liId, null, main.progressHelper);
        AppRun.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3 card = AppRun.next(main, com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3.class);
        AppRun.await(() -> "李四".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()));
        shadowOf(Looper.getMainLooper()).idle();
        // switch_other_circle sets hide_circle, not forbid_circle, on the request sent below.
        card.findViewById(R.id.switch_other_circle).performClick();
        AppRun.click(card.findViewById(R.id.bt_add_to_card));
        AppRun.await(card::isFinishing);
        Map<String, Object> asked = CardRoutes.cardOf(app.server, me, li);
        assertEquals("1", String.valueOf(asked.get("hide_circle")));
        assertEquals("0", String.valueOf(asked.get("forbid_circle")));
        // Once li is a contact, the same check opens CardDetailActivity1.
        CardRoutes.befriend(app.server, me, li);
        com.galvanex.zy.helper.AppUtil.checkContactCard(main, liId, null, main.progressHelper);
        AppRun.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        AppRun.next(main, CardDetailActivity1.class);
    }

    @Test
    public void scanShowsTextAndSaysWhenNoCodeIsFound() throws Exception {
        app.start("13800000000", "secret123");
        // AppRun.open starts the scanner directly, with no main-screen tap.
        ScanActivity scan = AppRun.open(ScanActivity.class);
        pick(scan, qr("会议室 302"));
        ScanResultActivity result = AppRun.next(scan, ScanResultActivity.class);
        // Plain text is shown on the result screen after a server parse, and the screen stays
        // open, unlike the URL case above.
        AppRun.await(() -> "会议室 302".contentEquals(((TextView) result.findViewById(R.id.tv_content)).getText()));
        assertTrue(app.requested("POST /api/qrcode/parse"));
        assertFalse(result.isFinishing());
        // a picture with no code in it
        ScanActivity again = AppRun.open(ScanActivity.class);
        File blank = File.createTempFile("blank", ".png");
        // A new TYPE_INT_RGB image is all black and holds no code, so the scanner shows the
        // not-identified dialog.
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", blank);
        pick(again, blank);
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(again.getString(R.string.image_not_identify)));
    }
}
