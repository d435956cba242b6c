/*
 * Tests scene switching. Each test puts the user created in setUp into schools or companies
 * through ShellRoutes, starts the app logged in, and drives the switch screens. After each switch
 * it checks that three places agree: the server's user map (sid, company_id, scene_name), the
 * session cache, and the skin SkinManager loaded. In these tests a skin_mode of 1 goes with
 * MainActivity0 and 2 with MainActivity1. Launcher aliases are read through the package manager,
 * and tab colours are read straight from CommonTabLayout's children. The helpers row/findRow, menu
 * and settings0 find a list entry, confirm a switch screen and reach template0's settings.
 */
package com.galvanex.zy.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.zy.AppRun;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.ui.template0.fra2.course.CourseActivity;
import com.galvanex.zy.ui.template0.fra3.setting.ChangeSchoolActivity;
import com.galvanex.zy.ui.template0.fra3.setting.CutCompanyActivity;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.galvanex.zy.ui.template1.chat.Fra0Fragment;
import com.galvanex.zy.ui.template1.fra1.Fra1Fragment;
import com.galvanex.zy.ui.template1.fra2.Fra2Fragment;
import com.galvanex.zy.ui.template1.fra3.Fra3Fragment;
import com.ma32767.common.commonutils.ChangeLogoUtil;
import com.zhy.changeskin.SkinManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ShellRoutes;

