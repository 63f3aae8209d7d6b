package app.render;

import com.app.zhuaagytypo33.ConfigEntry;

import app.targets.ActivityAttachTarget;

/** The owner of a frame listener: a ConfigEntry and an ActivityAttachTarget both. */
public class ActivityAttachTask extends ConfigEntry implements ActivityAttachTarget {
}
