/*
 * Acts as a buyer IM account by calling the IM service's HTTP endpoints directly. Constructing an
 * ImPeer logs it in. Every call sends the account's ID and signature, and returns the reply's data
 * field only when its code is 0. The same file adds Host helpers that flatten each visible row's
 * texts into one string, and that log in the seeded owner and dismiss the update offer that
 * appears after login.
 */
package com.ixnerio.takeit.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixnerio.takeit.Host
import com.ixnerio.takeit.eachRow
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Another IM account (a buyer) on the backend replacement's IM cloud, spoken to over its HTTP protocol. */
class ImPeer(private val userID: String) {
    /**
     * The signature is fetched from the backend once per account and sent with every call.
     */
    private val sig = Backend.imUserSig(userID)

    init {
        // Runs before any other call, so a new ImPeer is already logged in when it is used.
        call("POST", "login")
    }

    fun send(to: String, text: String): JsonObject =
        call("POST", "send", "receiver" to to, "elemType" to 1, "text" to text).asJsonObject

    /** Messages between this account and [peer], newest first. */
    fun history(peer: String): List<JsonObject> =
        call("GET", "history", "peer" to peer, "count" to 100).asJsonArray.map { it.asJsonObject }

    /**
     * The account's total unread message count.
     */
    fun unread(): Long = call("GET", "unread").asLong

    private fun call(method: String, path: String, vararg params: Pair<String, Any>): JsonElement {
        // The ID and signature come first, and a parameter with the same key would replace them.
        val all = mapOf("userID" to userID, "userSig" to sig) + params
        val conn = if (method == "GET") {
            // GET sends every parameter URL-encoded in the query string. For example, count=100
            // and peer=shop_1001 are added after the account fields.
            val query = all.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value.toString(), "UTF-8") }
            URL(Backend.imUrl() + path + "?" + query).openConnection() as HttpURLConnection
        } else {
            (URL(Backend.imUrl() + path).openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // POST sends the same map as a UTF-8 JSON body, with numbers kept as JSON numbers.
                outputStream.use { it.write(Gson().toJson(all).toByteArray()) }
            }
        }
        val reply = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
        // Any non-zero code throws IllegalStateException carrying the whole reply, so a failed
        // call stops the test at once.
        check(reply["code"].asInt == 0) { reply.toString() }
        return reply["data"]
    }
}

/** The texts of each row of the list [id], joined by " | ". */
fun Host.rows(id: String): List<String> = eachRow(view(id) as RecyclerView) { texts(it).joinToString(" | ") }

/**
 * Hidden views and empty texts add nothing. Texts are collected depth-first in child order, which
 * sets the order of the " | " parts in rows.
 */
private fun texts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOfNotNull(v.text.toString().takeIf { it.isNotEmpty() })
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Logs in the seeded shop owner and closes the update offer that the seeded newer version brings up. */
fun Host.loginOwner(): Host {
    // Waits both for the main screen and for the update offer's later button, since the offer
    // appears after the main screen does.
    login("13800000001").waitFor { top?.javaClass?.simpleName == "MainActivity" && views("tv_update_after").isNotEmpty() }
    // Tapping later closes the offer and returns the Host for chaining.
    return tap("tv_update_after")
}