/**
 * Scenes and skins against the backend replacement: switching school (both templates) and company,
 * the skin package each brings (download, MD5 check, colours, launcher logo), the template its
 * skin_mode picks, and template1's main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Template1AndScenesTest {

    /**
     * The credentials of the user that setUp adds; the tests log in with them.
     */
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "secret123";

    private AppRun app;
    /**
     * The server's map for that user; the server writes switches into it, so tests read sid,
     * company_id and scene_name from here.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        user = app.server.addUser("86", PHONE, PASSWORD, "测试用户");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The row of a list showing {@code name} in its tv_name, once the list holds it. */
    private static View row(RecyclerView list, String name) {
        // Polls until the row exists, then looks it up again to return it.
        AppRun.await(() -> findRow(list, name) != null);
        return findRow(list, name);
    }

    private static View findRow(RecyclerView list, String name) {
        // Measures and lays out the list at 1080×1920 on every call so that the RecyclerView has
        // child views for its current data before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only children laid out within that 1920-pixel height are searched, so an entry further
        // down the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text != null && name.equals(text.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** The toolbar's menu action ("switch") of a switch screen. */
    private static void menu(Activity screen) {
        // Idles the main looper so that pending work on the screen has run before the toolbar menu
        // is used.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = screen.findViewById(R.id.t_bar);
        // performIdentifierAction must return true, so the first menu item was handled.
        assertTrue(bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0));
    }

    private static int skin(String name) {
        return SkinManager.getInstance().getResourceManager().d(name);
    }

    private static int tabTitleColor(CommonTabLayout tabs, int i) {
        // A tab's second child view is its title TextView; its current colour is what the skin
        // set.
        return ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getCurrentTextColor();
    }

    private static int aliasState(String alias) {
        // Reads the enabled state of a launcher activity alias by its class name.
        return RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                new ComponentName(RuntimeEnvironment.getApplication(), alias));
    }

    /** Settings of template0, from the me tab. */
    private SettingActivity settings0(MainActivity0 main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab 3 is the "me" tab, where rel_setting opens SettingActivity.
        AppRun.click(tabs.getChildAt(3));
        AppRun.click(AppRun.fragment(main, com.galvanex.zy.ui.template0.fra3.Fra3Fragment.class).getView().findViewById(R.id.rel_setting));
        return AppRun.next(main, SettingActivity.class);
    }

    @Test
    public void aTemplate1SchoolTurnsTheAppIntoTemplate1WhoseFourTabsSwitchAndShowTheirContent() {
        // Adds school 2 to the user's schools; the login still lands on template0.
        ShellRoutes.addSchoolUser(app.server, user, 2);
        MainActivity0 main = app.start(PHONE, PASSWORD);
        assertEquals(1, skin("skin_mode"));
        // Before any switch the skin is template0 (skin_mode 1) and Style1's alias has its default
        // state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, aliasState("com.galvanex.zy.Style1Activity"));

        // settings → switch school: the user's schools, the current one marked; pick the other
        SettingActivity setting = settings0(main);
        AppRun.click(setting.findViewById(R.id.rel_cut_school));
        ChangeSchoolActivity change = AppRun.next(setting, ChangeSchoolActivity.class);
        RecyclerView list = change.findViewById(R.id.irv);
        // The user's current school must be in the list.
        assertNotNull(row(list, "智云大学"));
        AppRun.click(row(list, "东方理工学院"));
        menu(change);
        AppRun.await(() -> shadowOf(change).peekNextStartedActivity() != null);

        // the server made it the user's scene; its skin (template1) was downloaded and applied
        assertEquals(2, ((Number) user.get("sid")).intValue());
        assertEquals("东方理工学院", user.get("scene_name"));
        assertTrue(app.requested("POST /api/scene/switch") && app.requested("GET /cdn/skin/zy_blue.zip"));
        assertEquals(2, UserSession.getCache().checkInit());
        assertEquals(2, skin("skin_mode"));
        // its logo style switched the launcher alias and the logo
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState("com.galvanex.zy.Style1Activity"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("com.galvanex.zy.Style0Activity"));
        assertEquals(com.ma32767.common.R.mipmap.logo_1, ChangeLogoUtil.getCurrentLogoId());
        // the old main screen and the settings close; the main screen is rebuilt as template1
        assertTrue(change.isFinishing() && setting.isFinishing() && main.isFinishing());
        MainActivity1 main1 = AppRun.next(change, MainActivity1.class);

        // its colours are the skin's
        CommonTabLayout tabs = main1.findViewById(R.id.tab_layout);
        // Selected tab 0 takes the skin's highlight colour, and unselected tab 1 takes the grey.
        assertEquals(Color.parseColor("#1E6FD9"), tabTitleColor(tabs, 0));
        assertEquals(Color.parseColor("#8A8A8A"), tabTitleColor(tabs, 1));

        // chat is the first tab; each tab shows its own page, under its own title
        assertEquals(0, tabs.getCurrentTab());
        String[] titles = {"Chats", "Contacts", "Discover", "Me"};
        Class<?>[] pages = {Fra0Fragment.class, Fra1Fragment.class, Fra2Fragment.class, Fra3Fragment.class};
        // Visits tabs 1, 2 and 3 and ends on 0, so the chat tab is current afterwards.
        for (int i : new int[]{1, 2, 3, 0}) {
            AppRun.click(tabs.getChildAt(i));
            assertEquals(i, tabs.getCurrentTab());
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                @SuppressWarnings("unchecked")
                Fragment page = AppRun.fragment(main1, (Class<? extends Fragment>) pages[j]);
                assertEquals(pages[j].getSimpleName(), i == j, !page.isHidden());
            }
            // Whichever tab is selected, its title takes the highlight colour.
            assertEquals(Color.parseColor("#1E6FD9"), tabTitleColor(tabs, i));
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        AppRun.await(() -> app.requested("GET /api/chat"));
        assertEquals("测试用户", ((TextView) AppRun.fragment(main1, Fra3Fragment.class).getView().findViewById(R.id.tv_nick)).getText().toString());
        // discover opens what its tiles name
        AppRun.click(AppRun.fragment(main1, Fra2Fragment.class).getView().findViewById(R.id.rel_course));
        // The tile starts CourseActivity, the same screen the template0 workbench opens.
        assertEquals(CourseActivity.class.getName(), shadowOf(main1).getNextStartedActivity().getComponent().getClassName());

        // unread messages badge the chat tab (the event is delivered at once; the conversation
        // list, still loading, may post its own count later)
        main1.progressHelper.post("un_read_red_dot", 5);
        assertEquals(View.VISIBLE, tabs.getMsgView(0).getVisibility());
        assertEquals("5", tabs.getMsgView(0).getText().toString());
        main1.progressHelper.post("un_read_red_dot", 0);
        // A count of 0 hides the badge instead of showing "0".
        assertEquals(View.GONE, tabs.getMsgView(0).getVisibility());
    }

    @Test
    public void template1SwitchesSchoolBackToTemplate0AndEachStartKeepsTheAppliedTemplate() {
        // an administrator put the user in a template1 school: the login brings its skin
        ShellRoutes.placeInSchool(app.server, user, 2);
        // Logs in and returns the template1 main screen, since the user's school has the template1
        // skin.
        MainActivity1 main1 = app.start1(PHONE, PASSWORD);
        // The login itself downloaded the school's skin package.
        assertTrue(app.requested("GET /cdn/skin/zy_blue.zip"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState("com.galvanex.zy.Style1Activity"));
        // the next start keeps it
        main1 = AppRun.next(AppRun.restart(), MainActivity1.class);

        // me → settings → switch school (template1's screens)
        CommonTabLayout tabs = main1.findViewById(R.id.tab_layout);
        AppRun.click(tabs.getChildAt(3));
        AppRun.click(AppRun.fragment(main1, Fra3Fragment.class).getView().findViewById(R.id.rel_setting));
        com.galvanex.zy.ui.template1.fra3.setting.SettingActivity setting =
                AppRun.next(main1, com.galvanex.zy.ui.template1.fra3.setting.SettingActivity.class);
        AppRun.click(setting.findViewById(R.id.rel_cut_school));
        com.galvanex.zy.ui.template1.fra3.setting.ChangeSchoolActivity change =
                AppRun.next(setting, com.galvanex.zy.ui.template1.fra3.setting.ChangeSchoolActivity.class);
        RecyclerView list = change.findViewById(R.id.irv);
        // The current school must be in the list.
        assertNotNull(row(list, "东方理工学院"));
        AppRun.click(row(list, "智云大学"));
        menu(change);
        AppRun.await(() -> shadowOf(change).peekNextStartedActivity() != null);

        // Back to scene 1: server sid, cache checkInit and skin_mode all give 1.
        assertEquals(1, ((Number) user.get("sid")).intValue());
        assertEquals(1, UserSession.getCache().checkInit());
        assertEquals(1, skin("skin_mode"));
        // The launcher aliases swap back: Style0 is enabled and Style1 disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState("com.galvanex.zy.Style0Activity"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("com.galvanex.zy.Style1Activity"));
        assertTrue(change.isFinishing() && setting.isFinishing() && main1.isFinishing());
        MainActivity0 main = AppRun.next(change, MainActivity0.class);
        // The rebuilt template0 screen shows #2E9E5B on tab 1.
        assertEquals(Color.parseColor("#2E9E5B"), tabTitleColor(main.findViewById(R.id.tab_layout), 1));

        // and the next start opens template0
        AppRun.next(AppRun.restart(), MainActivity0.class);
    }

    @Test
    public void switchingCompanyAppliesItsSkinAndRebuildsTheMainScreenOnlyWhenTheTemplateChanges() {
        // Adds companies 1 and 3 to the user; the number is the company id that company_id takes
        // after a switch.
        ShellRoutes.addCompanyUser(app.server, user, 1, "蓝海集团", "经理");
        ShellRoutes.addCompanyUser(app.server, user, 3, "云帆科技", "工程师");
        MainActivity0 main = app.start(PHONE, PASSWORD);

        // a company of the same template: its colours, the main screen stays
        SettingActivity setting = settings0(main);
        AppRun.click(setting.findViewById(R.id.bt_cut_company));
        CutCompanyActivity cut = AppRun.next(setting, CutCompanyActivity.class);
        RecyclerView list = cut.findViewById(R.id.irv);
        AppRun.click(row(list, "云帆科技"));
        // A switch within the same template only finishes the list screen.
        AppRun.await(cut::isFinishing);
        // The company list request carries the user's uid as its first query parameter.
        assertTrue(app.requested("GET /api/company/user?") && app.requested("GET /api/company/user?uid=" + user.get("uid") + "&"));
        assertEquals(3, ((Number) user.get("company_id")).intValue());
        assertEquals(3, UserSession.getUserData().getCompany_id());
        assertEquals("云帆科技", UserSession.getUserData().getScene_name());
        // The skin's main colour is now the company's orange.
        assertEquals(Color.parseColor("#E8730C"), SkinManager.getInstance().getResourceManager().getColor("skin_main_color"));
        assertTrue(setting.isFinishing());
        assertFalse(main.isFinishing());
        // Settings is finished, while the main screen stays and the list screen started nothing.
        assertNull(shadowOf(cut).getNextStartedActivity());

        // a company of template1: the main screen is rebuilt as template1
        setting = settings0(main);
        AppRun.click(setting.findViewById(R.id.bt_cut_company));
        CutCompanyActivity cut2 = AppRun.next(setting, CutCompanyActivity.class);
        AppRun.click(row(cut2.findViewById(R.id.irv), "蓝海集团"));
        // The template changes, so this time the list screen starts a new main screen.
        AppRun.await(() -> shadowOf(cut2).peekNextStartedActivity() != null);
        assertEquals(1, ((Number) user.get("company_id")).intValue());
        assertEquals("蓝海集团", user.get("scene_name"));
        // The old template0 main screen is finished, and MainActivity1 is started in its place.
        assertTrue(main.isFinishing());
        AppRun.next(cut2, MainActivity1.class);
    }

    @Test
    public void aSameTemplateSchoolOrCompanySwitchRecoloursTheOpenMainScreenAtOnce() {
        ShellRoutes.addSchoolUser(app.server, user, 3);
        ShellRoutes.addCompanyUser(app.server, user, 2, "快修到家", "技师");
        MainActivity0 main = app.start(PHONE, PASSWORD);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);

        // 南山师范大学 (orange, template0): the main screen stays open and takes the new colours
        SettingActivity setting = settings0(main);
        // Before the switch, tab 3 shows #2E9E5B.
        assertEquals(Color.parseColor("#2E9E5B"), tabTitleColor(tabs, 3));
        AppRun.click(setting.findViewById(R.id.rel_cut_school));
        ChangeSchoolActivity change = AppRun.next(setting, ChangeSchoolActivity.class);
        AppRun.click(row(change.findViewById(R.id.irv), "南山师范大学"));
        menu(change);
        AppRun.await(change::isFinishing);
        assertFalse(main.isFinishing());
        // The same tab now shows #E8730C: the open screen was recoloured in place, not rebuilt.
        assertEquals(Color.parseColor("#E8730C"), tabTitleColor(tabs, 3));

        // a company without a style of its own has style 1 (green, template0): the same
        setting = settings0(main);
        AppRun.click(setting.findViewById(R.id.bt_cut_company));
        CutCompanyActivity cut = AppRun.next(setting, CutCompanyActivity.class);
        AppRun.click(row(cut.findViewById(R.id.irv), "快修到家"));
        AppRun.await(cut::isFinishing);
        assertFalse(main.isFinishing());
        // Tab 3 is back to #2E9E5B.
        assertEquals(Color.parseColor("#2E9E5B"), tabTitleColor(tabs, 3));
    }

    @Test
    public void switchesAreRefusedForTheCurrentSchoolForSchoolsAndCompaniesNotTheUsersAndForADamagedPackage() {
        ShellRoutes.addSchoolUser(app.server, user, 2);
        MainActivity0 main = app.start(PHONE, PASSWORD);
        SettingActivity setting = settings0(main);
        AppRun.click(setting.findViewById(R.id.rel_cut_school));
        ChangeSchoolActivity change = AppRun.next(setting, ChangeSchoolActivity.class);
        RecyclerView list = change.findViewById(R.id.irv);

        // the current school is no switch: nothing is sent
        AppRun.click(row(list, "智云大学"));
        // Confirming the current school only shows a toast and sends no switch request.
        menu(change);
        assertEquals("Please select another school", ShadowToast.getTextOfLatestToast());
        assertFalse(app.requested("POST /api/scene/switch"));

        // a package that doesn't match its MD5 is not applied: the app stays as it was
        app.server.files.put("skin/zy_blue.zip", "not a skin".getBytes());
        AppRun.click(row(list, "东方理工学院"));
        menu(change);
        AppRun.await(() -> "file is damage".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing changed: skin_mode and the cache still give 1, both screens stay open, and
        // nothing was started.
        assertEquals(1, skin("skin_mode"));
        assertEquals(1, UserSession.getCache().checkInit());
        assertFalse(change.isFinishing() || main.isFinishing());
        assertNull(shadowOf(change).getNextStartedActivity());

        // the server refuses a school or company the user doesn't belong to, and keeps its scene
        assertEquals("403", ApiClient.getApiService().switchScene(3, "school").toBlocking().first().code);
        assertEquals("403", ApiClient.getApiService().switchScene(1, "company").toBlocking().first().code);
        // company_id stays 0 because the refused company switch was not stored.
        assertEquals(0, ((Number) user.get("company_id")).intValue());
    }
}
