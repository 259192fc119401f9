/*
 * Stand-in for OkGo's StringCallback (see com.lzy.okgo.OkGo): gets the answer's body as text on the main thread,
 * or a failed request in onError, which by default does nothing.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
