package com.cyvalix.yiqizhuan.eventbus;

/**
 * Event posted through EventBus to refresh other screens: a code saying what changed, and
 * optional data.
 */
public class EventCenter {

    private final int eventCode;
    private final Object data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, Object data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public Object getData() {
        return data;
    }
}
