/*
 * Holds a list code, a value code and a description as three independent strings with plain
 * getters and setters. Nothing links or checks them, and each starts as null.
 */
package com.jalterel.half.i18n.dto;

public class LovCodeDTO {


    private String listcode;
    private String valuecode;

    private String description;

    public String getListcode() {
        return listcode;
    }

    public void setListcode(String listcode) {
        this.listcode = listcode;
    }

    public String getValuecode() {
        return valuecode;
    }

    public void setValuecode(String valuecode) {
        this.valuecode = valuecode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
