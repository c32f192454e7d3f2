package com.plugin.blendiap;

/** Handed in by Unity's scripts through BlendIAP.setLisenter. */
public interface BlendIAPListener_order {
}
