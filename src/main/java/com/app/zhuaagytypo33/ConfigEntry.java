package com.app.zhuaagytypo33;

/** A shared holder: value is what its users read (a matcher, ...). */
public class ConfigEntry {
    public Object value;
}
