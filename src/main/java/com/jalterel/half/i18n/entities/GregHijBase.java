/*
 * Serializable holder whose only state is a GregHijBaseId, supplied through the constructor or the
 * setter.
 */
package com.jalterel.half.i18n.entities;

import java.io.Serializable;

public class GregHijBase  implements Serializable
{
	private GregHijBaseId id;
	
	public GregHijBase()
	{
		
	}
	
	public GregHijBase(GregHijBaseId id) {
		this.id = id;
	}

	public GregHijBaseId getId() {
		return id;
	}

	public void setId(GregHijBaseId id) {
		this.id = id;
	}
}
