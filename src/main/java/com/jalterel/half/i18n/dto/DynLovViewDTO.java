package com.jalterel.half.i18n.dto;

/**
 * This wrapper's only state is the id object, and getId returns null until setId is called.
 */
public class DynLovViewDTO {

    protected DynLovViewIdDTO id;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     *     {@link DynLovViewIdDTO }
     *
     */
    public DynLovViewIdDTO getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *     {@link DynLovViewIdDTO }
     *
     */
    public void setId(DynLovViewIdDTO value) {
        this.id = value;
    }

}
