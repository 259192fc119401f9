/*
 * Stand-in for OkGo's GET and POST requests (see com.lzy.okgo.OkGo): the parameters go in the query of a GET and
 * in the form body of a POST. It runs on a thread of its own; the answer reaches the callback on the main thread:
 * onSuccess with the body, or onError, with no body, when the request fails or the answer is not 2xx.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class Request<T> {
    private final String method;
    private final String url;
    private final StringBuilder params = new StringBuilder();

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /**
     * The tag is dropped in this stub, unlike OkGo, which keeps it so requests can later be
     * cancelled by tag.
     */
    public Request<T> tag(Object tag) {
        return this;
    }

    public Request<T> params(String key, Object value) {
        params.append(params.length() > 0 ? "&" : "").append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Response<String> response = new Response<>(send());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response);
                        }
                    });
                } catch (IOException e) {
                    Log.e("OkGo", method + " " + url, e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(new Response<String>(null));
                        }
                    });
                }
            }
        }).start();
    }

    private String send() throws IOException {
        boolean get = "GET".equals(method);
        HttpURLConnection connection = (HttpURLConnection) new URL(get ? url + "?" + params : url).openConnection();
        connection.setRequestMethod(method);
        if (!get) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream(); Scanner body = new Scanner(in, "UTF-8")) {
            return body.useDelimiter("\\A").hasNext() ? body.next() : "";
        }
    }
}
