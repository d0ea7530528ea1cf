/*
 * Holds the two-part id of a user-activity record as a serializable bean: the remote user address
 * and a numeric user id.
 */
package com.jalterel.half.core.appuseractivityDTO;

import java.io.Serializable;

public class AppUserActivityIdDTO implements Serializable {

    protected String remoteuseraddress;
    /**
     * Being a primitive long, userid reads as 0 when it has not been set, never null.
     */
    protected long userid;

    public String getRemoteuseraddress() {
        return remoteuseraddress;
    }

  
    public void setRemoteuseraddress(String value) {
        this.remoteuseraddress = value;
    }

    
    public long getUserid() {
        return userid;
    }

	
	public void setUserid(long value) {
		this.userid = value;
	}

}
