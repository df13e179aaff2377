// Stand-in for the hint settings of the toast library that the app names
// com.notice.toast.core.config.Configuration: the delay before the hint shows and how long it
// stays, both in milliseconds.
package com.notice.toast.core.config;

public class Configuration {
    public final int delayMillis;
    public final int durationMillis;

    public Configuration(int delayMillis, int durationMillis) {
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
    }
}
