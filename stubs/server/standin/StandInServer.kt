// Stand-in for the app's backend, an outside server that can't be had here: one in-process HTTP
// server on this machine (JDK's com.sun.net.httpserver), started by the tests and by the start
// command, never shipped in the app. Every answer is computed from its in-memory state and the
// request; it starts from a small seeded state (../shared/SERVER.md).
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class StandInServer(val port: Int) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private lateinit var http: HttpServer
    val base get() = "http://127.0.0.1:$port"

    class Refusal(val code: Int, message: String) : Exception(message)

    class User(val id: String, var mobile: String, var password: String, var payPwd: String, var nickname: String,
               val parentId: String?, val inviteCode: String, val province: String, val city: String, val area: String) {
        var avatar = ""
        val balances = HashMap<Int, BigDecimal>()
        var yka = BigDecimal("0.00")
        var convertQuota = BigDecimal("0.00")
        var recvNoviceCw = 0
        val signDates = sortedSetOf<String>()
        val payments = HashMap<Int, Map<String, Any?>>()
        val registerTime: String = now()
        fun balance(coinType: Int): BigDecimal = balances.getOrDefault(coinType, BigDecimal("0.00"))
    }

    class Pack(val id: Int, val name: String, val exchangeNtf: BigDecimal, val releaseNtf: String, val releaseDay: Int,
               val profitRate: String, val holdLimit: Int)

    class Holding(val id: String, val userId: String, val pack: Pack, val isSysGive: Int, var status: Int = 1, val exchangeTime: String = now())

    class BuyOrder(val id: String, val userId: String, val tier: Int, val price: BigDecimal, val payments: List<Int>,
                   var status: Int = 1, val createTime: String = now()) {
        val cny: BigDecimal get() = price.multiply(BigDecimal(tier)).setScale(2, RoundingMode.HALF_UP)
    }

    class Deal(val id: String, val order: BuyOrder, val sellerId: String, val payment: Map<String, Any?>,
               val created: Long = System.currentTimeMillis()) {
        var status = 10
        var voucherUrl = ""
        var isComplaint = 0
        val createTime: String = now()
    }

    class Record(val coinType: Int, val userId: String, val num: BigDecimal, val balance: BigDecimal, val title: String,
                 val subTitle: String, val createTime: String = now(), val id: String = UUID.randomUUID().toString())

    // --- state, public where a test plays the person who sees it elsewhere ---
    val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, String>()
    val smsCodes = ConcurrentHashMap<String, String>()
    private val captchaGaps = ConcurrentHashMap<String, Int>()

    /** The gap of the last puzzle handed out, as a person sees it, and how many were handed out. */
    @Volatile var lastCaptchaGap = 0
    @Volatile var captchasMade = 0
    private val verifications = ConcurrentHashMap.newKeySet<String>()
    private val registerKeys = ConcurrentHashMap<String, String>()
    val packs = ArrayList<Pack>()
    val holdings = ArrayList<Holding>()
    val orders = ArrayList<BuyOrder>()
    val deals = ArrayList<Deal>()
    val records = ArrayList<Record>()
    val files = ConcurrentHashMap<String, ByteArray>()
    var tiers = listOf<Int>()
    var price = BigDecimal("0.50")
    var notice: Map<String, String>? = null
    var latestVersion = "1.0.7"
    var forcedUpdate = 0
    var payWindowSeconds = 900

    /** How far this server's clock runs ahead of the machine's, so a test can let time pass. */
    @Volatile var clockAheadMillis = 0L
    private val areas = ArrayList<Map<String, Any>>()
    private var nextId = 1

    init {
        reset()
    }

    /** Back to the seeded state. */
    @Synchronized
    fun reset() {
        listOf(users, tokens, smsCodes, captchaGaps, registerKeys, files).forEach { it.clear() }
        verifications.clear()
        listOf(packs, holdings, orders, deals, records, areas).forEach { it.clear() }
        nextId = 1
        lastCaptchaGap = 0; captchasMade = 0
        tiers = listOf(100, 500, 1000)
        price = BigDecimal("0.50"); latestVersion = "1.0.7"; forcedUpdate = 0; payWindowSeconds = 900; clockAheadMillis = 0
        notice = mapOf("id" to "1", "title" to "系统公告", "content" to "欢迎来到森林氧吧", "notifyTime" to now())
        areas += area("110000", "B", 1, "北京市", 0); areas += area("110100", "", 2, "北京市", 110000)
        areas += area("110101", "", 3, "东城区", 110100); areas += area("110105", "", 3, "朝阳区", 110100)
        areas += area("440000", "G", 1, "广东省", 0); areas += area("440100", "", 2, "广州市", 440000)
        areas += area("440300", "", 2, "深圳市", 440000); areas += area("440106", "", 3, "天河区", 440100)
        areas += area("440305", "", 3, "南山区", 440300)
        val top = newUser("13800000000", "12345678", "123456", null, "森林之源")
        val first = newUser("13800000001", "12345678", "123456", top.id, "绿叶")
        val second = newUser("13800000002", "12345678", "123456", first.id, "小树")
        for (u in listOf(first, second)) {
            u.balances[2] = BigDecimal("1000.00"); u.balances[9] = BigDecimal("50.00")
            u.balances[11] = BigDecimal("0.00"); u.balances[12] = BigDecimal("5.00")
            u.balances[AVAILABLE_TNF] = BigDecimal("200.00")
            u.yka = BigDecimal("300.00"); u.convertQuota = BigDecimal("100.00")
            records += Record(2, u.id, BigDecimal("1000.00"), BigDecimal("1000.00"), "系统赠送", "注册奖励")
        }
        packs += Pack(1, "初级任务包", BigDecimal("10.00"), "12.00", 30, "0.2", 5)
        packs += Pack(2, "中级任务包", BigDecimal("100.00"), "125.00", 60, "0.25", 3)
        packs += Pack(3, "高级任务包", BigDecimal("500.00"), "650.00", 90, "0.3", 1)
        orders += BuyOrder(id(), second.id, 500, price, listOf(10, 30))
    }

    private fun area(code: String, initial: String, level: Int, name: String, parent: Int) =
        mapOf("code" to code, "initial" to initial, "level" to level, "name" to name, "parentCode" to parent)

    private fun id() = (nextId++).toString()

    private fun newUser(mobile: String, password: String, payPwd: String, parentId: String?, nickname: String,
                        address: Triple<String, String, String> = Triple("110000", "110100", "110101")): User {
        val user = User(id(), mobile, password, payPwd, nickname, parentId, "YQ" + mobile.takeLast(4) + nextId,
            address.first, address.second, address.third)
        users[user.id] = user
        return user
    }

    fun userByMobile(mobile: String) = users.values.firstOrNull { it.mobile == mobile }

    fun tokenOf(mobile: String): String = login(userByMobile(mobile)!!)

    private fun login(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    fun start(): StandInServer {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    // --- HTTP ---
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        try {
            when {
                exchange.requestMethod == "PUT" && path.startsWith("/oss/") -> putFile(exchange)
                exchange.requestMethod == "GET" && (path.startsWith("/oss/") || path.startsWith("/download/")) -> getFile(exchange)
                exchange.requestMethod == "POST" && routes.containsKey(path) -> post(exchange, path)
                else -> reply(exchange, 404, "text/plain", "no such path".toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            reply(exchange, 500, "text/plain", (e.message ?: "error").toByteArray())
        }
    }

    private fun post(exchange: HttpExchange, path: String) {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = JsonParser.parseString(text.ifEmpty { "{}" }).asJsonObject
        val answer: Map<String, Any?> = try {
            if (exchange.requestHeaders.getFirst("sign") != sign(body)) throw Refusal(403, "签名错误")
            val userId = tokens[exchange.requestHeaders.getFirst("Authorization") ?: ""]
            if (userId == null && path !in open) throw Refusal(401, "登录已过期，请重新登录")
            val call = Call(body, userId?.let { users[it] })
            mapOf("code" to 200, "msg" to "成功", "data" to synchronized(this) { routes.getValue(path)(call) })
        } catch (e: Refusal) {
            mapOf("code" to e.code, "msg" to e.message, "data" to null)
        }
        reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The app's sign rule, recomputed from the body: values in key order, joined, MD5 hex. */
    private fun sign(body: JsonObject): String {
        val joined = body.keySet().sorted().joinToString("") { key ->
            val value = body.get(key)
            if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return MessageDigest.getInstance("MD5").digest(joined.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    /**
     * Upload URLs here carry one signature made from the file name and port, and putFile checks
     * only that. An OSS presigned URL also carries an access key and an expiry; this one never
     * expires.
     */
    private fun signature(name: String) = sign(JsonObject().apply { addProperty("f", name + port) }).take(16)

    private fun putFile(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/oss/")
        val query = exchange.requestURI.query ?: ""
        if (query != "signature=" + signature(name)) return reply(exchange, 403, "text/plain", "bad signature".toByteArray())
        files[name] = exchange.requestBody.readBytes()
        reply(exchange, 200, "text/plain", ByteArray(0))
    }

    private fun getFile(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path.startsWith("/download/")) {
            // The download serves 64 KiB of patterned filler, not an APK. The bytes start with 0
            // rather than an archive header, so an installer would reject the file.
            return reply(exchange, 200, "application/vnd.android.package-archive", ByteArray(64 * 1024) { (it % 251).toByte() })
        }
        val bytes = files[path.removePrefix("/oss/")] ?: return reply(exchange, 404, "text/plain", "no file".toByteArray())
        reply(exchange, 200, "image/png", bytes)
    }

    class Call(val body: JsonObject, private val current: User?) {
        val user: User get() = current!!
        fun str(key: String): String = body.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
        fun int(key: String, default: Int): Int = str(key).toIntOrNull() ?: default
        fun amount(key: String): BigDecimal = str(key).toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: throw Refusal(500, "请输入正确的数量")
    }

    // --- helpers for the routes ---
    private fun checkPayPwd(call: Call) {
        if (call.str("payPwd") != call.user.payPwd) throw Refusal(500, "交易密码错误")
    }

    private fun useSms(mobile: String, purpose: String, code: String) {
        if (code.isEmpty() || smsCodes["$mobile:$purpose"] != code) throw Refusal(500, "验证码错误")
        smsCodes.remove("$mobile:$purpose")
    }

    fun lastSms(mobile: String, purpose: String): String? = smsCodes["$mobile:$purpose"]

    private fun sendSms(call: Call, mobile: String, purpose: String): String {
        if (call.str("captchaVerification").let { it.isEmpty() || !verifications.remove(it) }) throw Refusal(500, "请先完成滑块验证")
        val code = "%06d".format(Random.nextInt(1_000_000))
        smsCodes["$mobile:$purpose"] = code
        // The code is printed and kept in memory instead of being sent to the phone as a text
        // message; lastSms and the public smsCodes expose it here.
        println("stand-in SMS to $mobile ($purpose): $code")
        return "已发送"
    }

    private fun move(user: User, coinType: Int, num: BigDecimal, title: String, subTitle: String) {
        val after = user.balance(coinType).add(num)
        if (after.signum() < 0) throw Refusal(500, "余额不足")
        user.balances[coinType] = after.setScale(2, RoundingMode.HALF_UP)
        records += Record(coinType, user.id, num.setScale(2, RoundingMode.HALF_UP), user.balances[coinType]!!, title, subTitle)
    }

    private fun <T> page(call: Call, items: List<T>, convert: (T) -> Any?): Map<String, Any?> {
        val pageNum = call.int("pageNum", 1).coerceAtLeast(1)
        val pageSize = call.int("pageSize", 10).coerceAtLeast(1)
        val slice = items.drop((pageNum - 1) * pageSize).take(pageSize)
        return mapOf("pageNum" to pageNum, "pageSize" to pageSize, "record" to slice.map(convert),
            "totalPage" to (items.size + pageSize - 1) / pageSize, "totalSize" to items.size)
    }

    private fun expire() {
        deals.filter { it.status == 10 && countdown(it) == 0 }.forEach { deal ->
            deal.status = 50
            val seller = users.getValue(deal.sellerId)
            val num = BigDecimal(deal.order.tier)
            move(seller, 11, num.negate(), "订单取消", "解冻")
            move(seller, 2, num, "订单取消", "退回")
        }
    }

    private fun countdown(deal: Deal): Int =
        (payWindowSeconds - ((System.currentTimeMillis() + clockAheadMillis - deal.created) / 1000).toInt()).coerceAtLeast(0)

    private fun dealView(deal: Deal, viewer: User): Map<String, Any?> {
        val buyer = users.getValue(deal.order.userId)
        val seller = users.getValue(deal.sellerId)
        return mapOf("id" to deal.id, "orderNo" to "D" + deal.id, "status" to deal.status, "isComplaint" to deal.isComplaint,
            "visualAngle" to if (viewer.id == buyer.id) 1 else 0, "cancelCountdown" to if (deal.status == 10) countdown(deal) else 0,
            "pointsNum" to deal.order.tier.toString(), "pointsPrice" to deal.order.price.toPlainString(),
            "cnyAmount" to deal.order.cny.toPlainString(), "buyNickname" to buyer.nickname, "buyMobile" to buyer.mobile,
            "sellNickname" to seller.nickname, "sellMobile" to seller.mobile, "createTime" to deal.createTime,
            "orderTime" to deal.createTime, "voucherUrl" to deal.voucherUrl, "userPayment" to deal.payment)
    }

    private fun userInfo(user: User) = mapOf("id" to user.id, "mobile" to user.mobile, "nickname" to user.nickname,
        "avatar" to user.avatar, "userCode" to "U" + user.id.padStart(6, '0'), "inviteCode" to user.inviteCode,
        "inviteLink" to "$base/invite?code=${user.inviteCode}", "province" to user.province, "city" to user.city,
        "area" to user.area, "registerTime" to user.registerTime, "isRecvNoviceCw" to user.recvNoviceCw,
        "levelIcon" to "", "levelName" to "V1", "levelId" to 1, "isSetPassword" to 1, "isSetPayPwd" to 1,
        "signState" to if (today() in user.signDates) 1 else 0)

    private fun children(user: User) = users.values.filter { it.parentId == user.id }.sortedBy { it.id.toInt() }

    private fun team(user: User): List<User> = children(user).flatMap { listOf(it) + team(it) }

    private fun active(user: User) = holdings.any { it.userId == user.id && it.status == 1 }

    private fun flow(users: List<User>) = users.sumOf { u -> holdings.filter { it.userId == u.id }.sumOf { it.pack.exchangeNtf.toInt() } }

    private fun teamFigures(user: User): Map<String, Int> {
        val direct = children(user)
        val small = direct.map { listOf(it) + team(it) }.sortedBy { it.size }.dropLast(1).flatten()
        val all = team(user)
        return mapOf("directNum" to direct.size, "smallNum" to small.size, "teamNum" to all.size,
            "directActiveNum" to direct.count(::active), "smallActiveNum" to small.count(::active), "teamActiveNum" to all.count(::active),
            "flowVal" to flow(direct), "smallFlowVal" to flow(small), "teamFlowVal" to flow(all))
    }

    private fun buyNum(user: User) = orders.filter { it.userId == user.id && it.status != 3 }.sumOf { it.tier }

    private val open = setOf("/api/core/auth/login", "/api/core/auth/sms/login", "/api/core/sms/login", "/api/core/user/register",
        "/api/core/pcas/findByParentCode", "/api/core/appUpgrade/getNew", "/api/core/captcha/get", "/api/core/captcha/check")

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        // entry and account
        "/api/core/auth/login" to { c ->
            val user = userByMobile(c.str("username")) ?: throw Refusal(500, "账号不存在")
            if (user.password != c.str("password")) throw Refusal(500, "密码错误")
            mapOf("token" to login(user), "userId" to user.id)
        },
        "/api/core/sms/login" to { c -> sendSms(c, c.str("mobile"), "login") },
        "/api/core/auth/sms/login" to { c ->
            val mobile = c.str("username")
            useSms(mobile, "login", c.str("smsCode"))
            val user = userByMobile(mobile)
            if (user != null) mapOf("loginStatus" to 1, "token" to login(user), "userId" to user.id, "registerKey" to "", "registerType" to "")
            else UUID.randomUUID().toString().let { key ->
                registerKeys[key] = mobile
                mapOf("loginStatus" to 0, "registerKey" to key, "registerType" to "1", "token" to "", "userId" to "")
            }
        },
        "/api/core/user/register" to { c ->
            val mobile = registerKeys[c.str("registerKey")] ?: throw Refusal(500, "注册信息已失效，请重新获取验证码")
            if (c.str("password").length < 8) throw Refusal(500, "密码至少8位")
            val invite = c.str("parentInviteCode")
            val parent = if (invite.isEmpty()) users.values.first { it.parentId == null }
            else users.values.firstOrNull { it.inviteCode == invite } ?: throw Refusal(500, "邀请码不存在")
            registerKeys.remove(c.str("registerKey"))
            val user = newUser(mobile, c.str("password"), "", parent.id, "用户" + mobile.takeLast(4),
                Triple(c.str("province"), c.str("city"), c.str("area")))
            mapOf("token" to login(user), "userId" to user.id)
        },
        "/api/core/pcas/findByParentCode" to { c -> areas.filter { it["parentCode"].toString() == c.str("parentCode") } },
        "/api/core/captcha/get" to { _ ->
            Captcha.make().let { captchaGaps[it.token] = it.gapX; lastCaptchaGap = it.gapX; captchasMade++; it.answer() }
        },
        "/api/core/captcha/check" to { c ->
            val gap = captchaGaps.remove(c.str("token")) ?: throw Refusal(500, "验证码已失效")
            val x = JsonParser.parseString(c.str("pointJson")).asJsonObject.get("x").asDouble
            if (Math.abs(x - gap) <= 5) mapOf("result" to true, "captchaVerification" to UUID.randomUUID().toString().also { verifications += it })
            else mapOf("result" to false, "captchaVerification" to null)
        },
        // main shell
        "/api/core/appUpgrade/getNew" to { c ->
            val newer = compareVersions(latestVersion, c.str("version")) > 0
            mapOf("isUpdate" to if (newer) 1 else 0, "newVersion" to latestVersion, "forced" to forcedUpdate,
                "pkgUrl" to "$base/download/app-$latestVersion.apk", "updateDescription" to "新版本 $latestVersion：修复已知问题")
        },
        "/api/core/notification/getPop" to { _ -> notice },
        "/api/core/user/getUserInfo" to { c -> userInfo(c.user) },
        "/api/core/userCloudWarehouse/recvNewPkg" to { c ->
            if (c.user.recvNoviceCw == 1) throw Refusal(500, "已领取过新手礼包")
            c.user.recvNoviceCw = 1
            holdings += Holding(id(), c.user.id, packs[0], 1)
            "已领取"
        },
        // task packs
        "/api/core/userSign/signInfo" to { c ->
            val month = c.str("month")
            var day = LocalDate.now()
            var run = 0
            if (day.toString() !in c.user.signDates) day = day.minusDays(1)
            while (day.toString() in c.user.signDates) { run++; day = day.minusDays(1) }
            mapOf("continuityDay" to run, "todaySignState" to if (today() in c.user.signDates) 1 else 0,
                "signDates" to c.user.signDates.filter { it.startsWith(month) }, "todayAdNum" to 0, "requireAdNum" to 0)
        },
        "/api/core/userSign/signSubmit" to { c ->
            if (!c.user.signDates.add(today())) throw Refusal(500, "今日已签到")
            "签到成功"
        },
        "/api/core/userCloudWarehouse/exchangeList" to { c ->
            packs.map { p ->
                mapOf("id" to p.id, "name" to p.name, "exchangeNtf" to p.exchangeNtf.toPlainString(), "releaseNtf" to p.releaseNtf,
                    "releaseDay" to "${p.releaseDay}天", "profitRate" to p.profitRate, "holdLimit" to p.holdLimit, "icon" to "",
                    "userHoldNum" to holdings.count { it.userId == c.user.id && it.pack == p && it.status == 1 })
            }
        },
        "/api/core/userCloudWarehouse/exchange" to { c ->
            checkPayPwd(c)
            val pack = packs.firstOrNull { it.id.toString() == c.str("basicCwId") } ?: throw Refusal(500, "任务包不存在")
            if (holdings.count { it.userId == c.user.id && it.pack == pack && it.status == 1 } >= pack.holdLimit) throw Refusal(500, "已达持有上限")
            move(c.user, 2, pack.exchangeNtf.negate(), "兑换任务包", pack.name)
            holdings += Holding(id(), c.user.id, pack, 0)
            "兑换成功"
        },
        "/api/core/userCloudWarehouse/userCwList" to { c ->
            holdings.filter { it.userId == c.user.id && it.status.toString() == c.str("status") }.map { h ->
                mapOf("id" to h.id, "basicCwId" to h.pack.id, "cwCode" to "CW" + h.id, "name" to h.pack.name, "icon" to "",
                    "exchangeTime" to h.exchangeTime, "holdLimit" to h.pack.holdLimit, "isSysGive" to h.isSysGive,
                    "releaseNtf" to h.pack.releaseNtf, "alreadyReleaseDay" to 0, "surplusDay" to h.pack.releaseDay,
                    "userHoldNum" to 1, "dayReleaseNum" to BigDecimal(h.pack.releaseNtf).divide(BigDecimal(h.pack.releaseDay), 2, RoundingMode.DOWN).toPlainString(),
                    "alreadyReleaseNum" to "0")
            }
        },
        // market
        "/api/core/otcOrder/getBuyNumList" to { _ -> tiers },
        "/api/core/otcOrder/getTradeInfo" to { _ ->
            mapOf("pointsCnyPrice" to price.toPlainString(),
                "todayTradeNum" to deals.count { it.createTime.startsWith(today()) }.toString(),
                "totalBuyNum" to orders.filter { it.status == 1 }.sumOf { it.tier }.toString())
        },
        "/api/core/otcOrder/tradeList" to { c ->
            orders.filter { it.status == 1 && it.tier.toString() == c.str("num") }.map { o ->
                mapOf("id" to o.id, "pointsNum" to o.tier.toString(), "pointsPrice" to o.price.toPlainString(), "cnyAmount" to o.cny.toPlainString(),
                    "createTime" to o.createTime, "paymentArray" to o.payments, "isShowSellBtn" to if (o.userId == c.user.id) 0 else 1)
            }
        },
        "/api/core/otcOrder/create" to { c ->
            val tier = c.str("pointsNum").toIntOrNull()?.takeIf { it in tiers } ?: throw Refusal(500, "请选择求购数量")
            val payments = c.body.getAsJsonArray("paymentArray")?.map { it.asInt } ?: emptyList()
            if (payments.isEmpty()) throw Refusal(500, "请选择收款方式")
            orders += BuyOrder(id(), c.user.id, tier, price, payments)
            "发布成功"
        },
        "/api/core/otcOrder/selfList" to { c ->
            page(c, orders.filter { it.userId == c.user.id && it.status == 1 && it.tier.toString() == c.str("num") }.reversed()) { o ->
                mapOf("id" to o.id, "orderNo" to "B" + o.id, "pointsNum" to o.tier.toString(), "pointsPrice" to o.price.toPlainString(),
                    "cnyAmount" to o.cny.toPlainString(), "createTime" to o.createTime, "status" to o.status)
            }
        },
        "/api/core/otcOrder/cancelBuyOrder" to { c ->
            val order = orders.firstOrNull { it.id == c.str("id") && it.userId == c.user.id && it.status == 1 } ?: throw Refusal(500, "订单不存在")
            order.status = 3
            "已取消"
        },
        "/api/core/otcOrder/rankList" to { c ->
            val ranked = users.values.sortedWith(compareByDescending<User> { buyNum(it) }.thenBy { it.id.toInt() })
            fun row(u: User) = mapOf("avatar" to u.avatar, "buyNum" to buyNum(u).toString(), "nickname" to u.nickname,
                "no" to ranked.indexOf(u) + 1, "userCode" to "U" + u.id.padStart(6, '0'), "userId" to u.id)
            mapOf("list" to ranked.map(::row), "self" to row(c.user))
        },
        "/api/core/sms/accountTransfer" to { c -> sendSms(c, c.user.mobile, "accountTransfer") },
        "/api/core/otcOrder/sellSubmit" to { c ->
            checkPayPwd(c)
            useSms(c.user.mobile, "accountTransfer", c.str("smsCode"))
            val order = orders.firstOrNull { it.id == c.str("id") && it.status == 1 } ?: throw Refusal(500, "订单已失效")
            if (order.userId == c.user.id) throw Refusal(500, "不能出售给自己的求购单")
            val payment = c.user.payments.values.firstOrNull { it["id"] == c.str("paymentId") } ?: throw Refusal(500, "请选择收款方式")
            if (payment["type"] as Int !in order.payments) throw Refusal(500, "对方不支持该收款方式")
            move(c.user, 2, BigDecimal(order.tier).negate(), "出售冻结", "订单 B${order.id}")
            move(c.user, 11, BigDecimal(order.tier), "出售冻结", "订单 B${order.id}")
            order.status = 2
            deals += Deal(id(), order, c.user.id, payment)
            "出售成功"
        },
        // orders
        "/api/core/otcOrder/orderList" to { c ->
            expire()
            val tab = c.str("tabType")
            val mine = deals.filter { it.order.userId == c.user.id || it.sellerId == c.user.id }
                .filter { if (tab == "88") it.isComplaint == 10 else it.status.toString() == tab && it.isComplaint != 10 }
            page(c, mine.reversed()) { dealView(it, c.user) }
        },
        "/api/core/otcOrder/orderDetail" to { c ->
            expire()
            deals.firstOrNull { it.id == c.str("id") && (it.order.userId == c.user.id || it.sellerId == c.user.id) }?.let { dealView(it, c.user) }
        },
        "/api/other/aliyun/oss/getUploadUrl" to { c ->
            val name = UUID.randomUUID().toString() + "." + c.str("suffix").ifEmpty { "png" }
            mapOf("signatureUrl" to "$base/oss/$name?signature=${signature(name)}")
        },
        "/api/core/otcOrder/upLoadVoucher" to { c ->
            expire()
            val deal = deals.firstOrNull { it.id == c.str("id") && it.order.userId == c.user.id && it.status == 10 } ?: throw Refusal(500, "订单状态已变化")
            if (!c.str("voucherUrl").startsWith("$base/oss/") || files[c.str("voucherUrl").substringAfterLast('/')] == null) throw Refusal(500, "请先上传支付凭证")
            deal.voucherUrl = c.str("voucherUrl")
            deal.status = 20
            "已上传"
        },
        "/api/core/otcOrder/confirmRecv" to { c ->
            val deal = deals.firstOrNull { it.id == c.str("id") && it.sellerId == c.user.id && it.status == 20 } ?: throw Refusal(500, "订单状态已变化")
            val num = BigDecimal(deal.order.tier)
            move(c.user, 11, num.negate(), "出售完成", "订单 D${deal.id}")
            move(users.getValue(deal.order.userId), 2, num, "求购完成", "订单 D${deal.id}")
            deal.status = 40
            "已确认"
        },
        // mine
        "/api/core/userAccount/getAccountInfo" to { c ->
            val u = c.user
            mapOf("tnfBalance" to u.balance(2).toPlainString(), "freezeTnfBalance" to u.balance(11).toPlainString(),
                "activeBalance" to u.balance(9).toPlainString(), "freezeActiveBalance" to u.balance(12).toPlainString(),
                "availableTnfBalance" to u.balance(AVAILABLE_TNF).toPlainString(), "availableYkaBalance" to u.yka.toPlainString(),
                "convertQuota" to u.convertQuota.toPlainString())
        },
        "/api/core/userAccountRecord/pageList" to { c ->
            page(c, records.filter { it.userId == c.user.id && it.coinType.toString() == c.str("coinType") }.reversed()) { r ->
                mapOf("id" to r.id, "bizId" to r.id, "title" to r.title, "subTitle" to r.subTitle, "createTime" to r.createTime,
                    "num" to r.num.toPlainString(), "balance" to r.balance.toPlainString())
            }
        },
        "/api/core/ykaConvert/submit" to { c ->
            checkPayPwd(c)
            val num = c.amount("convertNum")
            val (from, to) = when (c.str("convertType")) {
                "20" -> AVAILABLE_TNF to 2
                "10" -> 2 to AVAILABLE_TNF
                else -> throw Refusal(500, "转换类型错误")
            }
            if (c.user.balance(from) < num) throw Refusal(500, "余额不足")
            move(c.user, from, num.negate(), "一键转换", "转出")
            move(c.user, to, num, "一键转换", "转入")
            records += Record(3, c.user.id, num, c.user.balance(2), "一键转换", if (from == 2) "TNF→可用TNF" else "可用TNF→TNF")
            "转换已申请"
        },
        "/api/core/user/transferByYka" to { c ->
            checkPayPwd(c)
            val num = c.amount("num")
            if (num > c.user.yka) throw Refusal(500, "云KA余额不足")
            if (num > c.user.convertQuota) throw Refusal(500, "超出可转换额度")
            c.user.yka = c.user.yka.subtract(num)
            c.user.convertQuota = c.user.convertQuota.subtract(num)
            move(c.user, 2, num, "云KA划转", "划转入账")
            "划转已申请"
        },
        "/api/core/userTeam/getTeamInfo" to { c ->
            val parent = c.user.parentId?.let { users[it] }
            mapOf("parentMobile" to (parent?.mobile ?: ""), "parentNickname" to (parent?.nickname ?: ""), "parentAvatar" to (parent?.avatar ?: ""),
                "parentUserCode" to (parent?.let { "U" + it.id.padStart(6, '0') } ?: "")) + teamFigures(c.user)
        },
        "/api/core/userTeam/getChildList" to { c ->
            val list = children(c.user).let { if (c.str("orderType") == "DESC") it.reversed() else it }
            page(c, list) { u ->
                mapOf("id" to u.id, "avatar" to u.avatar, "nickname" to u.nickname, "mobile" to u.mobile, "registerTime" to u.registerTime,
                    "userCode" to "U" + u.id.padStart(6, '0'), "levelIcon" to "", "levelId" to 1,
                    "todaySignState" to if (today() in u.signDates) 1 else 0) + teamFigures(u)
            }
        },
        // settings and payment accounts
        "/api/core/user/edit" to { c ->
            if (c.body.has("nickname")) c.user.nickname = c.str("nickname").ifEmpty { throw Refusal(500, "昵称不能为空") }
            if (c.body.has("avatar")) c.user.avatar = c.str("avatar")
            "已保存"
        },
        "/api/core/sms/updatePassword" to { c -> sendSms(c, c.user.mobile, "updatePassword") },
        "/api/core/user/updatePassword" to { c ->
            useSms(c.user.mobile, "updatePassword", c.str("smsCode"))
            if (c.str("password").length < 8) throw Refusal(500, "密码至少8位")
            c.user.password = c.str("password")
            "修改成功"
        },
        "/api/core/sms/updatePayPwd" to { c -> sendSms(c, c.user.mobile, "updatePayPwd") },
        "/api/core/user/updatePayPwd" to { c ->
            useSms(c.user.mobile, "updatePayPwd", c.str("smsCode"))
            if (c.str("payPwd").isEmpty()) throw Refusal(500, "请输入交易密码")
            c.user.payPwd = c.str("payPwd")
            "修改成功"
        },
        "/api/core/userPayment/getUserPayment" to { c -> c.user.payments[c.int("type", 0)] },
        "/api/core/sms/saveBankCard" to { c -> sendSms(c, c.user.mobile, "saveBankCard") },
        "/api/core/userPayment/save" to { c ->
            useSms(c.user.mobile, "saveBankCard", c.str("smsCode"))
            val type = c.int("type", 0).takeIf { it in listOf(10, 20, 30) } ?: throw Refusal(500, "收款方式错误")
            if (c.str("realName").isEmpty() || c.str("accountNo").isEmpty()) throw Refusal(500, "请填写完整的收款信息")
            c.user.payments[type] = mapOf("id" to id(), "type" to type, "userId" to c.user.id, "realName" to c.str("realName"),
                "accountNo" to c.str("accountNo"), "qrCode" to c.str("qrCode"), "openBankName" to c.str("openBankName"))
            "保存成功"
        },
    )

    companion object {
        /** Where available TNF is kept beside the coin types that have records. */
        const val AVAILABLE_TNF = 1

        fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        fun today(): String = LocalDate.now().toString()

        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
                if (d != 0) return d
            }
            return 0
        }
    }
}
