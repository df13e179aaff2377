// Stand-in for the hint builder of the toast library that the app names
// com.notice.toast.core.Zuko: shows the message as a plain long android.widget.Toast, at once
// (a Toast takes no delay, and its long length outlasts the durations the app asks for).
package com.notice.toast.core;

import android.content.Context;
import android.widget.Toast;

import com.notice.toast.core.config.Configuration;

public class Zuko {
    private final Context context;
    private Configuration configuration;
    private CharSequence message;
    private Toast toast;

    public Zuko(Context context) {
        this.context = context;
    }

    public Zuko setConfiguration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public Zuko setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /** Makes the toast for the message set so far. */
    public Zuko build() {
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        return this;
    }

    /** Shows the hint. */
    public void show() {
        if (toast == null) {
            build();
        }
        toast.show();
    }
}
