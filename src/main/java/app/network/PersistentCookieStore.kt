/*
 * Keeps cookies in memory keyed by URI and mirrors persistent ones into a private
 * SharedPreferences file, serving both java.net CookieStore callers and OkHttp as a CookieJar. The
 * constructor reloads every stored entry into the map before the store is used. OkHttp responses
 * flow through saveFromResponse into add, which normalizes the key and then writes or deletes the
 * preference. Requests flow through loadForRequest into get, which matches stored URIs by host
 * suffix and path prefix and filters out expired cookies. The public CookieStore methods are
 * synchronized on the instance, and getValidCookies is only reached from inside that lock.
 */
package app.network

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import timber.log.Timber
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException

class PersistentCookieStore(context: Context) : CookieStore, CookieJar {

    /**
     * Keys are URIs built by normalize in add. Values are sets, so a cookie equal to a stored one
     * replaces it rather than adding a duplicate.
     */
    private var allCookies: MutableMap<URI, MutableSet<HttpCookie>> = HashMap()

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("cookieStore", Context.MODE_PRIVATE)

    init {
        loadAllFromPersistence()
    }

    private fun mapJavaNetCookieToOkHttpCookie(cookie: HttpCookie) = Cookie.Builder()
            .name(cookie.name)
            .value(cookie.value)
            .domain(cookie.domain)
            .path(cookie.path)
            .apply { if (cookie.secure) secure() }
            .build()

    /**
     * Collecting into a HashSet means a cookie found under several matching keys is returned once.
     */
    private fun getValidCookies(uri: URI): List<HttpCookie> {
        val cookies = allCookies.keys
                .filter { checkDomainsMatch(it.host, uri.host) }
                .filter { checkPathsMatch(it.path, uri.path) }
                .flatMap { allCookies[it]!! }
                .toCollection(HashSet())

        // Expired cookies are dropped from the result and from the stored preferences
        val expiredCookies = mutableListOf<HttpCookie>()
        val iterator = cookies.iterator()
        while (iterator.hasNext()) {
            val cookie = iterator.next()
            if (cookie.hasExpired()) {
                expiredCookies += cookie
                iterator.remove()
            }
        }
        if (expiredCookies.isNotEmpty()) {
            removeFromPersistence(uri, expiredCookies)
        }

        return ArrayList(cookies)
    }

    /**
     * A persistent cookie expiring 90000 ms from now gets maxAge 90, and one already past gets 0.
     * Non-persistent cookies keep HttpCookie's default maxAge of -1, which add treats as a session
     * cookie.
     */
    private fun mapOkHttpCookieToJavaNetCookie(cookie: Cookie) = HttpCookie(cookie.name(), cookie.value()).apply {
        domain = cookie.domain()
        path = cookie.path()
        secure = cookie.secure()
        if (cookie.persistent()) {
            val now = System.currentTimeMillis()
            maxAge = if (cookie.expiresAt() > now) (cookie.expiresAt() - now) / 1000 else 0L
        }
    }

    private fun loadAllFromPersistence() {
        // Preference keys have the form "<uri>|<cookie name>"
        sharedPreferences.all.forEach { (key, value) ->
            val tokens = key.split("\\|".toRegex(), 2).toTypedArray()
            try {
                val uri = URI(tokens[0])
                val cookieSerializer = CookieSerializer()
                val cookie = cookieSerializer.decode(value as String)

                // If decode returns null, an empty set is still created for the URI. A key whose
                // URI does not parse is logged and skipped.
                val uriCookies = allCookies.getOrPut(uri) { HashSet() }
                cookie?.let { uriCookies.add(it) }
            } catch (e: URISyntaxException) {
                Timber.e(e)
            }
        }
    }

    private fun removeFromPersistence(uri: URI, cookieToRemove: HttpCookie) {
        sharedPreferences.edit()
                .remove(uri.toString() + "|" + cookieToRemove.name)
                .apply()
    }

    private fun removeFromPersistence(uri: URI, cookiesToRemove: List<HttpCookie>) {
        val editor = sharedPreferences.edit()
        cookiesToRemove.forEach { editor.remove(uri.toString() + "|" + it.name) }
        editor.apply()
    }

