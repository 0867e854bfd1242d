/*
 * The replacement of the app's HTTP server (net/UserHttpService, net/SubscribeHttpService,
 * net/CustomHttpService), used by tests and runs only; no such server can be had here. It runs on
 * 127.0.0.1 on okhttp's MockWebServer and keeps what it is sent in memory.
 */
package com.ralmevio.reduceweight.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.util.UUID

/**
 * Sign-in gives each WeChat code an account (the same code, the same unionid) and a token; the
 * sync endpoints keep the members, weights, figures, calories and diaries per account and answer
 * with those newer than the synctime sent. Rows are keyed by member and createtime (figures also
 * by ditype) and stamped with the server's synctime. Payments and subscriptions stay unpaid
 * unless a test calls [setSubscription] or [markPaid]. The banner endpoint serves one banner.
 */
class FakeAppServer {

    private val server = MockWebServer()
    private val gson = Gson()
    private lateinit var baseUrl: String

    private val accounts = HashMap<String, JsonObject>()            // unionid -> account
    private val tokens = HashMap<String, String>()                  // token -> unionid
    private val members = HashMap<String, LinkedHashMap<String, JsonObject>>()  // unionid -> memberid -> member
    private val rows = HashMap<String, LinkedHashMap<String, JsonObject>>()     // "unionid/kind/memberid" -> key -> row
    private val diaries = HashMap<String, LinkedHashMap<String, JsonObject>>()  // unionid -> createtime -> diary
    private val headImages = HashMap<String, ByteArray>()            // unionid -> image
    private val subscriptions = HashMap<String, JsonObject>()        // unionid -> subscribe
    private val orders = HashMap<String, JsonObject>()               // out_trade_no -> order
    private var lastStamp = 0L

    private val goods = listOf(
        goods(1, "月度会员", "30天会员", 30, "25", "19.9"),
        goods(2, "年度会员", "365天会员", 365, "298", "128")
    )

    /** Starts on 127.0.0.1, points the app's base URLs and banner URL at it and returns its base URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(this@FakeAppServer) { answer(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${server.port}/"
        System.setProperty("app.customBaseUrl", baseUrl + "appsystem/main/")
        System.setProperty("app.userBaseUrl", baseUrl)
        System.setProperty("app.subscribeBaseUrl", baseUrl)
        System.setProperty("app.bannerUrl", baseUrl + "api/banner")
        return baseUrl
    }

    /** The requests received so far; each is counted before it is answered. */
    val requestCount get() = server.requestCount

    fun shutdown() {
        server.shutdown()
        listOf("app.customBaseUrl", "app.userBaseUrl", "app.subscribeBaseUrl", "app.bannerUrl").forEach { System.clearProperty(it) }
    }

    /** Gives the account a running subscription until [endTime]. */
    @Synchronized
    fun setSubscription(unionId: String, endTime: Long) {
        subscriptions[unionId] = JsonObject().apply {
            addProperty("type", 0)
            addProperty("starttime", System.currentTimeMillis())
            addProperty("endtime", endTime)
            addProperty("status", 1)
            addProperty("unionid", unionId)
        }
    }

    /** Marks the order paid and extends its account's subscription by the goods' days. */
    @Synchronized
    fun markPaid(orderNo: String) {
        val order = orders[orderNo] ?: error("no order $orderNo")
        order.addProperty("paid", true)
        val unionId = order.get("unionid").asString
        val days = goods.first { it.get("id").asLong == order.get("goods").asLong }.get("num").asLong
        val end = subscriptions[unionId]?.get("endtime")?.asLong ?: 0L
        setSubscription(unionId, maxOf(end, System.currentTimeMillis()) + days * 86_400_000L)
    }

