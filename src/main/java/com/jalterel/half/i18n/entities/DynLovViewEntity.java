/*
 * DynLovViewEntity is a serializable wrapper whose only state is a DynLovViewEntityId, and all its
 * data is reached through getId.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;

public class DynLovViewEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private DynLovViewEntityId id;

	public DynLovViewEntity() {
		super();
	}

	public DynLovViewEntity(DynLovViewEntityId id) {
		super();
		this.id = id;
	}

	public DynLovViewEntityId getId() {
		return id;
	}

	public void setId(DynLovViewEntityId id) {
		this.id = id;
	}

}
