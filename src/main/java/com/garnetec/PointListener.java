package com.garnetec;

/**
 * Answer of a points request of the offer wall (get, consume, reward) and of its reward notice.
 */
public interface PointListener {

    void onSuccess(int points);

    void onFail(String message);
}