    private fun removeAllFromPersistence() {
        sharedPreferences.edit()
                .clear()
                .apply()
    }

    private fun saveToPersistence(uri: URI, cookie: HttpCookie) {
        sharedPreferences.edit()
                .putString(uri.toString() + "|" + cookie.name, CookieSerializer().encode(cookie))
                .apply()
    }

    /**
     * Name, value, domain, path and the secure flag cross between the two cookie types, and expiry
     * is carried into the stored cookie. The httpOnly flag is not carried over.
     */
    override fun loadForRequest(url: HttpUrl) = get(url.uri())
            .filter { !it.secure || url.isHttps() }
            .map { mapJavaNetCookieToOkHttpCookie(it) }

    /**
     * url.uri() is only the fallback key, because normalize swaps in the cookie's own domain and
     * path when a domain is set.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies
            .map { mapOkHttpCookieToJavaNetCookie(it) }
            .forEach { add(url.uri(), it) }

    @Synchronized
    override fun add(uri: URI, cookie: HttpCookie) {
        val normalizedUri = normalize(uri, cookie)

        val uriCookies = allCookies.getOrPut(normalizedUri) { HashSet<HttpCookie>() }

        // HttpCookie equality compares name, domain and path, so removing first lets the new value
        // and expiry replace an equal stored cookie.
        uriCookies.remove(cookie)
        uriCookies.add(cookie)

        // The preference key is the normalized URI plus "|" and the cookie name. A later cookie
        // with the same name under that URI overwrites it. Session cookies stay in memory only.
        if (cookie.maxAge == -1L) removeFromPersistence(normalizedUri, cookie)
        else saveToPersistence(normalizedUri, cookie)
    }

    @Synchronized
    override fun get(uri: URI) = getValidCookies(uri)

    @Synchronized
    override fun getCookies(): List<HttpCookie> {
        val cookies: MutableList<HttpCookie> = ArrayList()
        // Each stored key is used as the request URI, so a cookie is listed once for every key
        // whose host and path cover it.
        allCookies.keys.forEach { cookies.addAll(getValidCookies(it)) }
        return cookies
    }

    @Synchronized
    override fun getURIs(): List<URI> = ArrayList(allCookies.keys)

    @Synchronized
    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        // The URI is looked up exactly as given, without normalize, so it must equal the key that
        // add stored.
        val uriCookies = allCookies[uri]
        val removed = uriCookies != null && uriCookies.remove(cookie)
        if (removed) removeFromPersistence(uri, cookie)
        return removed
    }

    @Synchronized
    override fun removeAll(): Boolean {
        allCookies.clear()
        removeAllFromPersistence()
        return true
    }

    private fun checkPathsMatch(cookiePath: String, requestPath: String): Boolean {
        // With cookie path "/api", the request path "/api/v1" matches by the third clause because
        // the remainder starts with '/', while "/apis" fails. Cookie path "/" matches "/x" by the
        // second clause.
        return requestPath == cookiePath
                || (requestPath.startsWith(cookiePath)
                && cookiePath[cookiePath.length - 1] == '/')
                || (requestPath.startsWith(cookiePath)
                && requestPath.substring(cookiePath.length)[0] == '/')
    }

    private fun checkDomainsMatch(cookieHost: String, requestHost: String): Boolean {
        // The dot in the suffix check lets "example.com" cover "api.example.com" but not
        // "badexample.com".
        return requestHost == cookieHost
                || requestHost.endsWith(".$cookieHost")
    }

    companion object {
        // A cookie that names a domain is stored under a URI built from that domain and its path
        private fun normalize(uri: URI, cookie: HttpCookie): URI {
            var cookieDomain = cookie.domain
            if (cookieDomain != null) {
                if (cookieDomain[0] == '.') {
                    cookieDomain = cookieDomain.substring(1)
                }
                try {
                    return URI(uri.scheme ?: "http", cookieDomain, cookie.path ?: "/", null)
                } catch (e: URISyntaxException) {
                    Timber.e(e)
                }
            }
            // When there is no domain, or building the URI fails, the request URI itself, with its
            // full path, becomes the key.
            return uri
        }
    }

}
