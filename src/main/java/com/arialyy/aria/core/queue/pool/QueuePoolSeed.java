package com.arialyy.aria.core.queue.pool;

public class u6e5u6e3u6e0u6e2 {
    public static int _ۤۥۣۨ;
}
