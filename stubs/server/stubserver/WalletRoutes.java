/*
 * Part of the replacement of the app's backend (see AppServer): the wallet and what pays into it or
 * out of it — orders and their payment (wallet balance; WeChat Pay and Alipay, whose services can't
 * be had here and so never pay), bank cards and withdrawals, donations to schools and their
 * subsidised projects — and the profile's records: real-name certifications, education and work
 * experience. The user's balance, coins and points change only through what is recorded here.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WalletRoutes {

    /** Order states as the app's order tabs read them. */
    public static final int UNPAID = 0;
    public static final int UNRECEIVED = 2;
    public static final int FINISHED = 3;
    public static final int CANCELLED = 4;
    /** pay_type of an order, its index in the app's pay_way array: 0 not paid yet, 1 WeChat Pay, 2 Alipay, 3 the wallet balance. */
    static final int PAY_WALLET = 3;

    private WalletRoutes() {
    }

    static void register(AppServer server) {
        // orders: created by every purchase (recharge, coins, donation, services), paid below
        server.route("POST", "api/order", true, call -> createOrder(server, call));
        server.route("GET", "api/order/rebuy", true, call -> rebuy(server, call));
        server.route("GET", "api/order/{id}", true, call -> {
            Map<String, Object> order = orderOf(server, call.user, call.path.get("id"));
            return order == null ? AppServer.refuse("404", "订单不存在") : AppServer.ok(data(order));
        });
        server.route("GET", "api/order", true, call -> listOrders(server, call));
        server.route("PUT", "api/order/{id}", true, call -> updateOrderState(server, call));
        server.route("DELETE", "api/order/{id}", true, call -> deleteOrder(server, call));
        // payment
        server.route("POST", "api/pay/wallet", true, call -> payWallet(server, call));
        server.route("POST", "api/pay/uorder", true, call -> wxPrepay(server, call));
        server.route("GET", "api/pay/alipay", true, call -> alipayOrder(server, call));
        // bank cards and withdrawals
        server.route("GET", "api/bank/card", true, call -> AppServer.ok(cursor(mine(server, "bank_cards", call.user), call)));
        server.route("POST", "api/bank/card", true, call -> createBankCard(server, call));
        server.route("GET", "api/bank", true, call -> AppServer.ok(AppServer.list(AppServer.page(list(server, "banks"), call))));
        server.route("GET", "api/withdraw", true, call -> AppServer.ok(cursor(mine(server, "withdraws", call.user), call)));
        server.route("POST", "api/withdraw", true, call -> withdraw(server, call));
        // the profile's records, with the dictionaries their forms pick from
        dict(server, "id_type", "id_card", "身份证");
        dict(server, "id_type", "passport", "护照");
        dict(server, "education_type", "bachelor", "本科");
        dict(server, "education_type", "master", "硕士");
        dict(server, "education_type", "doctor", "博士");
        for (String domain : new String[]{"certification", "education", "employment"}) {
            String name = domain + "s";
            server.route("GET", "api/" + domain, true, call -> AppServer.ok(cursor(mine(server, name, call.user), call)));
            server.route("POST", "api/" + domain, true, call -> saveRecord(server, name, null, call));
            server.route("PUT", "api/" + domain + "/{id}", true, call -> saveRecord(server, name, call.path.get("id"), call));
        }
        // schools, donations and subsidised projects: what each school has had subsidised so far
        for (Map<String, Object> school : list(server, "schools")) school.putIfAbsent("subsidization", "0.00");
        server.route("GET", "api/school/{id}", false, call -> {
            Map<String, Object> school = school(server, call.path.get("id"));
            return school == null ? AppServer.refuse("404", "学校不存在") : AppServer.ok(data(school));
        });
        server.route("GET", "api/donation", true, call -> AppServer.ok(AppServer.list(ofSchool(server, "donations", call.user))));
        server.route("GET", "api/subsidization", true, call -> AppServer.ok(AppServer.list(ofSchool(server, "subsidies", call.user))));
        // where "buy again" leads: the goods' page in the in-app browser
        server.pages.put("h5/order/rebuy", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>再次购买</title></head>"
                + "<body><h1>再次购买</h1><p>确认商品与数量后重新下单。</p></body></html>");
    }

    // ---- orders ----

    private static AppServer.Answer createOrder(AppServer server, AppServer.Call call) {
        Map<String, Object> user = call.user;
        String type = String.valueOf(call.param("type"));
        BigDecimal amount = money(call.param("amount"));
        int quantity = integer(call.param("quantity"));
        int goodsId = integer(call.param("goods_id"));
        if (amount == null || amount.signum() <= 0) return AppServer.refuse("422", "金额必须大于0");
        if (quantity <= 0) return AppServer.refuse("422", "数量必须大于0");
        String title;
        switch (type) {
            case "recharge":
                title = "余额充值";
                break;
            case "coin":
                // one coin costs one yuan
                if (amount.compareTo(BigDecimal.valueOf(quantity)) != 0) return AppServer.refuse("422", "金额与优币数量不符");
                title = quantity + "优币";
                break;
            case "donation": {
                Map<String, Object> school = school(server, String.valueOf(goodsId));
                if (school == null) return AppServer.refuse("404", "学校不存在");
                title = "捐赠" + school.get("name");
                break;
            }
            case "service": {
                Map<String, Object> service = null;
                for (Map<String, Object> s : list(server, "services")) {
                    if (String.valueOf(goodsId).equals(AppServer.number(s.get("id")))) service = s;
                }
                if (service == null) return AppServer.refuse("404", "服务不存在");
                title = String.valueOf(service.get("title"));
                break;
            }
            default:
                return AppServer.refuse("422", "不支持的订单类型");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        synchronized (server.seed) {
            List<Map<String, Object>> orders = list(server, "orders");
            int id = nextId(orders);
            long now = System.currentTimeMillis() / 1000;
            order.put("id", id);
            order.put("number", String.format("%d%06d", now, id));
            order.put("uid", integer(AppServer.number(user.get("id"))));
            order.put("sid", integer(AppServer.number(user.get("sid"))));
            order.put("type", type);
            order.put("goods_id", goodsId);
            order.put("goods_title", title);
            order.put("goods_price", amount.divide(BigDecimal.valueOf(quantity), 2, RoundingMode.HALF_UP).toPlainString());
            order.put("quantity", quantity);
            order.put("amount", amount.toPlainString());
            order.put("goods_amount", amount.toPlainString());
            order.put("paid_amount", "0.00");
            order.put("pay_type", 0);
            // nothing is delivered: no carriage, distribution_type 0 (the first of the app's delivery_way)
            order.put("carriage", "0.00");
            order.put("distribution_type", 0);
            order.put("title", title);
            order.put("shop_name", "");
            order.put("state", UNPAID);
            order.put("ctime", now);
            order.put("utime", now);
            Map<String, Object> goods = new LinkedHashMap<>();
            goods.put("order_id", id);
            goods.put("goods_id", goodsId);
            goods.put("goods_title", title);
            goods.put("goods_cover", "");
            goods.put("price", order.get("goods_price"));
            goods.put("quantity", quantity);
            goods.put("subtotal", amount.toPlainString());
            // the goods as the app reads them: a JSON string
            order.put("goods_list", server.gson.toJson(Collections.singletonList(goods)));
            orders.add(order);
        }
        return AppServer.ok(order);
    }

    /**
     * Places an order for the user as the purchase screens' POST api/order does (tests use it for
     * the purchases of other areas, e.g. a service); returns its id.
     */
    public static int placeOrder(AppServer server, Map<String, Object> user, String type, int goodsId, int quantity, String amount) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("type", type);
        form.put("goods_id", String.valueOf(goodsId));
        form.put("quantity", String.valueOf(quantity));
        form.put("amount", amount);
        AppServer.Call call = new AppServer.Call("POST", new LinkedHashMap<>(), form);
        call.user = user;
        AppServer.Answer answer = createOrder(server, call);
        if (!AppServer.OK.equals(answer.code)) throw new IllegalArgumentException(answer.message);
        return (Integer) ((Map<?, ?>) answer.data).get("id");
    }

    private static AppServer.Answer listOrders(AppServer server, AppServer.Call call) {
        String state = call.param("state");
        String sk = call.param("sk");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : mine(server, "orders", call.user)) {
            if (state != null && !state.isEmpty() && !state.equals(AppServer.number(order.get("state")))) continue;
            if (sk != null && !sk.isEmpty() && !String.valueOf(order.get("title")).contains(sk)
                    && !String.valueOf(order.get("number")).contains(sk)) continue;
            found.add(order);
        }
        return AppServer.ok(cursor(found, call));
    }

    /** Cancelling an unpaid order and confirming the receipt of a delivered one; nothing else. */
    private static AppServer.Answer updateOrderState(AppServer server, AppServer.Call call) {
        Map<String, Object> order = orderOf(server, call.user, call.path.get("id"));
        if (order == null) return AppServer.refuse("404", "订单不存在");
        int state = integer(call.param("state"));
        synchronized (server.seed) {
            int now = integer(AppServer.number(order.get("state")));
            if (state == CANCELLED && now == UNPAID || state == FINISHED && now == UNRECEIVED) {
                order.put("state", state);
                order.put("utime", System.currentTimeMillis() / 1000);
                return AppServer.ok(null);
            }
        }
        return AppServer.refuse("422", "订单当前状态不能进行此操作");
    }

    /** Only finished and cancelled orders can be deleted. */
    private static AppServer.Answer deleteOrder(AppServer server, AppServer.Call call) {
        Map<String, Object> order = orderOf(server, call.user, call.path.get("id"));
        if (order == null) return AppServer.refuse("404", "订单不存在");
        int state = integer(AppServer.number(order.get("state")));
        if (state != FINISHED && state != CANCELLED) return AppServer.refuse("422", "订单当前状态不能删除");
        synchronized (server.seed) {
            list(server, "orders").remove(order);
        }
        return AppServer.ok(null);
    }

    private static AppServer.Answer rebuy(AppServer server, AppServer.Call call) {
        Map<String, Object> order = orderOf(server, call.user, call.param("order_id"));
        if (order == null) return AppServer.refuse("404", "订单不存在");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goods_id", order.get("goods_id"));
        result.put("sku_id", 0);
        result.put("promotion_id", 0);
        result.put("type", order.get("type"));
        result.put("url", server.url() + "h5/order/rebuy?order_id=" + AppServer.number(order.get("id")) + "&is_app=1");
        return AppServer.ok(result);
    }

    // ---- payment ----

    private static AppServer.Answer payWallet(AppServer server, AppServer.Call call) {
        Map<String, Object> user = call.user;
        synchronized (server.seed) {
            Map<String, Object> order = orderOf(server, user, call.param("order_id"));
            if (order == null) return AppServer.refuse("404", "订单不存在");
            if (integer(AppServer.number(order.get("state"))) != UNPAID) return AppServer.refuse("422", "订单不是待付款状态");
            if ("recharge".equals(order.get("type"))) return AppServer.refuse("422", "充值订单不能用余额支付");
            BigDecimal amount = money(String.valueOf(order.get("amount")));
            BigDecimal balance = balance(user);
            if (balance.compareTo(amount) < 0) return AppServer.refuse("422", "余额不足");
            user.put("balance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            paid(server, order, PAY_WALLET);
        }
        return AppServer.ok(null);
    }

    /** WeChat's prepay order; paying it needs the WeChat app, which isn't here, so the order stays unpaid. */
    private static AppServer.Answer wxPrepay(AppServer server, AppServer.Call call) {
        Map<String, Object> order = orderOf(server, call.user, call.param("order_id"));
        if (order == null) return AppServer.refuse("404", "订单不存在");
        if (integer(AppServer.number(order.get("state"))) != UNPAID) return AppServer.refuse("422", "订单不是待付款状态");
        order.put("provider", 1); // the provider whose notification pays it
        Map<String, Object> prepay = new LinkedHashMap<>();
        prepay.put("appid", "wx_local");
        prepay.put("mch_id", "local");
        prepay.put("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
        prepay.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        prepay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // paySign is a random hex string and not a signature computed over the other prepay
        // fields, as WeChat Pay's signing produces, so a WeChat client would not accept these
        // parameters.
        prepay.put("paySign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return AppServer.ok(prepay);
    }

    /** Alipay's signed order string; Alipay's stand-in answers unpaid, so the order stays unpaid. */
    private static AppServer.Answer alipayOrder(AppServer server, AppServer.Call call) {
        Map<String, Object> order = orderOf(server, call.user, call.param("order_id"));
        if (order == null) return AppServer.refuse("404", "订单不存在");
        if (integer(AppServer.number(order.get("state"))) != UNPAID) return AppServer.refuse("422", "订单不是待付款状态");
        order.put("provider", 2);
        Map<String, Object> data = new LinkedHashMap<>();
        // The string carries no sign or sign_type and leaves the title unencoded, unlike an order
        // string signed for Alipay's app payment, whose signature the Alipay client checks.
        data.put("order_string", "app_id=local&out_trade_no=" + order.get("number") + "&total_amount=" + order.get("amount")
                + "&subject=" + order.get("title"));
        return AppServer.ok(data(data));
    }

    /**
     * Marks the order paid as the pay provider's notification would (tests call it as that
     * notification), and applies what the order buys.
     */
    public static void markPaid(AppServer server, int orderId) {
        synchronized (server.seed) {
            for (Map<String, Object> order : list(server, "orders")) {
                if (String.valueOf(orderId).equals(AppServer.number(order.get("id")))
                        && integer(AppServer.number(order.get("state"))) == UNPAID) {
                    paid(server, order, order.get("provider") == null ? 1 : (Integer) order.get("provider"));
                }
            }
        }
    }

    /** The order is paid: recharges, coins and donations take effect and finish; services wait to be delivered. */
    private static void paid(AppServer server, Map<String, Object> order, int payType) {
        Map<String, Object> user = server.users.get(AppServer.number(order.get("uid")));
        BigDecimal amount = money(String.valueOf(order.get("amount")));
        order.put("pay_type", payType);
        order.put("paid_amount", amount.toPlainString());
        order.put("utime", System.currentTimeMillis() / 1000);
        order.put("state", "service".equals(order.get("type")) ? UNRECEIVED : FINISHED);
        switch (String.valueOf(order.get("type"))) {
            case "recharge":
                user.put("balance", balance(user).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
                break;
            case "coin":
                user.put("coin", String.valueOf(integer(user.get("coin") == null ? null : AppServer.number(user.get("coin")))
                        + integer(AppServer.number(order.get("quantity")))));
                break;
            case "donation":
                donated(server, user, order, amount);
                break;
            default:
                break;
        }
    }

    private static void donated(AppServer server, Map<String, Object> user, Map<String, Object> order, BigDecimal amount) {
        Map<String, Object> school = school(server, AppServer.number(order.get("goods_id")));
        List<Map<String, Object>> donations = list(server, "donations");
        Map<String, Object> donation = new LinkedHashMap<>();
        donation.put("id", nextId(donations));
        donation.put("sid", integer(AppServer.number(school.get("id"))));
        donation.put("uid", integer(AppServer.number(user.get("id"))));
        donation.put("order_id", order.get("id"));
        donation.put("amount", amount.toPlainString());
        donation.put("nickname", user.get("nickname"));
        donation.put("avatar", user.get("avatar"));
        // the donor's department and enrolment year, as the profile holds them
        donation.put("department_name", user.getOrDefault("department_name", ""));
        donation.put("enrollment_year", user.getOrDefault("enroll_year", ""));
        donation.put("state", 1);
        donation.put("ctime", System.currentTimeMillis() / 1000);
        donations.add(donation);
        school.put("donation", money(String.valueOf(school.get("donation"))).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        // the ranking: the most donated first
        List<Map<String, Object>> schools = new ArrayList<>(list(server, "schools"));
        schools.sort((a, b) -> money(String.valueOf(b.get("donation"))).compareTo(money(String.valueOf(a.get("donation")))));
        for (int i = 0; i < schools.size(); i++) schools.get(i).put("donation_ranking", i + 1);
    }

    // ---- bank cards and withdrawals ----

    private static AppServer.Answer createBankCard(AppServer server, AppServer.Call call) {
        Map<String, Object> bank = null;
        for (Map<String, Object> b : list(server, "banks")) {
            if (String.valueOf(call.param("bank_id")).equals(AppServer.number(b.get("id")))) bank = b;
        }
        if (bank == null) return AppServer.refuse("422", "请选择银行");
        String name = call.param("name");
        String number = call.param("number");
        if (name == null || name.trim().isEmpty()) return AppServer.refuse("422", "请输入持卡人");
        if (number == null || !number.matches("\\d{12,19}")) return AppServer.refuse("422", "卡号不正确");
        synchronized (server.seed) {
            for (Map<String, Object> card : mine(server, "bank_cards", call.user)) {
                if (number.equals(card.get("number"))) return AppServer.refuse("409", "该卡已添加");
            }
            List<Map<String, Object>> cards = list(server, "bank_cards");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", nextId(cards));
            card.put("uid", integer(AppServer.number(call.user.get("id"))));
            card.put("bank_id", bank.get("id"));
            card.put("type", integer(call.param("type")));
            // the list shows the bank's name; the holder's is kept as mname
            card.put("name", bank.get("name"));
            card.put("mname", name);
            card.put("number", number);
            card.put("sname", bank.get("sname"));
            card.put("logo", bank.get("logo"));
            card.put("bg_color", bank.get("bg_color"));
            card.put("state", 1);
            card.put("ctime", System.currentTimeMillis() / 1000);
            cards.add(card);
        }
        return AppServer.ok(null);
    }

    /** Takes the amount from the balance at once; the transfer to the card is the bank's. */
    private static AppServer.Answer withdraw(AppServer server, AppServer.Call call) {
        Map<String, Object> user = call.user;
        BigDecimal amount = money(call.param("amount"));
        if (amount == null || amount.signum() <= 0) return AppServer.refuse("422", "金额必须大于0");
        synchronized (server.seed) {
            Map<String, Object> card = null;
            for (Map<String, Object> c : mine(server, "bank_cards", user)) {
                if (String.valueOf(call.param("bank_card_id")).equals(AppServer.number(c.get("id")))) card = c;
            }
            if (card == null) return AppServer.refuse("422", "请选择银行卡");
            BigDecimal balance = balance(user);
            if (amount.compareTo(balance) > 0) return AppServer.refuse("422", "提现金额不能大于余额");
            user.put("balance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            List<Map<String, Object>> withdraws = list(server, "withdraws");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", nextId(withdraws));
            record.put("uid", integer(AppServer.number(user.get("id"))));
            record.put("bank_card_id", card.get("id"));
            record.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.put("state", 0);
            record.put("ctime", System.currentTimeMillis() / 1000);
            withdraws.add(record);
        }
        return AppServer.ok(null);
    }

    // ---- certifications, education, employment ----

    /** Stores the user's record as sent (new, or the user's own one replaced); it awaits review (state 0). */
    private static AppServer.Answer saveRecord(AppServer server, String name, String id, AppServer.Call call) {
        synchronized (server.seed) {
            Map<String, Object> record = null;
            if (id == null) {
                List<Map<String, Object>> records = list(server, name);
                record = new LinkedHashMap<>();
                record.put("id", nextId(records));
                record.put("uid", integer(AppServer.number(call.user.get("id"))));
                record.put("sid", integer(AppServer.number(call.user.get("sid"))));
                record.put("ctime", System.currentTimeMillis() / 1000);
                records.add(record);
            } else {
                for (Map<String, Object> r : mine(server, name, call.user)) {
                    if (id.equals(AppServer.number(r.get("id")))) record = r;
                }
                if (record == null) return AppServer.refuse("404", "记录不存在");
            }
            for (Map.Entry<String, String> field : call.form.entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().equals("uid")) record.put(field.getKey(), field.getValue());
            }
            // the labels of the dictionary codes sent
            if (record.get("id_type") != null) record.put("id_type_t", dictName(server, "id_type", String.valueOf(record.get("id_type"))));
            if ("educations".equals(name) && record.get("type") != null) {
                record.put("type_t", dictName(server, "education_type", String.valueOf(record.get("type"))));
            }
            if ("educations".equals(name) && record.get("school_id") != null) {
                Map<String, Object> school = school(server, String.valueOf(record.get("school_id")));
                if (school != null) record.put("school_name", school.get("name"));
            }
            record.put("state", 0);
            record.put("utime", System.currentTimeMillis() / 1000);
        }
        return AppServer.ok(null);
    }

    // ---- helpers ----

    /** Adds an entry to the dictionaries (api/dict) as an administrator would. */
    private static void dict(AppServer server, String pcode, String code, String name) {
        for (Map<String, Object> d : list(server, "dicts")) {
            if (code.equals(d.get("code")) && pcode.equals(d.get("pcode"))) return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pcode", pcode);
        d.put("code", code);
        d.put("name", name);
        d.put("value", code);
        list(server, "dicts").add(d);
    }

    private static String dictName(AppServer server, String pcode, String code) {
        for (Map<String, Object> d : list(server, "dicts")) {
            if (pcode.equals(d.get("pcode")) && (code.equals(d.get("code")) || code.equals(String.valueOf(d.get("value"))))) {
                return String.valueOf(d.get("name"));
            }
        }
        return code;
    }

    static List<Map<String, Object>> list(AppServer server, String name) {
        synchronized (server.seed) {
            return server.seed.computeIfAbsent(name, n -> new ArrayList<>());
        }
    }

    /** The user's items of the named list, newest first. */
    private static List<Map<String, Object>> mine(AppServer server, String name, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> item : list(server, name)) {
                if (AppServer.number(user.get("id")).equals(AppServer.number(item.get("uid")))) found.add(0, item);
            }
        }
        return found;
    }

    /** The items of the user's school, newest first. */
    private static List<Map<String, Object>> ofSchool(AppServer server, String name, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server.seed) {
            for (Map<String, Object> item : list(server, name)) {
                if (AppServer.number(user.get("sid")).equals(AppServer.number(item.get("sid")))) found.add(0, item);
            }
        }
        return found;
    }

    private static Map<String, Object> orderOf(AppServer server, Map<String, Object> user, String id) {
        for (Map<String, Object> order : mine(server, "orders", user)) {
            if (String.valueOf(id).equals(AppServer.number(order.get("id")))) return order;
        }
        return null;
    }

    static Map<String, Object> school(AppServer server, String id) {
        for (Map<String, Object> school : list(server, "schools")) {
            if (String.valueOf(id).equals(AppServer.number(school.get("id")))) return school;
        }
        return null;
    }

    /** A page of items (newest first) after the cursor min_id: ids below it, at most limit of them. */
    private static Map<String, Object> cursor(List<Map<String, Object>> items, AppServer.Call call) {
        String minId = call.param("min_id");
        int limit = integer(call.param("limit"));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (limit > 0 && page.size() >= limit) break;
            if (minId != null && !minId.isEmpty() && integer(AppServer.number(item.get("id"))) >= integer(minId)) continue;
            page.add(item);
        }
        Map<String, Object> result = AppServer.list(page);
        if (!page.isEmpty()) result.put("min_id", integer(AppServer.number(page.get(page.size() - 1).get("id"))));
        return result;
    }

    private static Map<String, Object> data(Object item) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", item);
        return result;
    }

    private static int nextId(List<Map<String, Object>> items) {
        int max = 0;
        for (Map<String, Object> item : items) max = Math.max(max, integer(AppServer.number(item.get("id"))));
        return max + 1;
    }

    private static BigDecimal balance(Map<String, Object> user) {
        BigDecimal balance = user.get("balance") == null ? null : money(AppServer.number(user.get("balance")));
        return balance == null ? BigDecimal.ZERO.setScale(2) : balance;
    }

    /** Yuan with two decimals; null when it isn't a number. */
    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int integer(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
