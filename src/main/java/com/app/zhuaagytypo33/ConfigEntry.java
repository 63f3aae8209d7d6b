package com.app.zhuaagytypo33;

/** A shared holder: value and state are what its users read (a matcher, a player's state, ...). */
public class ConfigEntry {
    public Object value;
    public Object state;
}
