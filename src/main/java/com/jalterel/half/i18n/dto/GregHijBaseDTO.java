package com.jalterel.half.i18n.dto;

/**
 * Wrapper around GregHijBaseIdDTO. All data sits in id, which stays null until setId is called.
 */
public class GregHijBaseDTO {

    protected GregHijBaseIdDTO id;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     *     {@link GregHijBaseIdDTO }
     *
     */
    public GregHijBaseIdDTO getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *     {@link GregHijBaseIdDTO }
     *
     */
    public void setId(GregHijBaseIdDTO value) {
        this.id = value;
    }

}
