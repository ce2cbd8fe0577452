package com.belleren.android.driver.repository.network

/**
 * The one host setting: when the system property `belleren.server` is set (e.g.
 * "http://127.0.0.1:8089"), every URL the app calls keeps its path and query and takes that
 * scheme, host and port instead; otherwise URLs stay as given.
 */
object Hosts {
    @JvmStatic
    fun map(url: String): String {
        val server = System.getProperty("belleren.server")?.trimEnd('/')
        if (server.isNullOrBlank()) return url
        // Only the scheme and authority are removed; a URL with no scheme is appended to the
        // server unchanged.
        return server + url.replaceFirst(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*"), "")
    }
}