    /**
     * The stored copies of an account: kind is "member", "diary", or one of "currentweight",
     * "goalweight", "startweight", "figure", "calorie" (the rows of all its members).
     */
    @Synchronized
    fun stored(unionId: String, kind: String): List<JsonObject> = when (kind) {
        "member" -> members[unionId]?.values?.toList().orEmpty()
        "diary" -> diaries[unionId]?.values?.toList().orEmpty()
        else -> rows.filterKeys { it.startsWith("$unionId/$kind/") }.values.flatMap { it.values }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        val unionId = tokens[request.getHeader("token")]
        return when {
            path.endsWith("/checkConfigV2/") -> reply(JsonObject().apply { addProperty("showad", 0) })
            path == "/api/banner" -> reply(JsonObject().apply {
                addProperty("success", true)
                add("data", JsonObject().apply { addProperty("linkUrl", "https://game.example/promo") })
            })
            path == "/thirduser/loginByWeixin" -> signIn(url.queryParameter("code"))
            path == "/thirduser/loginByToken" ->
                tokens[url.queryParameter("token")]?.let { ok(accounts[it]) } ?: fail()
            path.startsWith("/thirduser/headImage/") ->
                headImages[path.substringAfterLast('/').removeSuffix(".jpg")]
                    ?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) }
                    ?: MockResponse().setResponseCode(404)
            unionId == null -> fail()
            else -> answer(request, path, unionId)
        }
    }

    /** The endpoints that need a known token. */
    private fun answer(request: RecordedRequest, path: String, unionId: String): MockResponse {
        val body = request.body.readByteArray()
        val json = { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }
        val query = request.requestUrl!!.run { queryParameter("out_trade_no") ?: queryParameter("id") }
        return when (path) {
            "/thirduser/updateAccount" -> {
                val account = accounts[unionId]!!
                for (key in listOf("name", "headimag", "wxName", "qqName")) {
                    json().get(key)?.let { account.add(key, it) }
                }
                ok(account)
            }
            "/thirduser/updateAccountImg" -> {
                val boundary = request.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
                val part = MultipartReader(Buffer().write(body), boundary).nextPart() ?: return fail()
                headImages[unionId] = part.body.readByteArray()
                accounts[unionId]!!.addProperty("headimag", "${baseUrl}thirduser/headImage/$unionId.jpg")
                ok(accounts[unionId])
            }
            "/memberdata/cancelAccount" -> {
                accounts.remove(unionId)
                tokens.values.removeAll { it == unionId }
                members.remove(unionId)
                rows.keys.removeAll { it.startsWith("$unionId/") }
                diaries.remove(unionId)
                headImages.remove(unionId)
                subscriptions.remove(unionId)
                ok(null)
            }
            "/memberdata/synAllMessage" -> syncAll(unionId, json())
            "/thirduser/synMember" -> {
                json().getAsJsonArray("data")?.forEach { putMember(unionId, it.asJsonObject) }
                ok(JsonArray().apply { members[unionId]?.values?.forEach { add(it) } })
            }
            "/weight/synCurrentWeight" -> syncKind(unionId, json(), "currentweight", "weight")
            "/weight/synGoalWeight" -> syncKind(unionId, json(), "goalweight", "weight")
            "/weight/synStartWeight" -> syncKind(unionId, json(), "startweight", "weight")
            "/weight/synCalorie" -> syncKind(unionId, json(), "calorie", "calorie")
            "/weight/synUnifyDimensional" -> syncKind(unionId, json(), "figure", "dimensional")
            "/memberdata/synMoodDiary" -> {
                val data = json().getAsJsonObject("data")
                val since = data.get("synctime")?.asLong ?: 0L
                val stored = diaries.getOrPut(unionId) { LinkedHashMap() }
                data.getAsJsonArray("mooddiarys")?.forEach {
                    val diary = stamped(it.asJsonObject)
                    diary.addProperty("unionid", unionId)
                    stored[diary.get("createtime").asString] = diary
                }
                ok(newer(stored.values, since))
            }
            "/weiXinPay/querySubscribe" ->
                ok(JsonArray().apply { subscriptions[unionId]?.let { add(it) } })
            "/weiXinPay/queryGoodsList" -> ok(JsonArray().apply { goods.forEach { add(it) } })
            "/weiXinPay/createApp" -> {
                val goodsId = query?.toLongOrNull()
                if (goods.none { it.get("id").asLong == goodsId }) return fail()
                val orderNo = "order-${orders.size + 1}"
                orders[orderNo] = JsonObject().apply {
                    addProperty("unionid", unionId)
                    addProperty("goods", goodsId)
                    addProperty("paid", false)
                }
                // These pay parameters are made here and not obtained from a WeChat Pay unified
                // order. The appid, partnerid and sign are fixed, and the prepayid is built from
                // the order number, so WeChat Pay has signed none of them. The order becomes paid
                // only when a test calls markPaid, never through a payment made in the app.
                ok(JsonObject().apply {
                    addProperty("appid", "wx-stand-in")
                    addProperty("partnerid", "stand-in")
                    addProperty("prepayid", "prepay-$orderNo")
                    addProperty("package", "Sign=WXPay")
                    addProperty("noncestr", UUID.randomUUID().toString())
                    addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
                    addProperty("sign", "stand-in")
                    addProperty("out_trade_no", orderNo)
                })
            }
            "/weiXinPay/queryPayStatus" -> {
                val order = orders[query]?.takeIf { it.get("unionid").asString == unionId } ?: return fail()
                ok(JsonObject().apply {
                    addProperty("out_trade_no", query)
                    // Only SUCCESS or NOTPAY is ever answered here. WeChat Pay's order query can
                    // also report states such as CLOSED, USERPAYING or PAYERROR, which this server
                    // never gives.
                    addProperty("trade_state", if (order.get("paid").asBoolean) "SUCCESS" else "NOTPAY")
                })
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun signIn(code: String?): MockResponse {
        if (code.isNullOrEmpty()) return fail()
        // Any non-empty code signs in here, and the unionid is made from the code itself, so the
        // same code always gives the same account. WeChat's sign-in works differently: it takes
        // each code once and gets the user's unionid by exchanging the code with WeChat's servers,
        // which this server never calls.
        val unionId = "wx-$code"
        val firstTime = unionId !in accounts
        val account = accounts.getOrPut(unionId) {
            val token = UUID.randomUUID().toString()
            tokens[token] = unionId
            JsonObject().apply {
                addProperty("name", "微信用户")
                addProperty("token", token)
                addProperty("createtime", System.currentTimeMillis())
                addProperty("unionid", unionId)
                addProperty("wxName", "微信用户")
                addProperty("status", 0)
            }
        }
        return reply(JsonObject().apply {
            addProperty("msg", "success")
            addProperty("code", 0)
            add("data", account)
            addProperty("isFirstTime", firstTime)
        })
    }

    /**
     * One entry per member of the request; the answer has one entry per member of the account,
     * with the rows of each section newer than the synctime sent for it (all for the others).
     */
    private fun syncAll(unionId: String, json: JsonObject): MockResponse {
        val asked = HashMap<String, JsonObject>()
        for (element in json.getAsJsonArray("data") ?: JsonArray()) {
            val entry = element.asJsonObject
            val member = entry.getAsJsonObject("memberdata")?.getAsJsonObject("memberinfo") ?: continue
            val memberId = member.get("memberid").asString
            putMember(unionId, member)
            asked[memberId] = entry
            for ((section, list, kind) in SECTIONS) {
                put(unionId, kind, memberId, entry.getAsJsonObject(section)?.getAsJsonArray(list))
            }
        }
        val answer = JsonArray()
        for ((memberId, member) in members[unionId].orEmpty()) {
            answer.add(JsonObject().apply {
                add("memberdata", JsonObject().apply { add("memberinfo", member) })
                for ((section, list, kind) in SECTIONS) {
                    val since = asked[memberId]?.getAsJsonObject(section)?.get("synctime")?.asLong ?: 0L
                    add(section, JsonObject().apply { add(list, newer(kindRows(unionId, kind, memberId), since)) })
                }
            })
        }
        return ok(answer)
    }

    /** The weight/syn* endpoints: one answer list per request entry. */
    private fun syncKind(unionId: String, json: JsonObject, kind: String, list: String): MockResponse {
        val answer = JsonArray()
        for (element in json.getAsJsonArray("data") ?: JsonArray()) {
            val entry = element.asJsonObject
            val memberId = entry.get("memberid").asString
            put(unionId, kind, memberId, entry.getAsJsonArray(list))
            answer.add(newer(kindRows(unionId, kind, memberId), entry.get("synctime")?.asLong ?: 0L))
        }
        return ok(answer)
    }

    /** A member is taken when it is new here or sent as changed (synctime 0). */
    private fun putMember(unionId: String, member: JsonObject) {
        val stored = members.getOrPut(unionId) { LinkedHashMap() }
        val memberId = member.get("memberid").asString
        if (memberId in stored && member.get("synctime")?.asLong != 0L) return
        val copy = stamped(member)
        copy.addProperty("unionid", unionId)
        stored[memberId] = copy
    }

    private fun put(unionId: String, kind: String, memberId: String, list: JsonArray?) {
        val stored = rows.getOrPut("$unionId/$kind/$memberId") { LinkedHashMap() }
        for (element in list ?: return) {
            val row = stamped(element.asJsonObject)
            row.addProperty("memberid", memberId)
            val type = if (kind == "figure") "/" + row.get("ditype")?.asString else ""
            stored[row.get("createtime").asString + type] = row
        }
    }

    private fun kindRows(unionId: String, kind: String, memberId: String) =
        rows["$unionId/$kind/$memberId"]?.values.orEmpty()

    private fun newer(list: Collection<JsonObject>, since: Long) =
        JsonArray().apply { list.filter { it.get("synctime").asLong > since }.forEach { add(it) } }

    /** A copy with a server synctime later than any given before. */
    private fun stamped(row: JsonObject): JsonObject {
        lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        return row.deepCopy().apply { addProperty("synctime", lastStamp) }
    }

    private fun ok(data: JsonElement?) = reply(JsonObject().apply {
        addProperty("msg", "success")
        addProperty("code", 0)
        add("data", data)
    })

    private fun fail() = reply(JsonObject().apply {
        addProperty("msg", "unknown token or request")
        addProperty("code", 1)
    })

    private fun reply(json: JsonObject) = MockResponse()
        .setHeader("Content-Type", "application/json;charset=utf-8")
        .setBody(gson.toJson(json))

    private fun goods(id: Long, name: String, explains: String, days: Int, original: String, now: String) =
        JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("explains", explains)
            addProperty("remark", "")
            addProperty("type", 0)
            addProperty("num", days)
            addProperty("unit", 0)
            addProperty("originalprice", original)
            addProperty("nowprice", now)
            addProperty("orders", id)
        }

    private companion object {
        /** synAllMessage's sections: (section key, list key, kind). */
        val SECTIONS = listOf(
            Triple("currentWeightdata", "currentWeights", "currentweight"),
            Triple("goalWeightdata", "goalWeights", "goalweight"),
            Triple("dimensionaldata", "dimensionals", "figure"),
            Triple("caloriedata", "calories", "calorie")
        )
    }
}
