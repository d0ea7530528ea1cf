/*
 * DescmasterId holds the two long parts, Descid and Langid, of the key used by Descmaster, and the
 * no-argument constructor leaves both at 0.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;

public class DescmasterId implements Serializable {

	private long Descid;
	private long Langid;

	public DescmasterId() {
	}

	public DescmasterId(long Descid, long Langid) {
		this.Descid = Descid;
		this.Langid = Langid;
	}

	public long getDescid() {
		return this.Descid;
	}

	public void setDescid(long Descid) {
		this.Descid = Descid;
	}

	public long getLangid() {
		return this.Langid;
	}

	public void setLangid(long Langid) {
		this.Langid = Langid;
	}

}
