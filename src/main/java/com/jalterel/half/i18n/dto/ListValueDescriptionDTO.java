/*
 * Mutable holder for one list entry: its key, value text, order, two description strings and an
 * applicable marker. Access is through plain getters and setters with no validation, and every
 * field starts as null.
 */
package com.jalterel.half.i18n.dto;

public class ListValueDescriptionDTO
{

    private Long desckey;


    private String descvalue;


    /**
     * Unlike the other fields, this one is protected rather than private, so subclasses and
     * same-package classes can read or change it directly without going through getValueorder.
     */
    protected Long valueorder;


    private String descriptionAR;

    private String description;

    private String applicable;



	public Long getDesckey() {
        return desckey;
    }

    public void setDesckey(Long desckey) {
        this.desckey = desckey;
    }

    public String getDescvalue() {
        return descvalue;
    }

    public void setDescvalue(String descvalue) {
        this.descvalue = descvalue;
    }

    public String getDescriptionAR() {
        return descriptionAR;
    }

    public void setDescriptionAR(String descriptionAR) {
        this.descriptionAR = descriptionAR;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Ignores menuAction and returns true for every input, including null, so no menu item is ever
     * hidden for this type.
     */
    public boolean isMenuItemVisible(String menuAction) {
        return true;
    }

    public String getApplicable() {
        return applicable;
    }

    public void setApplicable(String applicable) {
        this.applicable = applicable;
    }

    public Long getValueorder() {
        return valueorder;
    }

    public void setValueorder(Long valueorder) {
        this.valueorder = valueorder;
    }
}
