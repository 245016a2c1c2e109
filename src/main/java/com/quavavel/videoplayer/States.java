/*
 * Playback states a video player reports, from idle through ended.
 */
package com.quavavel.videoplayer;

public enum States {
    STATE_IDLE,
    STATE_READY,
    STATE_BUFFERING,
    STATE_ERROR,
    STATES_ENDED;
}
