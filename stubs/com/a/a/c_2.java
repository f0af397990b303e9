// Stub: the shrunk name of Glide's entry point, handing with, load and into on to Glide 3.8.0.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class c_2 {

    private final RequestManager manager;
    private DrawableRequestBuilder<String> request;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 b(Context context) {
        return new c_2(Glide.with(context));
    }

    public c_2 a(String path) {
        request = manager.load(path);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
