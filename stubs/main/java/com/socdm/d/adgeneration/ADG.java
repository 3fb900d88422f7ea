/*
 * Stand-in for Ad Generation's ad view (ADG): an empty view for a location id; start() loads and shows an ad
 * until stop(). Nothing goes over the network.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
	public enum AdFrameSize { SP, RECT }

	private String locationId;
	private AdFrameSize adFrameSize;
	private boolean started;

	public ADG(Context context) {
		super(context);
	}

	public void setLocationId(String id) { locationId = id; }
	public String getLocationId() { return locationId; }
	public void setAdFrameSize(AdFrameSize size) { adFrameSize = size; }
	public AdFrameSize getAdFrameSize() { return adFrameSize; }
	/** The stand-in's own: whether the ad runs (started and not stopped). */
	public boolean isStarted() { return started; }

	/**
	 * Only flips the flag: unlike the real start(), no ad is requested or shown, so the view stays
	 * empty.
	 */
	public void start() { started = true; }
	public void stop() { started = false; }
}
