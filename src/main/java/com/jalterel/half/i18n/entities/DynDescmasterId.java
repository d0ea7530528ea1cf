/*
 * DynDescmasterId is the two-long key of DynDescmaster, holding descid and langid. The no-argument
 * constructor leaves both at 0, and serialVersionUID is fixed at 1.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;

public class DynDescmasterId implements Serializable {

	private static final long serialVersionUID = 1L;
	private long descid;
	private long langid;

	public DynDescmasterId() {
		super();
	}

	public DynDescmasterId(long descid, long langid) {
		super();
		this.descid = descid;
		this.langid = langid;
	}

	public long getDescid() {
		return descid;
	}

	public void setDescid(long descid) {
		this.descid = descid;
	}

	public long getLangid() {
		return langid;
	}

	public void setLangid(long langid) {
		this.langid = langid;
	}

}
