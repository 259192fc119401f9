/*
 * Stand-in for the OkGo HTTP library, which no registry here serves: only the members the app calls,
 * written from its callers. The HTTP itself is the platform's HttpURLConnection.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.Request;

public class OkGo {

    public static <T> Request<T> get(String url) {
        return new Request<>("GET", url);
    }

    public static <T> Request<T> post(String url) {
        return new Request<>("POST", url);
    }
}
