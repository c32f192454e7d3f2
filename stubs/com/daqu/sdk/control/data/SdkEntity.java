package com.daqu.sdk.control.data;

/** Replacement for the SDK controller (outside code): a channel's settings. */
public class SdkEntity {
}
