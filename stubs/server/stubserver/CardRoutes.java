/*
 * Part of the replacement of the app's backend (see AppServer): contacts, cards and tags, and the
 * QR codes. Every user has an own card ("user card"), whose id (tcid) is the user's id. A card in
 * someone's card pack is a row owned by that user (uid) that points at another user (tuid, tcid)
 * with the owner's remark, phones, description and circle choices; state 0 asked for, 1 accepted,
 * 2 refused. Asking for a user's card makes the asker's row and, in the other user's pack, a
 * request row (apply = 1) that the other user accepts or refuses; on acceptance both rows count
 * as contacts. Tags belong to a user and hold cards of that user's pack. QR codes are PNG pictures
 * drawn with ZXing of the address of an H5 page that shows the card (or group); the server parses
 * them back.
 */
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class CardRoutes {

    /** The tags, by id: id, uid, type, name, cards (card ids). */
    static final Map<AppServer, Map<String, Map<String, Object>>> TAGS = new ConcurrentHashMap<>();
    /** The QR codes the server drew: their text → {type, tid, url}. */
    static final Map<AppServer, Map<String, Map<String, Object>>> CODES = new ConcurrentHashMap<>();
    /** The tag each user renamed last (TagDetailActivity renames a tag, then sets its cards). */
    private static final Map<AppServer, Map<String, String>> EDITED_TAG = new ConcurrentHashMap<>();
    private static int nextCardId = 1;
    private static int nextTagId = 1;

    private CardRoutes() {
    }

    /** The cards of every pack: the seed's "cards" list (where the chat finds a card's person). */
    static List<Map<String, Object>> cards(AppServer s) {
        synchronized (s.seed) {
            return s.seed.computeIfAbsent("cards", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        }
    }

    static Map<String, Map<String, Object>> tags(AppServer s) {
        return TAGS.computeIfAbsent(s, k -> new ConcurrentHashMap<>());
    }

    /** A card of any pack by its id, or null. */
    public static Map<String, Object> card(AppServer s, Object id) {
        if (id == null) return null;
        for (Map<String, Object> card : cards(s)) {
            if (AppServer.number(card.get("id")).equals(AppServer.number(id))) return card;
        }
        return null;
    }

    /** The card of {@code owner}'s pack that points at {@code other}, or null. */
    public static synchronized Map<String, Object> cardOf(AppServer s, Map<String, Object> owner, Map<String, Object> other) {
        for (Map<String, Object> card : cards(s)) {
            if (card.get("uid").equals(owner.get("id")) && card.get("tuid").equals(other.get("id"))) return card;
        }
        return null;
    }

    /** Makes two users each other's contacts, as an accepted request would (for tests' seeds). */
    public static synchronized void befriend(AppServer s, Map<String, Object> a, Map<String, Object> b) {
        row(s, a, b).put("state", 1);
        row(s, b, a).put("state", 1);
    }

    private static Map<String, Object> row(AppServer s, Map<String, Object> owner, Map<String, Object> other) {
        Map<String, Object> card = cardOf(s, owner, other);
        if (card != null) return card;
        card = new LinkedHashMap<>();
        String id = String.valueOf(nextCardId++);
        card.put("id", id);
        card.put("uid", owner.get("id"));
        card.put("tuid", other.get("id"));
        card.put("name", "");
        card.put("phone", "");
        card.put("description", "");
        card.put("forbid_circle", 0);
        card.put("hide_circle", 0);
        card.put("state", 0);
        card.put("apply", 0);
        card.put("ctime", System.currentTimeMillis());
        cards(s).add(card);
        return card;
    }

    /** The card as the app's lists show it (ContactItem). */
    private static Map<String, Object> item(AppServer s, Map<String, Object> card) {
        Map<String, Object> other = s.users.get(card.get("tuid"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", Integer.parseInt((String) card.get("id")));
        item.put("tuid", Integer.parseInt((String) card.get("tuid")));
        item.put("tcid", Integer.parseInt((String) card.get("tuid")));
        item.put("chat_id", chatId(s, card));
        item.put("state", card.get("state"));
        item.put("name", card.get("name"));
        item.put("nickname", other.get("nickname"));
        item.put("avatar", other.get("avatar"));
        return item;
    }

    /** The one-to-one conversation of the card's owner and the user it points at; 0 if none yet. */
    private static int chatId(AppServer s, Map<String, Object> card) {
        for (Map<String, Object> thread : ChatRoutes.threads(s).values()) {
            List<?> members = (List<?>) thread.get("members");
            if (AppServer.number(thread.get("type")).equals("1") && members.contains(card.get("uid")) && members.contains(card.get("tuid"))) {
                return Integer.parseInt(AppServer.number(thread.get("id")));
            }
        }
        return 0;
    }

    /** The name spelt in pinyin, lower case, for sorting; names not starting with a letter ("#") after "z". */
    static String pinyin(String name) {
        StringBuilder key = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] readings = c < 128 ? null : net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c);
            key.append(readings != null && readings.length > 0 ? readings[0].replaceAll("[0-9]", "") : String.valueOf(Character.toLowerCase(c)));
        }
        return key.length() > 0 && key.charAt(0) >= 'a' && key.charAt(0) <= 'z' ? key.toString() : "{" + key;
    }

    private static String shownName(AppServer s, Map<String, Object> card) {
        String name = (String) card.get("name");
        return name == null || name.isEmpty() ? String.valueOf(s.users.get(card.get("tuid")).get("nickname")) : name;
    }

    /** A user's own card (UserCardData / SearchCardResult.uc_info). */
    private static Map<String, Object> userCard(Map<String, Object> user) {
        Map<String, Object> uc = new LinkedHashMap<>();
        uc.put("id", Integer.parseInt((String) user.get("id")));
        uc.put("name", user.get("real_name"));
        uc.put("username", user.get("real_name"));
        uc.put("nickname", user.get("nickname"));
        uc.put("avatar", user.get("avatar"));
        uc.put("department_name", user.get("department_name"));
        uc.put("grade", user.get("grade") == null ? 0 : user.get("grade"));
        return uc;
    }

    private static Map<String, Object> mine(AppServer s, AppServer.Call call) {
        Map<String, Object> card = card(s, call.path.get("id"));
        return card != null && card.get("uid").equals(call.user.get("id")) ? card : null;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined == null) return ids;
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private static Map<String, Object> data(Object value) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", value);
        return result;
    }

    static void register(AppServer server) {
        // the specific card paths before "api/card/{id}"
        route(server);
    }

    private static void route(AppServer s) {
        s.route("GET", "api/card/check", true, call -> {
            Map<String, Object> other = s.users.get(call.param("tuid") != null ? call.param("tuid") : String.valueOf(call.param("tcid")));
            if (other == null) return AppServer.refuse("404", "用户不存在");
            Map<String, Object> card = cardOf(s, call.user, other);
            Map<String, Object> result = new LinkedHashMap<>();
            boolean isCard = card != null && AppServer.number(card.get("state")).equals("1");
            result.put("is_card", isCard ? 1 : 0);
            result.put("tcid", Integer.parseInt((String) other.get("id")));
            result.put("data", isCard ? item(s, card) : null);
            return AppServer.ok(result);
        });
        // the requests sent to me (cate=approve), newest first
        s.route("GET", "api/card/apply", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> card : cards(s)) {
                if (card.get("uid").equals(call.user.get("id")) && AppServer.number(card.get("apply")).equals("1")) mine.add(card);
            }
            mine.sort(Comparator.comparing((Map<String, Object> c) -> ((Number) c.get("ctime")).longValue())
                    .thenComparing(c -> Integer.parseInt((String) c.get("id"))).reversed());
            for (Map<String, Object> card : mine) list.add(item(s, card));
            return AppServer.ok(AppServer.list(list));
        });
        s.route("POST", "api/card/apply", true, call -> {
            Map<String, Object> other = s.users.get(String.valueOf(call.param("tcid")));
            if (other == null) return AppServer.refuse("404", "用户不存在");
            if (other == call.user) return AppServer.refuse("422", "不能添加自己的名片");
            synchronized (CardRoutes.class) {
                Map<String, Object> card = cardOf(s, call.user, other);
                if (card != null && AppServer.number(card.get("state")).equals("1")) {
                    return AppServer.refuse("422", "已在名片夹中");
                }
                card = row(s, call.user, other);
                card.put("state", 0);
                for (String key : new String[]{"name", "phone", "description", "forbid_circle", "hide_circle"}) {
                    if (call.param(key) != null) card.put(key, call.param(key));
                }
                Map<String, Object> request = row(s, other, call.user);
                if (AppServer.number(request.get("state")).equals("1")) {
                    // the other user keeps my card: mine again at once
                    card.put("state", 1);
                } else {
                    request.put("state", 0);
                    request.put("apply", 1);
                    request.put("ctime", System.currentTimeMillis());
                }
            }
            return AppServer.ok(new LinkedHashMap<>());
        });
        s.route("POST", "api/card/approve", true, call -> {
            Map<String, Object> card = card(s, call.param("id"));
            if (card == null || !card.get("uid").equals(call.user.get("id")) || !AppServer.number(card.get("apply")).equals("1")) {
                return AppServer.refuse("404", "名片申请不存在");
            }
            String state = call.param("state");
            if (!"1".equals(state) && !"2".equals(state)) return AppServer.refuse("422", "状态错误");
            if (!AppServer.number(card.get("state")).equals("0")) return AppServer.refuse("422", "该申请已处理");
            Map<String, Object> asker = cardOf(s, s.users.get(card.get("tuid")), call.user);
            card.put("state", Integer.parseInt(state));
            if (asker != null) asker.put("state", Integer.parseInt(state));
            return AppServer.ok(new LinkedHashMap<>());
        });
        // ?tag_id: the tag's cards (CardTagItem); ?card_id: the card's tags (TagItem)
        s.route("GET", "api/card/tag", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (call.param("tag_id") != null) {
                Map<String, Object> tag = tags(s).get(call.param("tag_id"));
                if (tag == null || !tag.get("uid").equals(call.user.get("id"))) return AppServer.refuse("404", "标签不存在");
                for (Object id : (Set<?>) tag.get("cards")) {
                    Map<String, Object> card = card(s, id);
                    if (card == null) continue;
                    Map<String, Object> other = s.users.get(card.get("tuid"));
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("card_id", Integer.parseInt((String) card.get("id")));
                    row.put("card_name", card.get("name"));
                    row.put("nickname", other.get("nickname"));
                    row.put("avatar", other.get("avatar"));
                    list.add(row);
                }
            } else {
                for (Map<String, Object> tag : tagsOf(s, call.user)) {
                    if (((Set<?>) tag.get("cards")).contains(call.param("card_id"))) list.add(tagItem(tag));
                }
            }
            return AppServer.ok(AppServer.list(list));
        });
        // the cards of a tag (tag_id, card_id "3,7") or the tags of a card (card_id, tag_id "4,9", new tag_name "a,b")
        s.route("POST", "api/card/tag", true, call -> {
            List<String> cardIds = ids(call.param("card_id"));
            List<String> tagIds = ids(call.param("tag_id"));
            boolean ofTag = call.param("tag_name") == null && tagIds.size() == 1
                    && (cardIds.size() != 1 || tagIds.get(0).equals(EDITED_TAG.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).get(call.user.get("id"))));
            synchronized (CardRoutes.class) {
                for (String id : cardIds) {
                    Map<String, Object> card = card(s, id);
                    if (card == null || !card.get("uid").equals(call.user.get("id"))) return AppServer.refuse("404", "名片不存在");
                }
                for (String id : tagIds) {
                    Map<String, Object> tag = tags(s).get(id);
                    if (tag == null || !tag.get("uid").equals(call.user.get("id"))) return AppServer.refuse("404", "标签不存在");
                }
                if (ofTag) {
                    Set<Object> cards = (Set<Object>) tags(s).get(tagIds.get(0)).get("cards");
                    cards.clear();
                    cards.addAll(cardIds);
                } else {
                    if (cardIds.size() != 1) return AppServer.refuse("422", "请选择名片");
                    String cardId = cardIds.get(0);
                    for (String name : ids(call.param("tag_name"))) {
                        Map<String, Object> tag = null;
                        for (Map<String, Object> t : tagsOf(s, call.user)) {
                            if (name.equals(t.get("name"))) tag = t;
                        }
                        if (tag == null) tag = newTag(s, call.user, "card", name);
                        tagIds.add((String) tag.get("id"));
                    }
                    for (Map<String, Object> tag : tagsOf(s, call.user)) {
                        Set<Object> cards = (Set<Object>) tag.get("cards");
                        if (tagIds.contains(tag.get("id"))) cards.add(cardId);
                        else cards.remove(cardId);
                    }
                }
            }
            return AppServer.ok(new LinkedHashMap<>());
        });
        // my contacts: the accepted cards, by the pinyin of the name shown (orderby name_zhPY-asc)
        s.route("GET", "api/card", true, call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> card : cards(s)) {
                if (card.get("uid").equals(call.user.get("id")) && AppServer.number(card.get("state")).equals("1")) mine.add(card);
            }
            mine.sort(Comparator.comparing((Map<String, Object> c) -> pinyin(shownName(s, c))));
            if (String.valueOf(call.param("orderby")).endsWith("-desc")) java.util.Collections.reverse(mine);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : mine) list.add(item(s, card));
            return AppServer.ok(AppServer.list(AppServer.page(list, call)));
        });
        s.route("GET", "api/card/{id}", true, call -> {
            Map<String, Object> card = mine(s, call);
            if (card == null) return AppServer.refuse("404", "名片不存在");
            Map<String, Object> other = s.users.get(card.get("tuid"));
            Map<String, Object> detail = new LinkedHashMap<>(userCard(other));
            detail.put("tcid", Integer.parseInt((String) other.get("id")));
            detail.put("chat_id", chatId(s, card));
            detail.put("name", card.get("name"));
            detail.put("phone", card.get("phone"));
            detail.put("description", card.get("description"));
            detail.put("forbid_circle", Integer.parseInt(AppServer.number(card.get("forbid_circle"))));
            detail.put("hide_circle", Integer.parseInt(AppServer.number(card.get("hide_circle"))));
            detail.put("state", card.get("state"));
            return AppServer.ok(data(detail));
        });
        s.route("PUT", "api/card/{id}", true, call -> {
            Map<String, Object> card = mine(s, call);
            if (card == null) return AppServer.refuse("404", "名片不存在");
            for (String key : new String[]{"name", "phone", "description", "forbid_circle", "hide_circle"}) {
                if (call.form.containsKey(key)) card.put(key, call.form.get(key));
            }
            return AppServer.ok(new LinkedHashMap<>());
        });
        s.route("DELETE", "api/card/{id}", true, call -> {
            Map<String, Object> card = mine(s, call);
            if (card == null) return AppServer.refuse("404", "名片不存在");
            cards(s).remove(card);
            for (Map<String, Object> tag : tags(s).values()) ((Set<?>) tag.get("cards")).remove(card.get("id"));
            return AppServer.ok(new LinkedHashMap<>());
        });
        s.route("GET", "api/user/card/search", true, call -> {
            String sk = call.param("sk") == null ? "" : call.param("sk").trim();
            if (sk.isEmpty()) return AppServer.refuse("422", "请输入手机号或在友号");
            Map<String, Object> other = s.findBy("phone", sk);
            if (other == null) other = s.findBy("atu", sk);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("tcid", 0);
            result.put("card_id", 0);
            if (other != null) {
                Map<String, Object> card = cardOf(s, call.user, other);
                result.put("tcid", Integer.parseInt((String) other.get("id")));
                result.put("card_id", card != null && AppServer.number(card.get("state")).equals("1") ? Integer.parseInt((String) card.get("id")) : 0);
                result.put("uc_info", userCard(other));
            }
            return AppServer.ok(result);
        });
        s.route("GET", "api/user/card/{id}", true, call -> {
            Map<String, Object> other = s.users.get(call.path.get("id"));
            if (other == null) return AppServer.refuse("404", "用户不存在");
            return AppServer.ok(data(userCard(other)));
        });
        s.route("GET", "api/tag", true, call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> tag : tagsOf(s, call.user)) {
                if (call.param("type") == null || call.param("type").equals(tag.get("type"))) list.add(tag);
            }
            return AppServer.ok(cursor(list, call));
        });
        s.route("POST", "api/tag", true, call -> {
            String name = call.param("name") == null ? "" : call.param("name").trim();
            if (name.isEmpty()) return AppServer.refuse("422", "请输入标签名");
            Map<String, Object> tag = newTag(s, call.user, call.param("type") == null ? "card" : call.param("type"), name);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", Integer.parseInt((String) tag.get("id")));
            return AppServer.ok(result);
        });
        s.route("PUT", "api/tag/{id}", true, call -> {
            Map<String, Object> tag = tags(s).get(call.path.get("id"));
            if (tag == null || !tag.get("uid").equals(call.user.get("id"))) return AppServer.refuse("404", "标签不存在");
            String name = call.param("name") == null ? "" : call.param("name").trim();
            if (name.isEmpty()) return AppServer.refuse("422", "请输入标签名");
            tag.put("name", name);
            EDITED_TAG.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).put((String) call.user.get("id"), (String) tag.get("id"));
            return AppServer.ok(new LinkedHashMap<>());
        });
        // the picture of a QR code: of a card (card_id; mine without one) or of a group (group_id)
        s.route("GET", "api/qrcode/avatar", true, call -> {
            String type = call.param("group_id") != null ? "group" : "card";
            String tid = call.param("group_id") != null ? call.param("group_id")
                    : call.param("card_id") != null ? call.param("card_id") : (String) call.user.get("id");
            if (type.equals("card") && s.users.get(tid) == null) return AppServer.refuse("404", "名片不存在");
            String text = s.url() + "h5/" + type + "/" + tid;
            String key = "qrcode/" + type + "-" + tid + ".png";
            synchronized (CardRoutes.class) {
                if (!s.files.containsKey(key)) {
                    s.files.put(key, png(text));
                    Map<String, Object> code = new LinkedHashMap<>();
                    code.put("type", type);
                    code.put("tid", tid);
                    code.put("url", text);
                    CODES.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).put(text, code);
                    s.pages.put("h5/" + type + "/" + tid, page(s, type, tid));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("avatar", s.url() + "cdn/" + key);
            return AppServer.ok(result);
        });
        // what a scanned text is: a code the server drew or any web address opens as a page ("url"); other text is text
        s.route("POST", "api/qrcode/parse", true, call -> {
            String content = call.param("content") == null ? "" : call.param("content").trim();
            if (content.isEmpty()) return AppServer.refuse("422", "二维码内容为空");
            Map<String, Object> result = new LinkedHashMap<>();
            Map<String, Object> code = CODES.computeIfAbsent(s, k -> new ConcurrentHashMap<>()).get(content);
            if (code != null || content.startsWith("http://") || content.startsWith("https://")) {
                result.put("type", "url");
                result.put("url", content);
            } else {
                result.put("type", "text");
                result.put("url", "");
            }
            return AppServer.ok(result);
        });
    }

    private static List<Map<String, Object>> tagsOf(AppServer s, Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> tag : tags(s).values()) {
            if (tag.get("uid").equals(user.get("id"))) list.add(tag);
        }
        list.sort(Comparator.comparing((Map<String, Object> t) -> Integer.parseInt((String) t.get("id"))).reversed());
        return list;
    }

    private static Map<String, Object> newTag(AppServer s, Map<String, Object> user, String type, String name) {
        Map<String, Object> tag = new LinkedHashMap<>();
        String id;
        synchronized (CardRoutes.class) {
            id = String.valueOf(nextTagId++);
        }
        tag.put("id", id);
        tag.put("uid", user.get("id"));
        tag.put("type", type);
        tag.put("name", name);
        tag.put("cards", new LinkedHashSet<Object>());
        tags(s).put(id, tag);
        return tag;
    }

    private static Map<String, Object> tagItem(Map<String, Object> tag) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", Integer.parseInt((String) tag.get("id")));
        item.put("name", tag.get("name"));
        item.put("card_count", ((Set<?>) tag.get("cards")).size());
        return item;
    }

    /** Newest first, {@code limit} at a time below the cursor {@code min_id}; the answer's min_id is the next cursor. */
    private static Map<String, Object> cursor(List<Map<String, Object>> tags, AppServer.Call call) {
        int limit = call.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(call.param("limit"));
        Integer below = call.param("min_id") == null ? null : Integer.valueOf(call.param("min_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        int minId = 0;
        for (Map<String, Object> tag : tags) {
            int id = Integer.parseInt((String) tag.get("id"));
            if (below != null && id >= below) continue;
            if (list.size() == limit) break;
            list.add(tagItem(tag));
            minId = id;
        }
        Map<String, Object> result = AppServer.list(list);
        result.put("min_id", minId);
        return result;
    }

    /** A QR code of the text, as a PNG picture. */
    private static byte[] png(String text) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The H5 page a code opens: the card with the app's "OpenCardDetail" call, or the group's name. */
    private static String page(AppServer s, String type, String tid) {
        if (type.equals("card")) {
            Map<String, Object> user = s.users.get(tid);
            return "<html><body><h3>" + user.get("nickname") + "</h3>"
                    + "<button onclick='JsCommonListener.call(JSON.stringify({action:\"OpenCardDetail\",data:JSON.stringify({is_card:0,tcid:" + tid + "})}))'>"
                    + "名片</button></body></html>";
        }
        return "<html><body><h3>群 " + tid + "</h3></body></html>";
    }
}
